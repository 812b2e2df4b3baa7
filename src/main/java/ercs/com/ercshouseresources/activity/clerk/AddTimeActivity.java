/*
 * Lets the user pick a start time and an end time through two hour/minute picker dialogs, shows
 * each choice in its label, then sends both to the server as a new clock template. Each picker's
 * positive callback zero-pads hour and minute into "HH:mm" text. Submit requires both labels to be
 * non-empty, prefixes each with a fixed date, and closes the screen when the result type is "1".
 * The loading dialog is created in onCreate and is shown and dismissed around the request.
 */
package ercs.com.ercshouseresources.activity.clerk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import ercs.com.ercshouseresources.view.dialog.TimePickerHMDialog;

public class AddTimeActivity extends BaseActivity {
    @BindView(R.id.tv_t1)
    TextView tv_t1;
    @BindView(R.id.tv_t2)
    TextView tv_t2;
    /**
     * Kept as fields so the anonymous callbacks can read the picked hour and minute. Each tap
     * builds a fresh dialog that replaces the previous reference.
     */
    private TimePickerHMDialog timePickerHMDialog;
    private TimePickerHMDialog endTimePickerHMDialog;
    private LoadingDialog loadingDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtime);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }
    @OnClick({R.id.ly_t1, R.id.ly_t2, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_t1:
                timePickerHMDialog = new TimePickerHMDialog(this,
                        new TimePickerHMDialog.TimePickerDialogInterface() {
                            @Override
                            public void positiveListener() {
                                // Values below 10 get a leading zero. For example, hour 9 and
                                // minute 5 give "09:05", while 14 and 30 give "14:30".
                                String hour = "";
                                if (timePickerHMDialog.getHour() < 10) {
                                    hour = "0" + timePickerHMDialog.getHour();
                                } else {
                                    hour = timePickerHMDialog.getHour() + "";
                                }
                                String minute = "";
                                if (timePickerHMDialog.getMinute() < 10) {
                                    minute = "0" + timePickerHMDialog.getMinute();
                                } else {
                                    minute = timePickerHMDialog.getMinute() + "";
                                }
                                tv_t1.setText(hour + ":" + minute);
                            }

                            // Cancelling leaves the start label as it was.
                            @Override
                            public void negativeListener() {

                            }
                        });
                timePickerHMDialog.showDateAndTimePickerDialog();
                break;
            case R.id.ly_t2:
                endTimePickerHMDialog = new TimePickerHMDialog(this,
                        new TimePickerHMDialog.TimePickerDialogInterface() {
                            @Override
                            public void positiveListener() {
                                // Same padding as the start picker, but the result goes to tv_t2.
                                String hour = "";
                                if (endTimePickerHMDialog.getHour() < 10) {
                                    hour = "0" + endTimePickerHMDialog.getHour();
                                } else {
                                    hour = endTimePickerHMDialog.getHour() + "";
                                }
                                String minute = "";
                                if (endTimePickerHMDialog.getMinute() < 10) {
                                    minute = "0" + endTimePickerHMDialog.getMinute();
                                } else {
                                    minute = endTimePickerHMDialog.getMinute() + "";
                                }
                                tv_t2.setText(hour + ":" + minute);
                            }

                            @Override
                            public void negativeListener() {

                            }
                        });
                endTimePickerHMDialog.showDateAndTimePickerDialog();
                break;

            case R.id.btn_sure:
                // Start is checked before end. The first empty label gets its prompt and no
                // request is made.
                if (!tv_t1.getText().toString().equals("")) {
                    if (!tv_t2.getText().toString().equals("")) {
                        loadingDialog.show();
                        // Only the time of day varies. "09:05" is sent as "2000-1-1 09:05", and
                        // the end time gets the same fixed date.
                        NetHelperNew.InsertUserSideMoudle("2000-1-1 "+tv_t1.getText().toString(), "2000-1-1 "+tv_t2.getText().toString(), new HttpUtils.HttpCallback() {
                            @Override
                            public void onSuccess(String data) {
                                loadingDialog.dismiss();
                                BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                                // Only type "1" closes the screen. The content message is toasted
                                // either way.
                                if (baseBean.getType().equals("1")) {
                                    finish();
                                }
                                ToastUtil.showToast(AddTimeActivity.this, baseBean.getContent());
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                loadingDialog.dismiss();
                                ToastUtil.showToast(AddTimeActivity.this, msg);
                            }
                        });
                    } else {
                        ToastUtil.showToast(this, "请选择下班时间");
                    }

                } else {
                    ToastUtil.showToast(this, "请选择上班时间");
                }
                break;
        }

    }
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("新建打卡模板");
    }
    /**
     * Must run in onCreate so loadingDialog exists before btn_sure can be tapped.
     */
    private void createview() {
        loadingDialog=new LoadingDialog(this,0);
    }
}
