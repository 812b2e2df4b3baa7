/*
 * Looks up each of CheapHouseItem's ten annotated child views by id and assigns it to the matching
 * field; unbind sets them all back to null.
 */
package ercs.com.ercshouseresources.activity.guestroom.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class CheapHouseItem_ViewBinding implements Unbinder {
  private CheapHouseItem target;

  @UiThread
  public CheapHouseItem_ViewBinding(CheapHouseItem target) {
    // The item view is its own search root, because its card layout was added as a child of it.
    this(target, target);
  }

  @UiThread
  public CheapHouseItem_ViewBinding(CheapHouseItem target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the inflated
    // layout or the view has another type, so the layout and these fields must change together.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.img_zd = Utils.findRequiredViewAsType(source, R.id.img_zd, "field 'img_zd'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_paytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tv_paytime'", TextView.class);
    target.tv_subprice = Utils.findRequiredViewAsType(source, R.id.tv_subprice, "field 'tv_subprice'", TextView.class);
    target.tv_areao = Utils.findRequiredViewAsType(source, R.id.tv_areao, "field 'tv_areao'", TextView.class);
    target.tv_p1 = Utils.findRequiredViewAsType(source, R.id.tv_p1, "field 'tv_p1'", TextView.class);
    target.tv_p2 = Utils.findRequiredViewAsType(source, R.id.tv_p2, "field 'tv_p2'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheapHouseItem target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields so that a repeat call is detected.
    this.target = null;

    target.iv_goods = null;
    target.img_zd = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_paytime = null;
    target.tv_subprice = null;
    target.tv_areao = null;
    target.tv_p1 = null;
    target.tv_p2 = null;
    target.tv_remark = null;
  }
}
