/*
 * Connects a Ren_PrepareInformationActivity to its layout by filling six fields with the views of
 * the same ids, and clears those fields in unbind; no click listeners are set.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ercs.com.ercshouseresources.R;

/**
 * 预备资料
 */

public class Ren_PrepareInformationActivity_ViewBinding implements Unbinder {
  private Ren_PrepareInformationActivity target;

  /**
   * Looks the views up in the activity's window decor view, so the layout must be set before this
   * runs.
   */
  @UiThread
  public Ren_PrepareInformationActivity_ViewBinding(Ren_PrepareInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ren_PrepareInformationActivity_ViewBinding(Ren_PrepareInformationActivity target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_areao, tv_address and tv_remarks are looked up as EditText, so those layout views must be
    // editable fields or the lookup throws.
    target.tv_areao = Utils.findRequiredViewAsType(source, R.id.tv_areao, "field 'tv_areao'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", EditText.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Ren_PrepareInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_areao = null;
    target.tv_address = null;
    target.tv_remarks = null;
    target.btn_sure = null;
  }
}
