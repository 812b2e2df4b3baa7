/*
 * Records a showing for one house source. start() passes the HouseSourceId extra, and the submit
 * request reads it back from the intent. The user picks a member on BringItMember, which returns
 * under request code 1, and picks a reminder time with TimePickerDialog, whose positive callback
 * builds NextWarnDate. The user then types a description. btn_add checks the description and the
 * member, then posts everything through NetHelperHouseNew.InsertLeadAsync. A response type of "1"
 * closes the screen; any other type shows the server's content as a toast.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.dialog.TimePickerDialog;

/**
 * 添加带看
 */
public class AddBringItActivity extends BaseActivity implements TimePickerDialog.TimePickerDialogInterface {

    /**
     * A new dialog is created on each fr_time click, and positiveListener reads the chosen fields
     * back from this latest instance.
     */
    TimePickerDialog timePickerDialog;
    @BindView(R.id.tv_brsources)
    TextView tv_brsources;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.edit_content)
    EditText edit_content;

    /**
     * The fixed value "2" is sent as the creator id on every insert request.
     */
    private String CreatedId = "2";
    private String Content;
    private LoadingDialog loadingDialog;
    private String UserId;
    /**
     * Stays null until a time is confirmed. Submission does not require it, so the request can
     * carry null here.
     */
    private String NextWarnDate;

    /**
     * Callers pass the house source id as an extra, and the insert request later reads it with
     * getIntent().
     */
    public static void start(final Activity activity, String HouseSourceId) {
        Intent intent = new Intent(activity, AddBringItActivity.class);
        intent.putExtra("HouseSourceId", HouseSourceId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist. createview must
        // also run before any submit, because it creates the loadingDialog that the submit path
        // shows.
        setContentView(R.layout.activity_addbringit);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }


    @OnClick({R.id.btn_add, R.id.fr_brsources, R.id.fr_member, R.id.fr_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fr_brsources:
                // Opened as a plain start, so nothing comes back from BringItSourcesActivity.
                startActivity(new Intent(this, BringItSourcesActivity.class));
                break;
            case R.id.fr_member:
                Intent mIntent1 = new Intent(this, BringItMember.class);
                // Request code 1 is the only code handled in onActivityResult, where the chosen
                // member's id and label arrive.
                startActivityForResult(mIntent1, 1);
                break;
            case R.id.fr_time:
                timePickerDialog = new TimePickerDialog(this);
                timePickerDialog.showDateAndTimePickerDialog();
                break;
            case R.id.btn_add:
                // The description is checked before the member. Either one empty shows a toast and
                // sends nothing.
                Content = edit_content.getText().toString();
                if (Content.equals("")) {
                    ToastUtil.showToast(this, "请填写带看说明");
                } else {
                    if (UserId == null || UserId.equals("")) {
                        ToastUtil.showToast(this, "请选择带看人员");
                    } else {
                        // The dialog is dismissed in both onSuccess and onError, so it never stays
                        // up after a response.
                        loadingDialog.show();
                        NetHelperHouseNew.InsertLeadAsync(UserId, Content,
                                CreatedId,getIntent().getStringExtra("HouseSourceId"), NextWarnDate, new HttpUtils.HttpCallback() {
                                    @Override
                                    public void onSuccess(String data) {
                                        loadingDialog.dismiss();
                                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                                        // On success the activity finishes. The list screen
                                        // reloads in its onResume, so the new record appears
                                        // there.
                                        if (baseBean.getType().equals("1")) {
                                            finish();
                                        } else {
                                            ToastUtil.showToast(AddBringItActivity.this, baseBean.getContent());
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // Only the dialog is dismissed here. Any error message
                                        // handling is left to the callback's base onError.
                                        super.onError(msg);
                                        loadingDialog.dismiss();
                                    }
                                });
                    }
                }


                break;
        }
    }

    private void initTitle() {

        new TitleControl(this).setTitle("添加带看");
    }

    private void createview() {
        loadingDialog = new LoadingDialog(this, 0);
    }

    @Override
    public void positiveListener() {
        // The numeric fields are joined without zero padding, so single digits stay single. For
        // example, hour 9 and minute 5 give "9:5" in the text sent to the server.
        NextWarnDate = timePickerDialog.getYear() + "-" + timePickerDialog.getMonth()
                + "-" + timePickerDialog.getDay() + " " + timePickerDialog.getHour() + ":" + timePickerDialog.getMinute();
        tv_time.setText(NextWarnDate);
    }

    /**
     * Cancelling leaves any previously confirmed NextWarnDate and its label unchanged.
     */
    @Override
    public void negativeListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, and a null data intent, such as after pressing back, keeps
        // the earlier selection.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // BringItMember puts these "id" and "text" extras on its result intent.
                    UserId = data.getStringExtra("id");
                    tv_member.setText(data.getStringExtra("text"));
                }
                break;
        }
    }
}
