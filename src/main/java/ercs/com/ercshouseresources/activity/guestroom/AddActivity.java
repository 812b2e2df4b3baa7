/*
 * Form for posting a house-seeking request. The submit button checks that the house type and area
 * are filled, sends all ten fields to the server while a loading dialog is shown, closes the form
 * when the server answers type "1", and in every case shows the server's message.
 */
package ercs.com.ercshouseresources.activity.guestroom;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

/**
 * 发布找房需求
 */
public class AddActivity extends BaseActivity {

    @BindView(R.id.edit_type)
    EditText edit_type;
    @BindView(R.id.edit_area)
    EditText edit_area;
    @BindView(R.id.edit_building)
    EditText edit_building;
    @BindView(R.id.edit_use)
    EditText edit_use;
    @BindView(R.id.edit_housetype)
    EditText edit_housetype;
    @BindView(R.id.edit_minarea)
    EditText edit_minarea;
    @BindView(R.id.edit_maxarea)
    EditText edit_maxarea;
    @BindView(R.id.edit_minprice)
    EditText edit_minprice;
    @BindView(R.id.edit_maxprice)
    EditText edit_maxprice;
    @BindView(R.id.edit_remark)
    EditText edit_remark;

    /**
     * Shown while the request runs and dismissed in both callbacks.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addguestroom);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("发布需求");
        loadingDialog = new LoadingDialog(this, 0);
    }

    /**
     * ButterKnife wires btn_sure to this method through the annotation.
     */
    @OnClick({R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Only the house type and area are required, and they are checked in that order,
                // so only the first missing one is reported. Other fields may be blank and are
                // sent as empty strings.
                if (edit_type.getText().toString().equals("")) {
                    ToastUtil.showToast(AddActivity.this, "请输入房屋类型");
                } else if (edit_area.getText().toString().equals("")) {
                    ToastUtil.showToast(AddActivity.this, "请输入区域");
                } else {
                    loadingDialog.show();
                    // Arguments are passed in the order type, area, building, use, layout, min and
                    // max area, min and max price, remark. The values are sent as typed, with no
                    // numeric check.
                    NetHelperNew.insertGuestRoom(edit_type.getText().toString(), edit_area.getText().toString(),
                            edit_building.getText().toString(), edit_use.getText().toString(), edit_housetype.getText().toString(),
                            edit_minarea.getText().toString(), edit_maxarea.getText().toString(),
                            edit_minprice.getText().toString(), edit_maxprice.getText().toString(),
                            edit_remark.getText().toString(), new HttpUtils.HttpCallback() {
                                @Override
                                public void onSuccess(String data) {
                                    loadingDialog.dismiss();
                                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                                    // On any other type the form stays open with its input, so the
                                    // user can correct it and submit again.
                                    if (baseBean.getType().equals("1")) {
                                        finish();
                                    }
                                    ToastUtil.showToast(AddActivity.this, baseBean.getContent());
                                }

                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    loadingDialog.dismiss();
                                    ToastUtil.showToast(AddActivity.this, msg);
                                }
                            });
                }
                break;
        }
    }
}
