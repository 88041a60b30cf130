/*
 * Shows a vertical list whose rows are the category titles below. The callback must be set before
 * setupRecyclerView starts the first load. When items arrive, a new RvAdapter is built and
 * attached, and each row then loads its own category.
 */
package brirovel.jianxue.recyclenestdemo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.app.model.CategoryItem;
import common.app.util.DataLoader;

import brirovel.jianxue.R;

import java.util.List;

public class MainActivity extends AppCompatActivity  {

    @BindView(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;

    DataLoader dataLoader;

    private RvAdapter adapter;
    /**
     * Sets the row order and count for the outer list; RvAdapter shows one row per entry, here
     * nine.
     */
    private String[] titles = new String[]{ "故事","情感","知识","童谣","心理","小说","旅游","评书","文化"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        dataLoader= new DataLoader(this);

        dataLoader.setCallback(new DataLoader.Callback() {
            @Override
            public void onLoaded(List<CategoryItem> items) {
                adapter = new RvAdapter(MainActivity.this,items,titles);
                c_RecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onLoadedMore(List<CategoryItem> items) {

            }
        });

        setupRecyclerView();

    }

    private void setupRecyclerView(){
        LinearLayoutManager lm=new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        c_RecyclerView.setLayoutManager(lm);
        c_RecyclerView.setFocusableInTouchMode(false);
        // The result of this load reaches RvAdapter, which uses it only to decide whether any rows
        // show; row content comes from each row's own load.
        dataLoader.load("",titles[0],"","2","0");


    }
}
