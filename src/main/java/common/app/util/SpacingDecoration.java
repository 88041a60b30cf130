package common.app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the horizontal spacing left and right of each item and the vertical one above and below it.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpacingDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This applies to every item, so neighbours end up 2 × vertical apart. Example: vertical 8
        // gives 16 between items and 8 at the outer edges.
        outRect.set(horizontal, vertical, horizontal, vertical);
    }
}
