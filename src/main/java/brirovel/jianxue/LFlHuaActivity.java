/*
 * Shows one category's items as a vertical list. The category and the row position come from the
 * launching intent, and the category is also set as the title. A DataLoader then fills the list
 * through its callback.
 */
package brirovel.jianxue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brirovel.jianxue.recyclenestdemo.RvvAdapter;

import common.app.model.CategoryItem;
import common.app.util.DataLoader;

import java.util.List;

/**
 * Lists every item of one category (extra fenleitext), opened from a row's 更多.
 */
public class LFlHuaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String category = getIntent().getStringExtra("fenleitext");
        // Defaults to 0 when the intent has no position extra, and goes to the adapter unchanged.
        final int position = getIntent().getIntExtra("position", 0);
        setTitle(category);

        final RecyclerView list = findViewById(R.id.center_reclycleview);
        list.setLayoutManager(new LinearLayoutManager(this));

        DataLoader dataLoader = new DataLoader(this);
        dataLoader.setCallback(new DataLoader.Callback() {
            @Override
            public void onLoaded(List<CategoryItem> items) {
                // The adapter is set only when data arrives, so on onError the list stays without
                // an adapter and shows nothing.
                list.setAdapter(new RvvAdapter(LFlHuaActivity.this, items, position));
            }

            @Override
            public void onError() {
            }

            @Override
            public void onLoadedMore(List<CategoryItem> items) {
            }
        });
        // Only the category argument is read. The result is posted to the main looper, so onLoaded
        // runs after onCreate has returned.
        dataLoader.load("", category, "", "2", "0");
    }
}
