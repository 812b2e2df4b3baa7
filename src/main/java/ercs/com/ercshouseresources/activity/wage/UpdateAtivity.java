/*
 * Edits an existing salary template passed in through the "data" Intent extra. createview fills
 * the name, base salary and remark fields and maps the stored percentage type and basis codes to
 * labels; two chooser activities can replace those codes through onActivityResult. The confirm
 * button checks that the name, base salary, type and basis are set, then sends them with the
 * remark and the template id to UpdateSalaryGroup behind a loading dialog. The screen closes only
 * when the server replies with type "1", and the server's message is shown for every reply.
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
import ercs.com.ercshouseresources.bean.WageListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

public class UpdateAtivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_yj)
    TextView tv_yj;
    @BindView(R.id.edit_remark)
    EditText edit_remark;
    private LoadingDialog loadingDialog;
    /**
     * Percentage type code: "1" shows the first label and any other value shows the second.
     */
    private String PercentageType="";
    /**
     * Percentage basis code, "1" to "4"; a code outside that range leaves the label text
     * unchanged.
     */
    private String PercentageAccording="";
    /**
     * Template being edited; its id identifies the record when it is updated.
     */
    private WageListBean.DataBean dataBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatewage);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }
    @OnClick({R.id.ly_type,R.id.ly_yj,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_type:{
                Intent mIntent = new Intent(this,ChoseType.class);
                startActivityForResult(mIntent,0);
            }
            break;

            case R.id.ly_yj:{
                Intent mIntent1 = new Intent(this,ChoseYj.class);
                startActivityForResult(mIntent1,1);
            }
            break;

            case R.id.btn_sure:{
                if (edit_name.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入工资模板名称");
                    return;
                }
                if (edit_money.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入底薪");
                    return;
                }
                // The code checks run after the text checks, so the first missing item in form
                // order is the one reported.
                if (PercentageType.equals("")){
                    ToastUtil.showToast(this,"请选择提点类型");
                    return;
                }
                if (PercentageAccording.equals("")){
                    ToastUtil.showToast(this,"请选择提点依据");
                    return;
                }
                // The remark is optional and is sent as typed, even when empty.
                loadingDialog.show();
                NetHelperNew.UpdateSalaryGroup(edit_name.getText().toString(), edit_remark.getText().toString(), PercentageType,
                        PercentageAccording,edit_money.getText().toString(),dataBean.getId(), new HttpUtils.HttpCallback() {
                            @Override
                            public void onSuccess(String data) {
                                loadingDialog.dismiss();
                                BaseBean baseBean = MyGson.getInstance().fromJson(data,BaseBean.class);
                                // Any reply other than type "1" keeps the form open for
                                // correction, and the toast still shows the server's content.
                                if (baseBean.getType().equals("1")){
                                    finish();
                                }
                                ToastUtil.showToast(UpdateAtivity.this,baseBean.getContent());
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                loadingDialog.dismiss();
                                ToastUtil.showToast(UpdateAtivity.this,msg);
                            }
                        });
            }
            break;
            default:
                break;
        }
    }

    private void initTitle(){
        new TitleControl(this).setTitle("修改工资模板");
    }

    private void createview(){
        loadingDialog = new LoadingDialog(this,0);
        // The caller must supply a WageListBean.DataBean under "data"; every field below is read
        // from it.
        dataBean = (WageListBean.DataBean) getIntent().getSerializableExtra("data");
        edit_name.setText(dataBean.getName());
        edit_money.setText(dataBean.getMinSalary());
        // Both codes are taken from the record, so an unchanged form can be submitted without
        // opening either chooser.
        PercentageType = dataBean.getPercentageType();
        tv_type.setText(PercentageType.equals("1")?"阶梯":"通提");
        PercentageAccording=dataBean.getPercentageAccording();
        if (PercentageAccording.equals("1")){
            tv_yj.setText("分项佣金");
        }else if (PercentageAccording.equals("2")){
            tv_yj.setText("分项套数");
        }else if (PercentageAccording.equals("3")){
            tv_yj.setText("总体佣金");
        }else if (PercentageAccording.equals("4")){
            tv_yj.setText("总体套数");
        }
        edit_remark.setText(dataBean.getRemark());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the type chooser and request 1 the basis chooser; each returns its code
        // under "id", and a null Intent keeps the previous choice.
        switch (requestCode){
            case 0:{
                if (data!=null){
                    PercentageType = data.getStringExtra("id");
                    tv_type.setText(PercentageType.equals("1")?"阶梯":"通提");
                }
            }
            break;

            case 1:
                if (data!=null){
                    PercentageAccording = data.getStringExtra("id");
                    if (PercentageAccording.equals("1")){
                        tv_yj.setText("分项佣金");
                    }else if (PercentageAccording.equals("2")){
                        tv_yj.setText("分项套数");
                    }else if (PercentageAccording.equals("3")){
                        tv_yj.setText("总体佣金");
                    }else if (PercentageAccording.equals("4")){
                        tv_yj.setText("总体套数");
                    }
                }
                break;

            default:
                break;
        }
    }
}
