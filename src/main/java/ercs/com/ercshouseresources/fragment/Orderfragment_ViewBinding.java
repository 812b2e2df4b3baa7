/*
 * Binds the recyleview field of an Orderfragment to its view, and clears it again on unbind.
 */
package ercs.com.ercshouseresources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ercs.com.ercshouseresources.R;

public class Orderfragment_ViewBinding implements Unbinder {
  private Orderfragment target;

  @UiThread
  public Orderfragment_ViewBinding(Orderfragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not an LRecyclerView.
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Orderfragment target = this.target;
    // A second unbind throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleview = null;
  }
}
