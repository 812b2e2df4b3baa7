/*
 * Wires the views of a HouseListDetail screen into its fields and clears them again. The
 * constructor looks up one XBanner and fifteen TextViews by resource id under a root view and
 * assigns each to the matching field of the target. It uses findRequiredViewAsType, so a missing
 * view or one of the wrong type fails at bind time instead of leaving a null field. unbind drops
 * the target reference and nulls every bound field, and it may be called only once per binding.
 */
package ercs.com.ercshouseresources.activity.housing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;

import ercs.com.ercshouseresources.R;

public class HouseListDetail_ViewBinding implements Unbinder {
  /**
   * The target is kept so unbind can reach its fields; a null value marks the binding as already
   * cleared.
   */
  private HouseListDetail target;

  @UiThread
  public HouseListDetail_ViewBinding(HouseListDetail target) {
    // With no root given, lookups run against the window's decor view, which holds the whole
    // content layout, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListDetail_ViewBinding(HouseListDetail target, View source) {
    this.target = target;

    // Each lookup passes the field description, so a failure message names the field, such as
    // 'xBanner', whose view is missing or has the wrong type.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'xBanner'", XBanner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tv_sale'", TextView.class);
    target.tv_lease = Utils.findRequiredViewAsType(source, R.id.tv_lease, "field 'tv_lease'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_houseNo = Utils.findRequiredViewAsType(source, R.id.tv_houseNo, "field 'tv_houseNo'", TextView.class);
    target.tv_transaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tv_transaction'", TextView.class);
    target.tv_cityp = Utils.findRequiredViewAsType(source, R.id.tv_cityp, "field 'tv_cityp'", TextView.class);
    target.tv_aread = Utils.findRequiredViewAsType(source, R.id.tv_aread, "field 'tv_aread'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_housenumber = Utils.findRequiredViewAsType(source, R.id.tv_housenumber, "field 'tv_housenumber'", TextView.class);
    target.tv_oration = Utils.findRequiredViewAsType(source, R.id.tv_oration, "field 'tv_oration'", TextView.class);
    target.tv_estateDictionary = Utils.findRequiredViewAsType(source, R.id.tv_estateDictionary, "field 'tv_estateDictionary'", TextView.class);
    target.tv_blockSeat = Utils.findRequiredViewAsType(source, R.id.tv_blockSeat, "field 'tv_blockSeat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListDetail target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that even a later failure leaves the binding
    // marked as used.
    this.target = null;

    // Nulling the fields lets the activity stop holding its view hierarchy after unbinding.
    target.xBanner = null;
    target.tv_title = null;
    target.tv_sale = null;
    target.tv_lease = null;
    target.tv_state = null;
    target.tv_type = null;
    target.tv_area = null;
    target.tv_houseNo = null;
    target.tv_transaction = null;
    target.tv_cityp = null;
    target.tv_aread = null;
    target.tv_floor = null;
    target.tv_housenumber = null;
    target.tv_oration = null;
    target.tv_estateDictionary = null;
    target.tv_blockSeat = null;
  }
}
