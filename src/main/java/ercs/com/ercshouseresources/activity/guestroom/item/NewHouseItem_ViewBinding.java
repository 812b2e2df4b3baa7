/*
 * Assigns NewHouseItem's eight annotated child views by id from its own hierarchy, and sets them
 * back to null in unbind.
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

public class NewHouseItem_ViewBinding implements Unbinder {
  private NewHouseItem target;

  @UiThread
  public NewHouseItem_ViewBinding(NewHouseItem target) {
    // The item is its own search root, since the inflated card was added as its child.
    this(target, target);
  }

  @UiThread
  public NewHouseItem_ViewBinding(NewHouseItem target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from item_newhouse or
    // the view has another type.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_housename = Utils.findRequiredViewAsType(source, R.id.tv_housename, "field 'tv_housename'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_commissionaccount = Utils.findRequiredViewAsType(source, R.id.tv_commissionaccount, "field 'tv_commissionaccount'", TextView.class);
    target.tv_saletotal = Utils.findRequiredViewAsType(source, R.id.tv_saletotal, "field 'tv_saletotal'", TextView.class);
    target.img_zd = Utils.findRequiredViewAsType(source, R.id.img_zd, "field 'img_zd'", ImageView.class);
    target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseItem target = this.target;
    // A second unbind throws, because the first one cleared target before nulling the fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_goods = null;
    target.tv_housename = null;
    target.tv_content = null;
    target.tv_commissionaccount = null;
    target.tv_saletotal = null;
    target.img_zd = null;
    target.tv_red = null;
    target.tv_remark = null;
  }
}
