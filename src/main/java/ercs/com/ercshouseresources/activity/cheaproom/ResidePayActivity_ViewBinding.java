/*
 * Binds the single LinearLayout with id ly_all into ResidePayActivity.ly_all when constructed, and
 * nulls that field again on unbind.
 */
package ercs.com.ercshouseresources.activity.cheaproom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class ResidePayActivity_ViewBinding implements Unbinder {
  private ResidePayActivity target;

  @UiThread
  public ResidePayActivity_ViewBinding(ResidePayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidePayActivity_ViewBinding(ResidePayActivity target, View source) {
    this.target = target;

    // Throws instead of returning null when the id is absent or the view is not a LinearLayout.
    target.ly_all = Utils.findRequiredViewAsType(source, R.id.ly_all, "field 'ly_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidePayActivity target = this.target;
    // A second unbind fails fast because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_all = null;
  }
}
