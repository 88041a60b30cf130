/*
 * Outer list adapter with one row per title; each row holds a header, a 'more' label and a nested
 * list. Each bind starts a DataLoader for the row's title and hands the row to ChildDataCallback,
 * which fills the nested list when data arrives. The holder keeps the nested adapter and its
 * backing list across rebinds.
 */
package brirovel.jianxue.recyclenestdemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.model.CategoryItem;
import common.app.util.DataLoader;

import brirovel.jianxue.R;

import java.util.ArrayList;
import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.ViewHolder>{

    private List<CategoryItem> items ;
    public String[] titles = {""};
    private Context context;

    public RvAdapter(Context context, List<CategoryItem> items, String[] title) {
        this.context = context;
        this.items = items;
        // The cast throws ClassCastException unless the context is a MainActivity.
        MainActivity activity = (MainActivity) this.context;
        this.titles = title;
    }

    public static Context getContext(RvAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // Row count comes from titles, not items; items only switches the list off when null. With
        // MainActivity's nine titles this gives nine rows.
        return items == null ? 0 : titles.length;
    }

    @Override
    public void onBindViewHolder(final RvAdapter.ViewHolder holder, final int position) {
        // Every bind, including a recycled holder's rebind, starts a fresh load; the row stays as
        // it was until ChildDataCallback.onLoaded runs.
        DataLoader dataLoader= new DataLoader(context);

        dataLoader.setCallback(new ChildDataCallback(this,holder,position));
        dataLoader.load("",titles[position],"","2","0");

    }



    @Override
    public RvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.mitem_detaillist,parent,false);
        return new RvAdapter.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type, so every row shares one holder pool and layout.
        return 100;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.more_title)
        TextView mmore_title;

        @BindView(R.id.rv_item)
        RecyclerView rvItemItem;

        private RvvAdapter adapter;
        /**
         * Starts empty and stays the same list object for the holder's life; the nested adapter is
         * built over it.
         */
        private List<CategoryItem> items = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        public static List<CategoryItem> getItems(ViewHolder holder) {
            return holder.items;
        }

        public static RvvAdapter getAdapter(ViewHolder holder) {
            return holder.adapter;
        }

        public static RvvAdapter setAdapter(ViewHolder holder, RvvAdapter adapter) {
            holder.adapter = adapter;
            return adapter;
        }

    }

}
