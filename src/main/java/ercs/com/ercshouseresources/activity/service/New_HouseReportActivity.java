package ercs.com.ercshouseresources.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.DataBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.CloseActivityClass;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

public class New_HouseReportActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_id)
    EditText tv_id;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    private LoadingDialog dialog;

    public static void start(Activity activity, String BuildingID, String CustomerID, String CustomerPhoneID,
                             String phone, String name) {
        Intent intent = new Intent(activity, New_HouseReportActivity.class);
        intent.putExtra("BuildingID", BuildingID);
        intent.putExtra("CustomerID", CustomerID);
        intent.putExtra("CustomerPhoneID", CustomerPhoneID);
        intent.putExtra("phone", phone);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newhousereport);
        ButterKnife.bind(this);
        initTitle();
        createView();
        if (!CloseActivityClass.activityList.contains(this))
            CloseActivityClass.activityList.add(this);
    }

    private void createView() {
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_phone.setText(getIntent().getStringExtra("phone"));
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_id.getText().toString().length() > 0) {
                    //提交
                    dialog = new LoadingDialog(New_HouseReportActivity.this, 0);
                    dialog.show();
                    NetHelperNew.insertRunningsModels(getIntent().getStringExtra("BuildingID"),
                            getIntent().getStringExtra("CustomerID"),
                            getIntent().getStringExtra("CustomerPhoneID"),
                            tv_id.getText().toString(), new HttpUtils.HttpCallback(){
                                @Override
                                public void onSuccess(String data) {
                                    DataBean dataBean = MyGson.getInstance().fromJson(data, DataBean.class);
                                    dialog.dismiss();
                                    finish();
                                    if (dataBean.getType().equals("1")){
                                        Intent intent = new Intent(New_HouseReportActivity.this, OrderReportDetailActivity.class);
                                        intent.putExtra("Id", dataBean.getData());
                                        intent.putExtra("title", "");
                                        startActivity(intent);
                                    }
                                    ToastUtil.showToast(New_HouseReportActivity.this, dataBean.getContent());
                                }

                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    dialog.dismiss();
                                }
                            });
                } else {
                    ToastUtil.showToast(New_HouseReportActivity.this, "请填写身份证号码");
                }
            }
        });
    }

    private void initTitle(){
        TitleControl t = new TitleControl(this);
        t.setTitle("新房恒大报备");
    }
}
