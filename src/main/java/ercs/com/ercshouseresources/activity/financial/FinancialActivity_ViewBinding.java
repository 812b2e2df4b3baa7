/*
 * Connects FinancialActivity's ly_all and ly_top fields to the LinearLayouts with those ids in a
 * view tree, using the window's decor view when no source is given. unbind clears both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class FinancialActivity_ViewBinding implements Unbinder {
  private FinancialActivity target;

  @UiThread
  public FinancialActivity_ViewBinding(FinancialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialActivity_ViewBinding(FinancialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or is not a LinearLayout, naming the
    // field in its message.
    target.ly_all = Utils.findRequiredViewAsType(source, R.id.ly_all, "field 'ly_all'", LinearLayout.class);
    target.ly_top = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'ly_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_all = null;
    target.ly_top = null;
  }
}
