package brirovel.jianxue;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title with its index in the title bar; the selected one is green, the others grey.
 */
public class HGHUVaTitleView extends AppCompatTextView {

    /**
     * Stays 0 until setIndex is called.
     */
    private int index;

    public HGHUVaTitleView(Context context) {
        super(context);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 1 marks the title selected, 0 not.
     */
    public void setSelectedState(int state) {
        // Any state other than 1, not only 0, gives the grey colour.
        setTextColor(state == 1 ? Color.rgb(87, 153, 8) : Color.rgb(56, 56, 56));
    }
}
