/*
 * Field clock-in form: a visit type from the radio group, the device location, a remark and camera
 * photos, posted together through NetHelperNew.insertOutSide. The location is taken in onCreate
 * and again on relocation. Photos come back through onActivityResult with request code 3 and are
 * kept as paths in list. post converts each path to Base64 only at submit time. The reply's
 * content is toasted, and a type "1" reply closes the screen.
 */
package ercs.com.ercshouseresources.activity.click;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.FieldCameraAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.LocationUtil;
import ercs.com.ercshouseresources.util.PhotoUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.MyGridView;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 外勤打卡：外勤类型（1普通 2实勘 3带看）、定位、备注、照片
 */
public class FieldClickInActivity extends BaseActivity {
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.edit_remarks)
    EditText edit_remarks;
    @BindView(R.id.gridview)
    MyGridView gridview;

    /**
     * Last fix from LocationUtil. It is null when locating failed, and post refuses to send while
     * it is null.
     */
    private Location location;
    /**
     * Saved photo paths in shooting order, shared with FieldCameraAdapter, whose delete callback
     * removes entries by position.
     */
    private List<String> list = new ArrayList<>();
    private FieldCameraAdapter fieldCameraAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fieldclickin);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("外勤打卡");
        loadingDialog = new LoadingDialog(this, 0);
        fieldCameraAdapter = new FieldCameraAdapter(this, list, new FieldCameraAdapter.DeletePic() {
            @Override
            public void delete(int postion) {
                list.remove(postion);
                fieldCameraAdapter.notifyDataSetChanged();
            }
        });
        gridview.setAdapter(fieldCameraAdapter);
        locate();
    }

    @OnClick({R.id.tv_relocation, R.id.iv_camera, R.id.btn_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_relocation:
                locate();
                break;
            case R.id.iv_camera:
                // Request code 3 must match the check in onActivityResult.
                PhotoUtil.camera(this, 3);
                break;
            case R.id.btn_post:
                post();
                break;
        }
    }

    private void locate() {
        location = LocationUtil.getLocation(this);
        // On success the label shows the resolved address; on failure it shows the failure text
        // and location stays null.
        tv_location.setText(location == null ? "定位失败" : LocationUtil.getAddress(this, location));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes add nothing to list.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            list.add(PhotoUtil.save(this, data));
            fieldCameraAdapter.notifyDataSetChanged();
        }
    }

    private void post() {
        if (location == null) {
            ToastUtil.showToast(this, "定位失败,请重新定位");
            return;
        }
        // images keeps the same order as list, with one Base64 string per saved path.
        List<String> images = new ArrayList<>();
        for (String path : list) {
            images.add(PhotoUtil.toBase64(this, path));
        }
        // The type is the checked button's index among group's children plus 1, so the first
        // button sends "1" and the third sends "3". With no button checked, findViewById(-1) gives
        // null, indexOfChild returns -1, and the type becomes "0".
        String type = "" + (group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) + 1);
        loadingDialog.show();
        // The address sent is whatever locate last wrote into tv_location; the coordinates are
        // sent as decimal strings.
        NetHelperNew.insertOutSide(type, tv_location.getText().toString(), "" + location.getLatitude(), "" + location.getLongitude(),
                edit_remarks.getText().toString(), images, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        ToastUtil.showToast(FieldClickInActivity.this, baseBean.getContent());
                        // Only type "1" finishes the screen; for other types the form stays filled
                        // so it can be sent again.
                        if (baseBean.getType().equals("1")) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(FieldClickInActivity.this, msg);
                    }
                });
    }
}
