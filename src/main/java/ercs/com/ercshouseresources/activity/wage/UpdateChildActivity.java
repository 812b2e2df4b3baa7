/*
 * Edits one salary level of a template, received as the "data" Intent extra. createview fills the
 * achievement, percentage and bonus fields and the module label, and the module chooser can
 * replace ModuleID through onActivityResult. On confirm the four inputs are checked, then
 * UpdateSalaryLevel is called with the level id, its template id, the module, the achievement, the
 * percentage as a fraction and the bonus. The screen closes only on a type "1" reply.
 */
package ercs.com.ercshouseresources.activity.wage;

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
import ercs.com.ercshouseresources.bean.WageChildListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

public class UpdateChildActivity extends BaseActivity {
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.edit_yj)
    EditText edit_yj;
    @BindView(R.id.edit_bl)
    EditText edit_bl;
    @BindView(R.id.edit_money)
    EditText edit_money;
    /**
     * Module code "1" to "5"; an empty value means none is chosen, which blocks saving.
     */
    private String ModuleID="";
    private LoadingDialog loadingDialog;
    /**
     * Level being edited; it supplies its own id and its SalaryGroupID for the update.
     */
    private WageChildListBean.DataBean dataBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatechildwage);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }
    @OnClick({R.id.ly_type,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_type:{
                Intent mIntent = new Intent(this,ChoseModle.class);
                startActivityForResult(mIntent,0);
            }
            break;
            case R.id.btn_sure:{
                if (edit_yj.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入完成业绩");
                    return;
                }
                if (edit_bl.getText().toString().replace(".", "").equals("")){//只有小数点也不是比例
                    ToastUtil.showToast(this,"请输入提成比例");
                    return;
                }
                if (edit_money.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入奖金");
                    return;
                }
                // The module is checked last, after all three text fields.
                if (ModuleID.equals("")){
                    ToastUtil.showToast(this,"请选择所属模块");
                    return;
                }
                // For example, an entry of 50 is sent as 50/100, giving "0.5", and an entry of 2.5
                // gives 0.025, since Float.valueOf accepts decimals.
                loadingDialog.show();
                // the percentage is entered as a whole number and sent as a fraction
                NetHelperNew.UpdateSalaryLevel(dataBean.getId(),dataBean.getSalaryGroupID(), ModuleID, edit_yj.getText().toString(),
                        Float.valueOf(edit_bl.getText().toString())/100+"", edit_money.getText().toString(),
                        new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data,BaseBean.class);
                        // Only type "1" closes the screen; any other reply keeps the entered
                        // values and shows the server's content.
                        if (baseBean.getType().equals("1")){
                            finish();
                        }
                        ToastUtil.showToast(UpdateChildActivity.this,baseBean.getContent());
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(UpdateChildActivity.this,msg);
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    private void initTitle(){
        new TitleControl(this).setTitle("修改工资等级");
    }

    private void createview(){
        loadingDialog = new LoadingDialog(this,0);
        dataBean = (WageChildListBean.DataBean) getIntent().getSerializableExtra("data");
        ModuleID = dataBean.getModuleID();
        // Codes 1 to 5 map to module labels; any other code leaves the label at its layout text
        // while ModuleID still holds that code.
        if (dataBean.getModuleID().equals("1")){
            tv_type.setText("新房");
        }else if (dataBean.getModuleID().equals("2")){
            tv_type.setText("低价房");
        }else if (dataBean.getModuleID().equals("3")){
            tv_type.setText("共享房");
        }else if (dataBean.getModuleID().equals("4")){
            tv_type.setText("装修");
        }else if (dataBean.getModuleID().equals("5")){
            tv_type.setText("金融");
        }
        edit_yj.setText(dataBean.getAchievement());
        // The stored percentage is a fraction multiplied by 100 through Float, so a stored "0.5"
        // appears as 50.0 and is divided back by 100 on save.
        edit_bl.setText(Float.valueOf(dataBean.getPercentage())*100+"");
        edit_money.setText(dataBean.getAward());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0, the module chooser, is handled; it returns the code under "id" and the
        // label under "content".
        switch (requestCode){
            case 0:{
                if (data!=null){
                    ModuleID = data.getStringExtra("id");
                    tv_type.setText(data.getStringExtra("content"));
                }
            }
                break;
        }
    }
}
