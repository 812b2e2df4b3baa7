/*
 * Login screen: it checks that both fields are non-empty, then sends the credentials through
 * NetHelperNew.login while a LoadingDialog is shown. A reply of type "1" stores the parsed
 * LoginBean in BaseApplication.loginBean and saves a few user fields before opening MainActivity
 * and finishing. Any other reply, or a network error, dismisses the dialog and toasts the server's
 * content or the error message.
 */
package ercs.com.ercshouseresources.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.newbean.LoginBean;
import ercs.com.ercshouseresources.util.SPUtil;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_pwd)
    EditText edit_pwd;
    /**
     * Created once in onCreate and shown for the length of one login request; both the success and
     * the error callbacks dismiss it.
     */
    private LoadingDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        dialog = new LoadingDialog(this, 0);
    }

    @OnClick(R.id.btn_login)
    public void onClick(View view) {
        // The account is checked before the password, so with both fields empty only the account
        // prompt is toasted. The text is not trimmed, so a single space counts as filled in.
        if (edit_name.getText().toString().length() == 0) {
            ToastUtil.showToast(this, "请输入账号");
        } else if (edit_pwd.getText().toString().length() == 0) {
            ToastUtil.showToast(this, "请输入密码");
        } else {
            login(edit_name.getText().toString(), edit_pwd.getText().toString());
        }
    }

    private void login(String name, String pwd) {
        dialog.show();
        NetHelperNew.login(name, pwd, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                LoginBean loginBean = MyGson.getInstance().fromJson(data, LoginBean.class);
                // A type of "1" is the success case; any other type shows the server's content
                // message and leaves the user on this screen.
                if (loginBean.getType().equals("1")) {
                    BaseApplication.loginBean = loginBean;
                    // IsLogin=1 and the name, department name and tabs go into the preferences
                    // file named "fileName". Calling finish() afterwards removes this screen from
                    // the back stack.
                    SPUtil spUtil = new SPUtil(LoginActivity.this, "fileName");
                    spUtil.putInt("IsLogin", 1);
                    spUtil.putString("name", loginBean.getData().getName());
                    spUtil.putString("depname", loginBean.getData().getDepName());
                    spUtil.putString("tabs", loginBean.getData().getTabs());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    ToastUtil.showToast(LoginActivity.this, loginBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(LoginActivity.this, msg);
            }
        });
    }
}
