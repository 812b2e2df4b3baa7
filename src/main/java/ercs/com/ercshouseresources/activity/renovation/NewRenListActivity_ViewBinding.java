/*
 * Binds and releases the activity's list view. The constructors look up the required view by id in
 * the given root, which defaults to the window's decor view, and assign it to the activity field.
 * unbind clears that field.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ercs.com.ercshouseresources.R;

public class NewRenListActivity_ViewBinding implements Unbinder {
  private NewRenListActivity target;

  @UiThread
  public NewRenListActivity_ViewBinding(NewRenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRenListActivity_ViewBinding(NewRenListActivity target, View source) {
    this.target = target;

    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyleView, "field 'recyleView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRenListActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleView = null;
  }
}
