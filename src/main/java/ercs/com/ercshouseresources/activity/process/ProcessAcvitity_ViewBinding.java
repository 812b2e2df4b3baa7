/*
 * Binds three LinearLayout fields of a ProcessAcvitity to the views with matching ids, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's window decor
 * view, so the layout must already be set. Unbind may run only once.
 */
package ercs.com.ercshouseresources.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class ProcessAcvitity_ViewBinding implements Unbinder {
  private ProcessAcvitity target;

  @UiThread
  public ProcessAcvitity_ViewBinding(ProcessAcvitity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessAcvitity_ViewBinding(ProcessAcvitity target, View source) {
    this.target = target;

    target.ly_rest = Utils.findRequiredViewAsType(source, R.id.ly_rest, "field 'ly_rest'", LinearLayout.class);
    target.ly_out = Utils.findRequiredViewAsType(source, R.id.ly_out, "field 'ly_out'", LinearLayout.class);
    target.ly_retroactive = Utils.findRequiredViewAsType(source, R.id.ly_retroactive, "field 'ly_retroactive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessAcvitity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.ly_rest = null;
    target.ly_out = null;
    target.ly_retroactive = null;
  }
}
