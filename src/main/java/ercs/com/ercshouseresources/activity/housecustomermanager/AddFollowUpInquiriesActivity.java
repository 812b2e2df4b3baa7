/*
 * Records a follow-up entry for one house source. The follow type comes from request 0, the
 * follower from request 1, and the reminder target from request 2, each returned as "id"/"text"
 * extras. A switch shows or hides the reminder inputs. btn_add checks the fields in a fixed order
 * and then calls postData, which sends everything through NetHelperHouseNew.insertFollowAsync. A
 * response type of "1" closes the screen; any other type shows the server's content.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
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
 * 添加跟进询问
 */
public class AddFollowUpInquiriesActivity extends BaseActivity implements TimePickerDialog.TimePickerDialogInterface {

    /**
     * Recreated on every frame_time click, and read back in positiveListener.
     */
    TimePickerDialog timePickerDialog;
    @BindView(R.id.tv_names)
    TextView tv_names;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.edit_contents)
    EditText edit_contents;
    @BindView(R.id.switch_btn)
    Switch switch_btn;
    @BindView(R.id.ly_came)
    LinearLayout ly_came;

    /**
     * SourceType is always sent as "0". The other values stay null until the matching picker or
     * the submit path fills them.
     */
    private String SourceType = "0", UserId, FollowType, Content, NextWarnDate, NextWarnUser;
    /**
     * Read from edit_contents only when the reminder switch is on. Otherwise it keeps whatever it
     * last held, or null if it was never read.
     */
    private String NextWarnContent;
    /**
     * Sent as the creator id on every insert request.
     */
    private String CreatedId = "2";
    private LoadingDialog loadingDialog;
    private String UserName;

    public static void start(final Activity activity, String HouseSourceId) {
        Intent intent = new Intent(activity, AddFollowUpInquiriesActivity.class);
        intent.putExtra("HouseSourceId", HouseSourceId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfollowupinquiries);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    @OnClick({R.id.btn_add, R.id.fr_type, R.id.fr_member, R.id.frame_time, R.id.frame_callmember})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fr_type:
                Intent mIntent = new Intent(this, FollowTypeActivity.class);
                // Request code 0 returns the follow type.
                startActivityForResult(mIntent, 0);
                break;
            case R.id.fr_member:
                Intent mIntent1 = new Intent(this, FollowMemberActivity.class);
                startActivityForResult(mIntent1, 1);
                break;
            case R.id.frame_time:
                timePickerDialog = new TimePickerDialog(this);
                timePickerDialog.showDateAndTimePickerDialog();
                break;
            case R.id.frame_callmember:
                Intent mIntent2 = new Intent(this, FollowUpCallMemberActivity.class);
                startActivityForResult(mIntent2, 2);
                break;
            case R.id.btn_add:
                // The checks run in this order: description, follow type, follower. The first
                // missing value shows a toast and stops the submit.
                Content = edit_content.getText().toString();
                if (Content.equals("")) {
                    ToastUtil.showToast(this, "请填写跟进说明");
                } else {
                    if (FollowType == null || FollowType.equals("")) {
                        ToastUtil.showToast(this, "请选择跟进类型");
                    } else {
                        // The follower is checked by its display name. onActivityResult case 1
                        // sets UserName together with UserId.
                        if (UserName == null || UserName.equals("")) {
                            ToastUtil.showToast(this, "请选择跟进人");
                        } else {
                            // With the switch on, three more values are required in order:
                            // reminder time, reminder target, and reminder text.
                            if (switch_btn.isChecked()) {
                                if (NextWarnDate == null || NextWarnDate.equals("")) {
                                    ToastUtil.showToast(this, "请选择提醒时间");
                                } else if (NextWarnUser == null || NextWarnUser.equals("")) {
                                    ToastUtil.showToast(this, "请选择提醒对象");
                                } else {

                                    NextWarnContent = edit_contents.getText().toString();

                                    if (NextWarnContent.equals("")){
                                        ToastUtil.showToast(this, "请填写提醒内容");
                                    }else {
                                        postData();
                                    }
                                }

                            } else {
                                // With the switch off, the reminder fields are not checked. They
                                // are still sent as they stand, including values picked before the
                                // switch was turned off.
                                postData();
                            }

                        }
                    }
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, and a null data intent leaves the earlier choice in place.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    FollowType = data.getStringExtra("id");
                    tv_type.setText(data.getStringExtra("text"));
                }
                break;
            case 1:
                if (data != null) {
                    // The name is kept as well as the id, because the submit check and the request
                    // both use UserName.
                    UserName=data.getStringExtra("text");
                    UserId = data.getStringExtra("id");
                    tv_member.setText(UserName);
                }
                break;
            case 2:
                if (data != null) {
                    // This id is what the submit check tests as the reminder target.
                    NextWarnUser = data.getStringExtra("id");
                    tv_names.setText(data.getStringExtra("text"));
                }
                break;
        }
    }

    private void initTitle() {

        new TitleControl(this).setTitle("添加跟进");
    }

    private void createview() {
        loadingDialog = new LoadingDialog(this, 0);
        // Only visibility changes here. Switching off hides the reminder inputs but does not clear
        // values already chosen.
        switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                if (ischecked) {
                    ly_came.setVisibility(View.VISIBLE);
                } else {
                    ly_came.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void positiveListener() {
        // Built the same way as on the showing screen, with unpadded fields, so minute 5 appears
        // as ":5".
        NextWarnDate = timePickerDialog.getYear() + "-" + timePickerDialog.getMonth()
                + "-" + timePickerDialog.getDay() + " " + timePickerDialog.getHour() + ":" + timePickerDialog.getMinute();
        tv_time.setText(NextWarnDate);
    }

    @Override
    public void negativeListener() {

    }

    private void postData() {
        loadingDialog.show();
        // TradeType is read from HouseListActivity's static field at submit time and turned into a
        // string by concatenating it with "".
        NetHelperHouseNew.insertFollowAsync(SourceType,  ""+ HouseListActivity.TradeType, getIntent().getStringExtra("HouseSourceId")
                , UserId,UserName, FollowType, Content, NextWarnDate, NextWarnContent, NextWarnUser
                , CreatedId, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        // Type "1" closes the screen. Any other type shows the server's content
                        // and keeps the form open so it can be resubmitted.
                        if (baseBean.getType().equals("1")) {
                            finish();
                        } else {
                            ToastUtil.showToast(AddFollowUpInquiriesActivity.this, baseBean.getContent());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                    }
                });
    }
}
