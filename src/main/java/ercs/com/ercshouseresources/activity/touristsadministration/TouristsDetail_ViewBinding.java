/*
 * Connects a TouristsDetail screen to its layout. The constructor looks up twenty-four text views
 * by id and stores them in the screen's fields. It then hooks two clickable views so their clicks
 * reach the screen's onClick. unbind reverses this by clearing every field and detaching both
 * listeners, and it may run only once per binding. The screen's layout must be set before
 * construction, because every lookup is required.
 */
package ercs.com.ercshouseresources.activity.touristsadministration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class TouristsDetail_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the screen's fields. The first unbind sets it to null, which is how a
   * second call is detected.
   */
  private TouristsDetail target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View lookroomView;
  private View lookremarkView;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView first or the required lookups fail.
   */
  @UiThread
  public TouristsDetail_ViewBinding(TouristsDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouristsDetail_ViewBinding(final TouristsDetail target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from source or the view is not a TextView, so no field is silently left null.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_addressNeed = Utils.findRequiredViewAsType(source, R.id.tv_addressNeed, "field 'tv_addressNeed'", TextView.class);
    target.tv_xz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tv_xz'", TextView.class);
    target.tv_zt = Utils.findRequiredViewAsType(source, R.id.tv_zt, "field 'tv_zt'", TextView.class);
    target.tv_ly = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tv_ly'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_areao = Utils.findRequiredViewAsType(source, R.id.tv_areao, "field 'tv_areao'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_oration = Utils.findRequiredViewAsType(source, R.id.tv_oration, "field 'tv_oration'", TextView.class);
    target.tv_roomType = Utils.findRequiredViewAsType(source, R.id.tv_roomType, "field 'tv_roomType'", TextView.class);
    target.tv_finial = Utils.findRequiredViewAsType(source, R.id.tv_finial, "field 'tv_finial'", TextView.class);
    target.tv_buildYear = Utils.findRequiredViewAsType(source, R.id.tv_buildYear, "field 'tv_buildYear'", TextView.class);
    target.tv_houseType = Utils.findRequiredViewAsType(source, R.id.tv_houseType, "field 'tv_houseType'", TextView.class);
    target.tv_por = Utils.findRequiredViewAsType(source, R.id.tv_por, "field 'tv_por'", TextView.class);
    target.tv_payKind = Utils.findRequiredViewAsType(source, R.id.tv_payKind, "field 'tv_payKind'", TextView.class);
    target.tv_liveTime = Utils.findRequiredViewAsType(source, R.id.tv_liveTime, "field 'tv_liveTime'", TextView.class);
    target.tv_bm = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tv_bm'", TextView.class);
    target.tv_jjr = Utils.findRequiredViewAsType(source, R.id.tv_jjr, "field 'tv_jjr'", TextView.class);
    target.tv_djr = Utils.findRequiredViewAsType(source, R.id.tv_djr, "field 'tv_djr'", TextView.class);
    target.tv_djTime = Utils.findRequiredViewAsType(source, R.id.tv_djTime, "field 'tv_djTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookroom, "method 'onClick'");
    lookroomView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // yields one onClick call. Both clickable views share the screen's single onClick, which must
    // tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookremark, "method 'onClick'");
    lookremarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TouristsDetail target = this.target;
    // Clearing target before the field resets makes a repeated unbind throw here rather than touch
    // a screen that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the screen's references to the views so they are not kept alive through the screen
    // object after unbinding.
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_grade = null;
    target.tv_number = null;
    target.tv_addressNeed = null;
    target.tv_xz = null;
    target.tv_zt = null;
    target.tv_ly = null;
    target.tv_totalPrice = null;
    target.tv_price = null;
    target.tv_areao = null;
    target.tv_floor = null;
    target.tv_oration = null;
    target.tv_roomType = null;
    target.tv_finial = null;
    target.tv_buildYear = null;
    target.tv_houseType = null;
    target.tv_por = null;
    target.tv_payKind = null;
    target.tv_liveTime = null;
    target.tv_bm = null;
    target.tv_jjr = null;
    target.tv_djr = null;
    target.tv_djTime = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the screen after unbinding.
    lookroomView.setOnClickListener(null);
    lookroomView = null;
    lookremarkView.setOnClickListener(null);
    lookremarkView = null;
  }
}
