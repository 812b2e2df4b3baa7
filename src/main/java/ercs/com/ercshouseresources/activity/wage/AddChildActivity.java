/*
 * Adds a salary level to an existing salary template. start passes the template's SalaryGroupID,
 * which is read back from the launching intent only at submit time. The module is chosen on
 * ChoseModle, whose returned id and name fill ModuleID and the label. The confirm button checks
 * the achievement, ratio, bonus and module in that order and toasts the first one missing. It then
 * sends them through NetHelperNew.InsertSalaryLevelModel and closes on success.
 */
package ercs.com.ercshouseresources.activity.wage;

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
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

public class AddChildActivity extends BaseActivity {


    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.edit_yj)
    EditText edit_yj;
    @BindView(R.id.edit_bl)
    EditText edit_bl;
    @BindView(R.id.edit_money)
    EditText edit_money;

    private LoadingDialog loadingDialog;
    /**
     * Empty until a module is picked; the submit step refuses to send while it is still empty.
     */
    private String ModuleID="";


    /**
     * Starts the screen without asking for a result, so the caller gets nothing back from it.
     */
    public static void start(Activity activity,String SalaryGroupID){
        Intent intent=new Intent(activity,AddChildActivity.class);
        intent.putExtra("SalaryGroupID",SalaryGroupID);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addchildwage);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    @OnClick({R.id.ly_type,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_type:
                Intent mIntent = new Intent(AddChildActivity.this, ChoseModle.class);
                startActivityForResult(mIntent, 0);
                break;
            case R.id.btn_sure:
                if(!edit_yj.getText().toString().equals("")){
                    // Dots are removed only for this test, so any input made of dots alone counts
                    // as empty. The original text is what gets converted later.
                    if(!edit_bl.getText().toString().replace(".", "").equals("")){//只有小数点也不是比例
                        if(!edit_money.getText().toString().equals("")){
                            if(!ModuleID.equals("")){
                                // The ratio is typed as a percentage and sent as a fraction:
                                // "12.5" becomes 12.5f / 100 = 0.125 and is passed as the string
                                // "0.125". The other fields go as typed, and the dialog is closed
                                // in both callbacks.
                                loadingDialog.show();
                                //创建工资模板子等级
                                NetHelperNew.InsertSalaryLevelModel(getIntent().getStringExtra("SalaryGroupID"), ModuleID, edit_yj.getText().toString(),
                                        ""+Float.valueOf(edit_bl.getText().toString())/100,edit_money.getText().toString(), new HttpUtils.HttpCallback() {
                                    @Override
                                    public void onSuccess(String data) {
                                        loadingDialog.dismiss();
                                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                                        // Only a type of "1" finishes the screen; otherwise the
                                        // form stays open. The server's message is toasted either
                                        // way.
                                        if(baseBean.getType().equals("1")){
                                            finish();
                                        }
                                        ToastUtil.showToast(AddChildActivity.this, baseBean.getContent());
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        loadingDialog.dismiss();
                                        ToastUtil.showToast(AddChildActivity.this, msg);
                                    }
                                });
                            }
                            else{
                                ToastUtil.showToast(AddChildActivity.this, "请选择所属模块");
                            }
                        }
                        else{
                            ToastUtil.showToast(AddChildActivity.this, "请输入奖金");
                        }
                    }
                    else{
                        ToastUtil.showToast(AddChildActivity.this, "请输入提成比例");
                    }
                }
                else{
                    ToastUtil.showToast(AddChildActivity.this, "请输入完成业绩");
                }
                break;
        }
    }

    /********************************************标题********************************************/
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("新建工资等级");
    }

    private void createview() {
        loadingDialog = new LoadingDialog(this,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is used and the result code is not checked. Null data from a picker
        // left without a choice keeps the earlier module.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    ModuleID = data.getStringExtra("id");
                    // The label comes straight from the picker's content extra, so it matches the
                    // name of the chosen list entry.
                    tv_type.setText(data.getStringExtra("content"));
                }
                break;
        }

    }

}
