/*
 * Fills one row of the outer list once that row's category items arrive. The items replace the
 * holder's list, the inner list is set up on first use or refreshed after that, and then the row
 * gets its title and a 'more' link. onBindViewHolder makes one of these per bind, carrying the
 * adapter, the holder and the row position.
 */
package brirovel.jianxue.recyclenestdemo;

import androidx.recyclerview.widget.LinearLayoutManager;

import common.app.DividerDecoration;
import common.app.model.CategoryItem;
import common.app.util.DataLoader;
import common.app.util.SpacingDecoration;

import brirovel.jianxue.R;

import java.util.List;

public class ChildDataCallback implements  DataLoader.Callback {

    final RvAdapter adapter;
    final RvAdapter.ViewHolder holder;
    final int position;

    public ChildDataCallback(RvAdapter adapter, RvAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }




    @Override
    public void onLoaded(List<CategoryItem> items) {
        // Refilled in place because the inner adapter keeps a reference to this very list.
        RvAdapter.ViewHolder.getItems(holder).clear();
        RvAdapter.ViewHolder.getItems(holder).addAll(items);

        // Recycled holders keep their inner adapter, so decorations and the layout manager are
        // added only once instead of piling up on each rebind.
        if (RvAdapter.ViewHolder.getAdapter(holder)==null){
            RvAdapter.ViewHolder.setAdapter(holder,new RvvAdapter(RvAdapter.getContext(adapter),RvAdapter.ViewHolder.getItems(holder),position)) ;

            holder.rvItemItem.addItemDecoration(new SpacingDecoration(0,30));

            holder.rvItemItem.addItemDecoration(new DividerDecoration());

            holder.rvItemItem.setLayoutManager(new LinearLayoutManager(RvAdapter.getContext( adapter)));

            holder.rvItemItem.setAdapter(RvAdapter.ViewHolder.getAdapter(holder));
        }else{
            RvAdapter.ViewHolder.getAdapter(holder).updatePosition (position);
            RvAdapter.ViewHolder.getAdapter(holder).notifyDataSetChanged();
        }

        holder.tv_title.setText(adapter.titles[position]);
        holder.mmore_title.setText("更多");
        holder.itemView.findViewById(R.id.more_title).setOnClickListener(new MoreClickListener(ChildDataCallback.this));

    }

    @Override
    public void onError() {

    }

    @Override
    public void onLoadedMore(List<CategoryItem> items) {

    }
}
