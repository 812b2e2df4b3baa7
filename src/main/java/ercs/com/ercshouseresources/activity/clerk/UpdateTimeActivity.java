/*
 * Edits the start and end times of one clock-in template record passed in as the serialized "data"
 * extra. createview reads that record and fills both time fields in hour:minute form. Tapping
 * either row opens a new hour-minute picker that writes a zero-padded value back to its field. The
 * confirm button checks that both fields are filled, sends both times with a fixed date prefix
 * plus the record's intermediary id and id, and closes the screen when the server answers type
 * "1".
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
import ercs.com.ercshouseresources.bean.ClockTemplateBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.dialog.TimePickerHMDialog;

public class UpdateTimeActivity extends BaseActivity {

    @BindView(R.id.tv_t1)
    TextView tv_t1;
    @BindView(R.id.tv_t2)
    TextView tv_t2;
    /**
     * Separate dialog fields for start and end so each positive callback reads the hour and minute
     * from the dialog that opened it.
     */
    private TimePickerHMDialog timePickerHMDialog;
    private TimePickerHMDialog endTimePickerHMDialog;
    private LoadingDialog loadingDialog;
    /**
     * The record being edited; createview sets it in onCreate, and the confirm handler reads its
     * ids, so it must be loaded before any click.
     */
    private ClockTemplateBean.DataBean dataBean;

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
            case R.id.btn_sure:
                // Start time is checked before end time, so with both empty only the start-time
                // message is shown.
                if (!tv_t1.getText().toString().equals("")) {
                    if (!tv_t2.getText().toString().equals("")) {
                        loadingDialog.show();
                        // Each time goes out as a fixed date prefix plus the HH:mm text, so only
                        // the time part carries meaning; the record's ids select the template to
                        // update.
                        NetHelperNew.UpdateUserSideMoudle("2000-1-1 " + tv_t1.getText().toString(),
                                "2000-1-1 " + tv_t2.getText().toString(), dataBean.getIntermediaryID(),dataBean.getId(),
                                new HttpUtils.HttpCallback() {
                                    @Override
                                    public void onSuccess(String data) {
                                        loadingDialog.dismiss();
                                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                                        if (baseBean.getType().equals("1")) {
                                            // On success the screen finishes, but the toast below
                                            // runs in every case, showing the server's content
                                            // message for both success and failure.
                                            finish();
                                        }

                                        ToastUtil.showToast(UpdateTimeActivity.this, baseBean.getContent());
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        loadingDialog.dismiss();

                                        ToastUtil.showToast(UpdateTimeActivity.this, msg);
                                    }
                                });
                    } else {
                        ToastUtil.showToast(this, "请选择下班时间");
                    }
                } else {
                    ToastUtil.showToast(this, "请选择上班时间");
                }
                break;
            case R.id.ly_t1:
                // A new dialog is built on every tap and replaces the field, and the callback
                // reads from whatever the field holds when it fires.
                timePickerHMDialog = new TimePickerHMDialog(this, new TimePickerHMDialog.TimePickerDialogInterface() {
                    @Override
                    public void positiveListener() {
                        String h, m;
                        // Single digits get a leading zero, so hour 9 and minute 5 become "09:05",
                        // the same form createview shows.
                        if (timePickerHMDialog.getHour() < 10) {
                            h = "0" + timePickerHMDialog.getHour();
                        } else {
                            h = "" + timePickerHMDialog.getHour();
                        }
                        if (timePickerHMDialog.getMinute() < 10) {
                            m = "0" + timePickerHMDialog.getMinute();
                        } else {
                            m = "" + timePickerHMDialog.getMinute();
                        }
                        tv_t1.setText(h + ":" + m);
                    }

                    @Override
                    public void negativeListener() {

                    }
                });
                timePickerHMDialog.showDateAndTimePickerDialog();
                break;
            case R.id.ly_t2:
                endTimePickerHMDialog = new TimePickerHMDialog(this, new TimePickerHMDialog.TimePickerDialogInterface() {
                    @Override
                    public void positiveListener() {
                        String h, m;
                        if (endTimePickerHMDialog.getHour() < 10) {
                            h = "0" + endTimePickerHMDialog.getHour();
                        } else {
                            h = "" + endTimePickerHMDialog.getHour();
                        }
                        if (endTimePickerHMDialog.getMinute() < 10) {
                            m = "0" + endTimePickerHMDialog.getMinute();
                        } else {
                            m = "" + endTimePickerHMDialog.getMinute();
                        }
                        tv_t2.setText(h + ":" + m);
                    }

                    @Override
                    public void negativeListener() {

                    }
                });
                endTimePickerHMDialog.showDateAndTimePickerDialog();


                break;
        }
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("修改打卡模板");
    }


    private void createview() {
        // Created before any submit can call show on it.
        loadingDialog = new LoadingDialog(this, 0);


        dataBean = (ClockTemplateBean.DataBean) getIntent().getSerializableExtra("data");

        // A null or empty time leaves the field at its layout text, and the confirm check then
        // asks the user to pick one.
        if (dataBean.getStartTime() != null && dataBean.getStartTime().length() > 0) {
            String[] str = dataBean.getStartTime().split("T");
            // Keeps the part after "T" up to its last colon, so a time part of 08:30:00 is shown
            // as "08:30".
            tv_t1.setText(str[1].substring(0, str[1].lastIndexOf(":")));
        }
        if (dataBean.getEndTime() != null && dataBean.getEndTime().length() > 0) {
            String[] str = dataBean.getEndTime().split("T");
            tv_t2.setText(str[1].substring(0, str[1].lastIndexOf(":")));
        }


    }
}
