/*
 * Opens the detail screen for the row whose 'more' label was tapped, passing that row's position
 * and title as extras, with the context and titles read through the callback's adapter.
 */
package brirovel.jianxue.recyclenestdemo;

import android.content.Intent;
import android.view.View;

import brirovel.jianxue.LFlHuaActivity;

public class MoreClickListener implements View.OnClickListener{
    private final ChildDataCallback callback;

    public MoreClickListener(ChildDataCallback callback) {
        this.callback = callback;
    }



    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RvAdapter.getContext( callback.adapter),LFlHuaActivity.class);
        intent.putExtra("position",callback.position);
        intent.putExtra("fenleitext",callback.adapter.titles[callback.position]);
        RvAdapter.getContext(callback.adapter).startActivity(intent);

    }
}
