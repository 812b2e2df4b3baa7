/*
 * Binds the views of an attendance detail screen into fields of its activity using Butter Knife,
 * and routes debounced clicks on the contact button to the activity's onClick. The constructor
 * looks up every view once, and unbind later clears those fields and detaches the listener; unbind
 * may run only once per binding.
 */
package ercs.com.ercshouseresources.activity.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

public class AtendanceDetailActivity_ViewBinding implements Unbinder {
  private AtendanceDetailActivity target;

  /**
   * Keeps the contact button so that unbind can remove the click listener set on it.
   */
  private View view7f080057;

  @UiThread
  public AtendanceDetailActivity_ViewBinding(AtendanceDetailActivity target) {
    // Searching from the window's decor view covers the whole content, so the activity's layout
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtendanceDetailActivity_ViewBinding(final AtendanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // message names the field.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_uptime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'tv_uptime'", TextView.class);
    target.tv_upbantime = Utils.findRequiredViewAsType(source, R.id.tv_upbantime, "field 'tv_upbantime'", TextView.class);
    target.tv_upaddress = Utils.findRequiredViewAsType(source, R.id.tv_upaddress, "field 'tv_upaddress'", TextView.class);
    target.tv_uptype = Utils.findRequiredViewAsType(source, R.id.tv_uptype, "field 'tv_uptype'", TextView.class);
    target.tv_downtime = Utils.findRequiredViewAsType(source, R.id.tv_downtime, "field 'tv_downtime'", TextView.class);
    target.tv_downbantime = Utils.findRequiredViewAsType(source, R.id.tv_downbantime, "field 'tv_downbantime'", TextView.class);
    target.tv_downaddress = Utils.findRequiredViewAsType(source, R.id.tv_downaddress, "field 'tv_downaddress'", TextView.class);
    target.tv_downtype = Utils.findRequiredViewAsType(source, R.id.tv_downtype, "field 'tv_downtype'", TextView.class);
    target.tv_frequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tv_frequency'", TextView.class);
    // The button is fetched once as a plain View so the same object can be cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btn_contact' and method 'onClick'");
    target.btn_contact = Utils.castView(view, R.id.btn_contact, "field 'btn_contact'", Button.class);
    view7f080057 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps makes a single
    // onClick call.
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
    AtendanceDetailActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_photo = null;
    target.tv_name = null;
    target.tv_year = null;
    target.tv_uptime = null;
    target.tv_upbantime = null;
    target.tv_upaddress = null;
    target.tv_uptype = null;
    target.tv_downtime = null;
    target.tv_downbantime = null;
    target.tv_downaddress = null;
    target.tv_downtype = null;
    target.tv_frequency = null;
    target.btn_contact = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
