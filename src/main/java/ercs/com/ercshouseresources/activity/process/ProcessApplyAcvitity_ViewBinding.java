/*
 * Wires a ProcessApplyAcvitity to its layout with Butterknife. It looks up required views by id,
 * casts them into the activity's fields, and sends clicks on five text views and the post button
 * to the activity's single onClick. That method must tell the sources apart by the clicked view.
 * Each clickable view is also kept in a field here so that unbind can detach its listener later.
 * Unbind clears the activity fields first, then removes the listeners, and may run only once.
 */
package ercs.com.ercshouseresources.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class ProcessApplyAcvitity_ViewBinding implements Unbinder {
  private ProcessApplyAcvitity target;

  /**
   * These clickable views are held only so unbind can remove their listeners; postView has no
   * matching activity field.
   */
  private View protypeView;
  private View retroactivedataView;
  private View processtypesView;
  private View starttimeView;
  private View endtimeView;
  private View postView;

  @UiThread
  public ProcessApplyAcvitity_ViewBinding(ProcessApplyAcvitity target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessApplyAcvitity_ViewBinding(final ProcessApplyAcvitity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so every view bound here must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_protype, "field 'tv_protype' and method 'onClick'");
    target.tv_protype = Utils.castView(view, R.id.tv_protype, "field 'tv_protype'", TextView.class);
    protypeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retroactivedata, "field 'tv_retroactivedata' and method 'onClick'");
    target.tv_retroactivedata = Utils.castView(view, R.id.tv_retroactivedata, "field 'tv_retroactivedata'", TextView.class);
    retroactivedataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_processtypes, "field 'tv_processtypes' and method 'onClick'");
    target.tv_processtypes = Utils.castView(view, R.id.tv_processtypes, "field 'tv_processtypes'", TextView.class);
    processtypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up and cast; a different widget type in the
    // layout throws here.
    target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.ll_rest = Utils.findRequiredViewAsType(source, R.id.ll_rest, "field 'll_rest'", LinearLayout.class);
    target.ll_retroactive = Utils.findRequiredViewAsType(source, R.id.ll_retroactive, "field 'll_retroactive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onClick'");
    target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    starttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onClick'");
    target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    endtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_timelong = Utils.findRequiredViewAsType(source, R.id.tv_timelong, "field 'tv_timelong'", TextView.class);
    // The post button is bound only for clicks, so the activity holds no reference to it.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'onClick'");
    postView = view;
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
    ProcessApplyAcvitity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_protype = null;
    target.tv_retroactivedata = null;
    target.tv_processtypes = null;
    target.edit_reason = null;
    target.iv_photo = null;
    target.gridview = null;
    target.ll_rest = null;
    target.ll_retroactive = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_timelong = null;

    // Detaching each listener stops the view from holding the activity through its click callback.
    protypeView.setOnClickListener(null);
    protypeView = null;
    retroactivedataView.setOnClickListener(null);
    retroactivedataView = null;
    processtypesView.setOnClickListener(null);
    processtypesView = null;
    starttimeView.setOnClickListener(null);
    starttimeView = null;
    endtimeView.setOnClickListener(null);
    endtimeView = null;
    postView.setOnClickListener(null);
    postView = null;
  }
}
