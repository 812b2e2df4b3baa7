/*
 * Connects a BringItSourcesActivity to its layout. It finds the recycler view by id and stores it
 * in the activity's field, and clears that field again on unbind. The binding keeps its target
 * until unbind, which may run only once.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ercs.com.ercshouseresources.R;

public class BringItSourcesActivity_ViewBinding implements Unbinder {
  private BringItSourcesActivity target;

  @UiThread
  public BringItSourcesActivity_ViewBinding(BringItSourcesActivity target) {
    // With no root view given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BringItSourcesActivity_ViewBinding(BringItSourcesActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an LRecyclerView, rather than leaving the
    // field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BringItSourcesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind reaches the exception above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
