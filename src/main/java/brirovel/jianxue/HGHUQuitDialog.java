/*
 * A dialog that shows a layout built by the caller and hands clicks on that layout's cancel and ok
 * views to one listener. The layout must hold both ids, because onCreate looks them up on it and
 * sets this dialog as their click listener.
 */
package brirovel.jianxue;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Shows the given quit layout; a click on its cancel or ok text goes to the listener.
 */
public class HGHUQuitDialog extends Dialog implements View.OnClickListener {

    public interface LeaveMyDialogListener {
        void onClick(View view);
    }

    private final View layout;
    private final LeaveMyDialogListener listener;

    public HGHUQuitDialog(Context context, int width, int height, View layout, int themeResId,
                          LeaveMyDialogListener listener) {
        super(context, themeResId);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        layout.findViewById(R.id.textView_canel).setOnClickListener(this);
        layout.findViewById(R.id.textview_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener gets the clicked view itself, so it tells cancel from ok by the view's id.
        // Both clicks go through this one method.
        listener.onClick(view);
    }
}
