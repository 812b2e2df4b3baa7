/*
 * Collects a name, a phone number, an SMS code and a sex choice, asks the server to send a code to
 * the phone, then submits all four to add a new member. Two radio buttons are kept mutually
 * exclusive by their own listeners, and each writes "1" or "2" into sex, which is read at submit
 * time. Both network calls show the shared loading dialog and dismiss it on success and on error.
 * A result type of "1" sets the static ClerkActivity.isupdate flag and closes the screen, and the
 * server's content message is toasted in every outcome.
 */
package ercs.com.ercshouseresources.activity.clerk;

import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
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
import ercs.com.ercshouseresources.util.TimeCountUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

public class AddMebActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_verificationcode)
    TextView tv_verificationcode;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.radio1)
    AppCompatRadioButton radio1;
    @BindView(R.id.radio2)
    AppCompatRadioButton radio2;
    private LoadingDialog dialog;
    /**
     * Defaults to "1", the same value radio1's listener writes, so a submission made without
     * touching either button sends "1".
     */
    private String sex = "1";
    private TimeCountUtil timeCountUtil;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmeb);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("添加经纪人");
    }

    private void createview() {
        dialog = new LoadingDialog(this, 0);
        // Only the checked event (b true) acts, so the uncheck this listener triggers on radio2
        // does not fire radio2's branch and overwrite sex. The last button checked decides the
        // value.
        radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    radio2.setChecked(false);
                    sex = "1";
                }
            }
        });
        radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    radio1.setChecked(false);
                    sex = "2";
                }
            }
        });
    }

    @OnClick({R.id.tv_verificationcode, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verificationcode:
                // The only check is that the phone is non-empty. The countdown (60000 ms total,
                // 1000 ms ticks) starts before the request goes out, so it runs whatever the
                // request returns.
                if (edit_phone.getText().toString().length() > 0) {
                    timeCountUtil = new TimeCountUtil(this, 60000L, 1000L, tv_verificationcode);
                    timeCountUtil.start();
                    getcode();
                } else {
                    ToastUtil.showToast(this, "请填写经纪人手机号");
                }
                break;
            case R.id.btn_sure:
                // Fields are checked in the order phone, code, name. The first empty one gets its
                // toast and nothing is sent.
                if (edit_phone.getText().toString().length() > 0) {
                    if (edit_code.getText().toString().length() > 0) {
                        if (edit_name.getText().toString().length() > 0) {
                            // The phone number is passed as the LoginName argument of sure.
                            sure(edit_phone.getText().toString(), edit_name.getText().toString(), sex, edit_code.getText().toString());
                        } else {
                            ToastUtil.showToast(this, "请填写经纪人姓名");
                        }
                    } else {
                        ToastUtil.showToast(this, "请填写验证码");
                    }
                } else {
                    ToastUtil.showToast(this, "请填写经纪人手机号");
                }
                break;
        }

    }

    /**
     * Reads the phone text again at request time. The server's content message is toasted as the
     * result, with no check of its type.
     */
    private void getcode() {
        dialog.show();
        NetHelperNew.getJjrCode(edit_phone.getText().toString(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                BaseBean baseBean= MyGson.getInstance().fromJson(data,BaseBean.class);
                ToastUtil.showToast(AddMebActivity.this,baseBean.getContent());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(AddMebActivity.this, msg);
            }
        });
    }
    private void sure(String LoginName,String Name,String Sex,String SMSCode){
        dialog.show();
        NetHelperNew.insertJjr(LoginName, Name, Sex, SMSCode, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                BaseBean baseBean= MyGson.getInstance().fromJson(data,BaseBean.class);
                // On type "1" the flag is set and the activity finishes. The toast below still
                // runs after finish() because it only needs the activity as a context.
                if (baseBean.getType().equals("1")){
                    ClerkActivity.isupdate=true;
                    finish();
                }
                ToastUtil.showToast(AddMebActivity.this,baseBean.getContent());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(AddMebActivity.this, msg);
            }
        });
    }
 }
