package brirovel.jianxue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Shows the item chosen in a list: its title (extra data) and its image (extra tupian).
 */
public class threelistActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read as given; an absent one gives null text and a null image URL.
        setContentView(R.layout.item);
        ((TextView) findViewById(R.id.itemtitle)).setText(getIntent().getStringExtra("data"));
        ((NetworkImageView) findViewById(R.id.itemImageNetworkGrid)).setImageUrl(
                getIntent().getStringExtra("tupian"), HGHUEApplicationController.getInstance().getImageLoader());
    }
}
