/*
 * Fills the thirteen TextView fields of PropertyDetailActivity by looking each id up under a
 * source view and assigning it. unbind later clears every one of them. The one-argument
 * constructor uses the window's decor view as the source, so the activity's content view must
 * already be set when it runs. Lookup and clearing cover the same fields in the same order, so a
 * field added to one place must be added to the other.
 */
package ercs.com.ercshouseresources.activity.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class PropertyDetailActivity_ViewBinding implements Unbinder {
  private PropertyDetailActivity target;

  @UiThread
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view is not a TextView, so a layout change surfaces at bind time rather than
    // as a later null.
    target.tv_developers = Utils.findRequiredViewAsType(source, R.id.tv_developers, "field 'tv_developers'", TextView.class);
    target.tv_referenceprice = Utils.findRequiredViewAsType(source, R.id.tv_referenceprice, "field 'tv_referenceprice'", TextView.class);
    target.tv_openingtime = Utils.findRequiredViewAsType(source, R.id.tv_openingtime, "field 'tv_openingtime'", TextView.class);
    target.tv_expressingtime = Utils.findRequiredViewAsType(source, R.id.tv_expressingtime, "field 'tv_expressingtime'", TextView.class);
    target.tv_buildingclass = Utils.findRequiredViewAsType(source, R.id.tv_buildingclass, "field 'tv_buildingclass'", TextView.class);
    target.tv_decorationcondition = Utils.findRequiredViewAsType(source, R.id.tv_decorationcondition, "field 'tv_decorationcondition'", TextView.class);
    target.tv_coveredarea = Utils.findRequiredViewAsType(source, R.id.tv_coveredarea, "field 'tv_coveredarea'", TextView.class);
    target.tv_totalhouseholds = Utils.findRequiredViewAsType(source, R.id.tv_totalhouseholds, "field 'tv_totalhouseholds'", TextView.class);
    target.tv_plotratio = Utils.findRequiredViewAsType(source, R.id.tv_plotratio, "field 'tv_plotratio'", TextView.class);
    target.tv_greeningratio = Utils.findRequiredViewAsType(source, R.id.tv_greeningratio, "field 'tv_greeningratio'", TextView.class);
    target.tv_carnumber = Utils.findRequiredViewAsType(source, R.id.tv_carnumber, "field 'tv_carnumber'", TextView.class);
    target.tv_propertycompany = Utils.findRequiredViewAsType(source, R.id.tv_propertycompany, "field 'tv_propertycompany'", TextView.class);
    target.tv_propertyfee = Utils.findRequiredViewAsType(source, R.id.tv_propertyfee, "field 'tv_propertyfee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyDetailActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views once the binding is
    // released.
    target.tv_developers = null;
    target.tv_referenceprice = null;
    target.tv_openingtime = null;
    target.tv_expressingtime = null;
    target.tv_buildingclass = null;
    target.tv_decorationcondition = null;
    target.tv_coveredarea = null;
    target.tv_totalhouseholds = null;
    target.tv_plotratio = null;
    target.tv_greeningratio = null;
    target.tv_carnumber = null;
    target.tv_propertycompany = null;
    target.tv_propertyfee = null;
  }
}
