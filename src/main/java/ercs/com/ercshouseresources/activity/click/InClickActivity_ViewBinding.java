/*
 * Binds four views of InClickActivity by id and routes clicks on the relocation text and the
 * camera image to its onClick through debouncing listeners. The constructor fills the target's
 * fields and keeps the two clickable views so unbind can remove their listeners; unbind then nulls
 * every field and may run only once.
 */
package ercs.com.ercshouseresources.activity.click;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class InClickActivity_ViewBinding implements Unbinder {
  private InClickActivity target;

  private View viewTvRelocation;
  private View viewIvCamera;

  @UiThread
  public InClickActivity_ViewBinding(InClickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InClickActivity_ViewBinding(final InClickActivity target, View source) {
    this.target = target;

    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the error text names both if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_relocation, "field 'tv_relocation' and method 'onClick'");
    target.tv_relocation = Utils.castView(view, R.id.tv_relocation, "field 'tv_relocation'", TextView.class);
    viewTvRelocation = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // runs, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_remarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'edit_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'onClick'");
    target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    viewIvCamera = view;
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
    InClickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_location = null;
    target.tv_relocation = null;
    target.edit_remarks = null;
    target.iv_camera = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // target.
    viewTvRelocation.setOnClickListener(null);
    viewTvRelocation = null;
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
  }
}
