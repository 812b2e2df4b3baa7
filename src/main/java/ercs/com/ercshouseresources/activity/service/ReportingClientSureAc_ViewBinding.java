/*
 * Binds ReportingClientSureAc to its layout. It assigns six TextView fields and gives three
 * clickable views a debouncing listener. Each listener forwards to target.onClick, where the
 * activity's switch on the view id decides the action. The three clickable views are kept in
 * fields only so that unbind can detach their listeners.
 */
package ercs.com.ercshouseresources.activity.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class ReportingClientSureAc_ViewBinding implements Unbinder {
  private ReportingClientSureAc target;

  /**
   * These fields keep the click views for unbind. Their names are used as they stand.
   */
  private View view2131231446;
  private View view2131231373;
  private View view2131231377;

  @UiThread
  public ReportingClientSureAc_ViewBinding(ReportingClientSureAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportingClientSureAc_ViewBinding(final ReportingClientSureAc target, View source) {
    this.target = target;

    target.tv_CustomerName = Utils.findRequiredViewAsType(source, R.id.tv_CustomerName, "field 'tv_CustomerName'", TextView.class);
    target.tv_CustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_CustomerPhone, "field 'tv_CustomerPhone'", TextView.class);
    target.tv_StationedStaffName = Utils.findRequiredViewAsType(source, R.id.tv_StationedStaffName, "field 'tv_StationedStaffName'", TextView.class);
    target.tv_StationedStaffPhone = Utils.findRequiredViewAsType(source, R.id.tv_StationedStaffPhone, "field 'tv_StationedStaffPhone'", TextView.class);
    target.tv_BandSawRules = Utils.findRequiredViewAsType(source, R.id.tv_BandSawRules, "field 'tv_BandSawRules'", TextView.class);
    target.tv_BuildingName = Utils.findRequiredViewAsType(source, R.id.tv_BuildingName, "field 'tv_BuildingName'", TextView.class);
    // The description text is used in the exception message if tv_callphone is missing from the
    // layout.
    View view = Utils.findRequiredView(source, R.id.tv_callphone, "method 'onClick'");
    view2131231446 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // does not start two calls or open two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onClick'");
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onClick'");
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportingClientSureAc target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_CustomerName = null;
    target.tv_CustomerPhone = null;
    target.tv_StationedStaffName = null;
    target.tv_StationedStaffPhone = null;
    target.tv_BandSawRules = null;
    target.tv_BuildingName = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity after unbinding.
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
  }
}
