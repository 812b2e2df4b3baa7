/*
 * Binds ClerkActivity's recyleview and iv_add from a root view and sends iv_add clicks to
 * target.onClick through a debouncing listener. unbind nulls both fields and detaches the click
 * listener, and it may run only once.
 */
package ercs.com.ercshouseresources.activity.clerk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

import ercs.com.ercshouseresources.R;

public class ClerkActivity_ViewBinding implements Unbinder {
  private ClerkActivity target;

  private View ivAddView;

  @UiThread
  public ClerkActivity_ViewBinding(ClerkActivity target) {
    // With no root given, the activity window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkActivity_ViewBinding(final ClerkActivity target, View source) {
    this.target = target;

    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", LRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", TextView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleview = null;
    target.iv_add = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
