/*
 * Adapter for the nested list inside each outer row, shown over the holder's shared item list.
 * Each bind sets the item's title text and network image, and makes the whole item open a list
 * screen for it, passing its title and image URL. The image loader is taken from the application
 * controller at construction and reused for every image.
 */
package brirovel.jianxue.recyclenestdemo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import common.app.model.CategoryItem;

import brirovel.jianxue.HGHUEApplicationController;
import brirovel.jianxue.R;
import brirovel.jianxue.threelistActivity;

import java.util.List;

public class RvvAdapter extends RecyclerView.Adapter<RvvAdapter.ViewHolder> {

    private Context context;
    private List<CategoryItem> items ;
    private ImageLoader imageLoader;
    public RvvAdapter(Context context, List<CategoryItem> items,int position) {
        this.context = context;
        this.items = items;
        // The field is always null here, so each adapter picks up the application's shared loader.
        if(imageLoader == null){
            imageLoader = HGHUEApplicationController.getInstance().getImageLoader();
        }
    }

    @Override
    public int getItemCount() {
        // Size follows the shared list, which ChildDataCallback refills before notifying.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RvvAdapter.ViewHolder holder,final  int position) {
        // Only the title and image are set; the other three labels keep whatever the layout gives
        // them.
        holder.mitemtitle.setText(items.get(position).getThreefenlei());

        NetworkImageView networkImageView=holder.itemView.findViewById(R.id.itemImageNetworkGrid);
        // Setting the URL on a recycled view swaps in this item's image through the shared loader.
        networkImageView.setImageUrl(items.get(position).getTupian(),imageLoader);
        // A new listener per bind captures this bind's position, so a tap opens the item shown
        // after recycling.
        holder.mllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, threelistActivity.class);
                intent.putExtra("data",items . get(position).getThreefenlei());
                intent.putExtra("tupian",items .get(position).getTupian());
                context.startActivity(intent);
            }
        });






    }



    @Override
    public RvvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item,parent,false);
        return new RvvAdapter.ViewHolder(view);
    }

    public void updatePosition(int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.itemImageNetworkGrid)
        NetworkImageView mitemImageNetworkGrid;

        @BindView(R.id.itemtitle)
        TextView mitemtitle;

        @BindView(R.id.itemmiaosu)
        TextView mitemmiaosu;

        @BindView(R.id.itemrenshu)
        TextView mitemrenshu;

        @BindView(R.id.itemriqi)
        TextView mitemriqi;

        @BindView(R.id.llItem)
        LinearLayout mllItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

    }

}
