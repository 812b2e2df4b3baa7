/*
 * Connects a Ren_OrderReportDetailActivity to its layout. Each listed field receives the view with
 * the matching id, and the ll_customerphone and frame_follow views pass their clicks to the
 * activity's onClick. unbind reverses this by clearing the fields and detaching both listeners,
 * and it can run only once per binding.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.view.NoScrollListView;

/**
 * 装修佣金订单详情
 */

public class Ren_OrderReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null marks the binding as cleared.
   */
  private Ren_OrderReportDetailActivity target;

  /**
   * The two views that received click listeners here, kept so that unbind can remove those
   * listeners.
   */
  private View view2131231117;
  private View view2131230972;

  /**
   * Binds against the activity's window decor view, so the layout must already be set or the
   * required lookups throw.
   */
  @UiThread
  public Ren_OrderReportDetailActivity_ViewBinding(Ren_OrderReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is of another type; the quoted field or
   * method name appears in the error message.
   */
  @UiThread
  public Ren_OrderReportDetailActivity_ViewBinding(final Ren_OrderReportDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_achieveamount = Utils.findRequiredViewAsType(source, R.id.tv_achieveamount, "field 'tv_achieveamount'", TextView.class);
    target.tv_taxamount = Utils.findRequiredViewAsType(source, R.id.tv_taxamount, "field 'tv_taxamount'", TextView.class);
    target.tv_unachieveamount = Utils.findRequiredViewAsType(source, R.id.tv_unachieveamount, "field 'tv_unachieveamount'", TextView.class);
    target.tv_commissionstate = Utils.findRequiredViewAsType(source, R.id.tv_commissionstate, "field 'tv_commissionstate'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_areao = Utils.findRequiredViewAsType(source, R.id.tv_areao, "field 'tv_areao'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_bzhu = Utils.findRequiredViewAsType(source, R.id.tv_bzhu, "field 'tv_bzhu'", TextView.class);
    target.tv_runninginfo = Utils.findRequiredViewAsType(source, R.id.tv_runninginfo, "field 'tv_runninginfo'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.ll_customerphone, "method 'onClick'");
    view2131231117 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_follow, "method 'onClick'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it. A second call throws because the first call set
   * target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Ren_OrderReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_totalamount = null;
    target.tv_achieveamount = null;
    target.tv_taxamount = null;
    target.tv_unachieveamount = null;
    target.tv_commissionstate = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_areao = null;
    target.tv_adress = null;
    target.tv_bzhu = null;
    target.tv_runninginfo = null;
    target.line2 = null;
    target.listview = null;

    // Detaching the listeners drops their references to the activity, so the cleared views no
    // longer call it.
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
  }
}
