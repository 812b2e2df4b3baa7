/*
 * Connects the fragment's mRecyclerView field to the view with id recyleview in the given layout,
 * and clears that field on unbind. The constructor requires that view to exist with type
 * LRecyclerView. unbind nulls both the field and its own target reference.
 */
package ercs.com.ercshouseresources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ercs.com.ercshouseresources.R;

public class IntegralSourceFragment_ViewBinding implements Unbinder {
  private IntegralSourceFragment target;

  @UiThread
  public IntegralSourceFragment_ViewBinding(IntegralSourceFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralSourceFragment target = this.target;
    // Because target is nulled below, a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
