/*
 * Binds the inner item holder's image, four text labels and clickable container by id from the
 * item view. unbind nulls each field, and a second unbind throws because the target is already
 * cleared.
 */
package brirovel.jianxue.recyclenestdemo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

import brirovel.jianxue.R;

public class RvvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvvAdapter.ViewHolder target;

  public RvvAdapter$ViewHolder_ViewBinding(RvvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another type fails when the holder is created.
    target.mitemImageNetworkGrid = Utils.findRequiredViewAsType(source, R.id.itemImageNetworkGrid, "field 'mitemImageNetworkGrid'", NetworkImageView.class);
    target.mitemtitle = Utils.findRequiredViewAsType(source, R.id.itemtitle, "field 'mitemtitle'", TextView.class);
    target.mitemmiaosu = Utils.findRequiredViewAsType(source, R.id.itemmiaosu, "field 'mitemmiaosu'", TextView.class);
    target.mitemrenshu = Utils.findRequiredViewAsType(source, R.id.itemrenshu, "field 'mitemrenshu'", TextView.class);
    target.mitemriqi = Utils.findRequiredViewAsType(source, R.id.itemriqi, "field 'mitemriqi'", TextView.class);
    // The container is the view RvvAdapter attaches the item click to.
    target.mllItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'mllItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.mitemImageNetworkGrid = null;
    target.mitemtitle = null;
    target.mitemmiaosu = null;
    target.mitemrenshu = null;
    target.mitemriqi = null;
    target.mllItem = null;
  }
}
