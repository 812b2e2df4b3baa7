/*
 * Binds and unbinds the map view and divider line fields of ClickDistributionActivity by resource
 * id, failing with a descriptive error if a required view is missing from the layout.
 */
package ercs.com.ercshouseresources.activity.click;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import ercs.com.ercshouseresources.R;

public class ClickDistributionActivity_ViewBinding implements Unbinder {
  private ClickDistributionActivity target;

  @UiThread
  public ClickDistributionActivity_ViewBinding(ClickDistributionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClickDistributionActivity_ViewBinding(ClickDistributionActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClickDistributionActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.view_line = null;
  }
}
