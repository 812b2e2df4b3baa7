/*
 * Fills and clears the activity's mRecyclerView field. The two-argument constructor finds
 * R.id.recyleview under the given root and assigns it. The one-argument form uses the window's
 * decor view as that root. unbind clears both the field and the stored target.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ercs.com.ercshouseresources.R;

public class OperatingLogActivity_ViewBinding implements Unbinder {
  private OperatingLogActivity target;

  @UiThread
  public OperatingLogActivity_ViewBinding(OperatingLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatingLogActivity_ViewBinding(OperatingLogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or is not an LRecyclerView, so the
    // layout must contain this id with that type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatingLogActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
