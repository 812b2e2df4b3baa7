/*
 * Connects ClockinActivity's annotated fields to views in its layout and releases them again. The
 * constructor looks up each required view by id under the given root, casts it to the field's type
 * and stores it on the target. iv_post and tv_timer also get click listeners that forward to
 * target.onClick. unbind clears all those fields and both listeners, and may be called only once
 * per binding.
 */
package ercs.com.ercshouseresources.activity.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class ClockinActivity_ViewBinding implements Unbinder {
  private ClockinActivity target;

  /**
   * Kept only so unbind can detach the click listener; tvTimerView serves the same purpose.
   */
  private View ivPostView;

  private View tvTimerView;

  @UiThread
  public ClockinActivity_ViewBinding(ClockinActivity target) {
    // With no root given, lookups run against the activity window's decor view, so setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockinActivity_ViewBinding(final ClockinActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails at bind time rather than later.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_post, "field 'iv_post' and method 'onClick'");
    target.iv_post = Utils.castView(view, R.id.iv_post, "field 'iv_post'", ImageView.class);
    ivPostView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // previous click, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    target.ly_top = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'ly_top'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tit1 = Utils.findRequiredViewAsType(source, R.id.tv_tit1, "field 'tv_tit1'", TextView.class);
    target.tv_ads1 = Utils.findRequiredViewAsType(source, R.id.tv_ads1, "field 'tv_ads1'", TextView.class);
    target.tv_sta1 = Utils.findRequiredViewAsType(source, R.id.tv_sta1, "field 'tv_sta1'", TextView.class);
    target.tv_tit2 = Utils.findRequiredViewAsType(source, R.id.tv_tit2, "field 'tv_tit2'", TextView.class);
    target.tv_ads2 = Utils.findRequiredViewAsType(source, R.id.tv_ads2, "field 'tv_ads2'", TextView.class);
    target.tv_sta2 = Utils.findRequiredViewAsType(source, R.id.tv_sta2, "field 'tv_sta2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'onClick'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    tvTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockinActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing; nulling target first marks
    // the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.iv_post = null;
    target.iv_photo = null;
    target.ly = null;
    target.ly_top = null;
    target.tv_address = null;
    target.tv_name = null;
    target.tv_tit1 = null;
    target.tv_ads1 = null;
    target.tv_sta1 = null;
    target.tv_tit2 = null;
    target.tv_ads2 = null;
    target.tv_sta2 = null;
    target.tv_timer = null;
    target.ll_bottom = null;
    target.iv_right = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    ivPostView.setOnClickListener(null);
    ivPostView = null;
    tvTimerView.setOnClickListener(null);
    tvTimerView = null;
  }
}
