/*
 * Connects ProConActivity to its layout. The constructor finds recyleview as a ListView under the
 * source view, which defaults to the window's decor view, and stores it in the activity. unbind
 * clears that field and drops the activity reference.
 */
package ercs.com.ercshouseresources.activity.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class ProConActivity_ViewBinding implements Unbinder {
  private ProConActivity target;

  @UiThread
  public ProConActivity_ViewBinding(ProConActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProConActivity_ViewBinding(ProConActivity target, View source) {
    this.target = target;

    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProConActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleview = null;
  }
}
