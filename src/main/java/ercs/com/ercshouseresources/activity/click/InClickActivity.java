/*
 * Lets the user clock in or out from a form that shows the current location, an optional remark
 * and an optional photo; the title's right-hand "打卡" button submits it. onCreate reads the type
 * extra and takes a first location fix. locate() and onActivityResult fill the location and
 * cameraPath fields, and post() reads both. Submitting is refused while location is null, and the
 * screen closes only when the server answers with type "1".
 */
package ercs.com.ercshouseresources.activity.click;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.util.LocationUtil;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.PhotoUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

/**
 * 上班、下班打卡：定位、备注、拍照，标题右侧“打卡”提交
 */
public class InClickActivity extends BaseActivity {
    TextView tv_location;
    TextView tv_relocation;
    EditText edit_remarks;
    ImageView iv_camera;

    /**
     * Null means the last fix failed; post() checks it before sending and stops if it is null.
     */
    private Location location;
    /**
     * An empty string means no photo has been taken, and post() then sends an empty image instead
     * of Base64 data.
     */
    private String cameraPath = "";
    private LoadingDialog loadingDialog;

    /**
     * @param type 1上班 2下班
     */
    public static void start(Activity activity, String type) {
        // The type extra must be "1" (clock in) or "2" (clock out). onCreate calls equals on it,
        // so a missing extra would throw.
        Intent intent = new Intent(activity, InClickActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inclick);
        ButterKnife.bind(this);
        TitleControl titleControl = new TitleControl(this);
        // Any value other than "1" gets the clock-out title, although the raw value is still what
        // post() sends.
        titleControl.setTitle(getIntent().getStringExtra("type").equals("1") ? "上班打卡" : "下班打卡");
        titleControl.setRightText("打卡", new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                post();
            }
        });
        loadingDialog = new LoadingDialog(this, 0);
        locate();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_relocation:
                locate();
                break;
            case R.id.iv_camera:
                // Request code 3 is the code that onActivityResult matches to pick up the photo.
                PhotoUtil.camera(this, 3);
                break;
        }
    }

    private void locate() {
        // Every call replaces the previous fix. On a null result the label reads "定位失败", and
        // post() will refuse to submit.
        location = LocationUtil.getLocation(this);
        tv_location.setText(location == null ? "定位失败" : LocationUtil.getAddress(this, location));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or a result with no data leaves any earlier photo in place.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            cameraPath = PhotoUtil.save(this, data);
            // The preview is decoded with the screen width and height as bounds, so a large photo
            // is not loaded at full size.
            iv_camera.setImageBitmap(OtherUitl.getBitmapFromUrl(cameraPath, DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this)));
        }
    }

    private void post() {
        if (location == null) {
            ToastUtil.showToast(this, "定位失败,请重新定位");
            return;
        }
        loadingDialog.show();
        // The address is whatever tv_location shows, and latitude and longitude are sent as
        // strings built by concatenation. The photo is Base64-encoded only when cameraPath is
        // non-empty.
        NetHelperNew.insertClockIn(getIntent().getStringExtra("type"), tv_location.getText().toString(), "" + location.getLatitude(),
                "" + location.getLongitude(), edit_remarks.getText().toString(), cameraPath.equals("") ? "" : PhotoUtil.toBase64(this, cameraPath),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        ToastUtil.showToast(InClickActivity.this, baseBean.getContent());
                        // Any other type keeps the form open, so the user can read the toast and
                        // retry without losing their input.
                        if (baseBean.getType().equals("1")) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The dialog is dismissed on both paths, so a failed request does not
                        // leave the screen blocked.
                        loadingDialog.dismiss();
                        ToastUtil.showToast(InClickActivity.this, msg);
                    }
                });
    }
}
