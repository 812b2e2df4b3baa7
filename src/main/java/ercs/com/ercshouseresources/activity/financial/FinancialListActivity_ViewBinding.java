/*
 * Connects FinancialListActivity's recyleview field to the LRecyclerView with that id in a view
 * tree, defaulting to the window's decor view. unbind drops the field and the target, and throws
 * IllegalStateException if it is called again.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ercs.com.ercshouseresources.R;

public class FinancialListActivity_ViewBinding implements Unbinder {
  private FinancialListActivity target;

  @UiThread
  public FinancialListActivity_ViewBinding(FinancialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialListActivity_ViewBinding(FinancialListActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field when the id is missing or the view is not an
    // LRecyclerView.
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleview = null;
  }
}
