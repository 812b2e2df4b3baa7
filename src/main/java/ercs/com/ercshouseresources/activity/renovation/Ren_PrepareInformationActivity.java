/*
 * Form for the renovation order's preparatory details. The customer's name and phone are shown
 * from the extras, and the user types in area, address and remarks. The confirm button checks that
 * area and address are filled before submit() sends the three entered values under the "Id" extra.
 * A success response closes the form and returns to the detail screen, whose onResume reloads the
 * order.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

/**
 * 预备资料：装修佣金订单客户的面积、地址、备注
 */
public class Ren_PrepareInformationActivity extends BaseActivity {
    TextView tv_name;
    TextView tv_phone;
    EditText tv_areao;
    EditText tv_address;
    EditText tv_remarks;
    Button btn_sure;

    /**
     * Name and phone are passed only for display; the server update takes the order id and the
     * entered fields.
     */
    public static void start(Activity activity, String Id, String name, String phone) {
        Intent intent = new Intent(activity, Ren_PrepareInformationActivity.class);
        intent.putExtra("Id", Id);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_prepare_information);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("预备资料");
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_phone.setText(getIntent().getStringExtra("phone"));
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty field, area first and then
                // address; remarks may be empty. The text is not trimmed, so a single space
                // passes.
                if (tv_areao.getText().toString().equals("")) {
                    ToastUtil.showToast(Ren_PrepareInformationActivity.this, "请填写面积");
                } else if (tv_address.getText().toString().equals("")) {
                    ToastUtil.showToast(Ren_PrepareInformationActivity.this, "请填写地址");
                } else {
                    submit();
                }
            }
        });
    }

    private void submit() {
        NetHelperNew.UpdateDecorationRunnings(getIntent().getStringExtra("Id"), tv_areao.getText().toString(),
                tv_address.getText().toString(), tv_remarks.getText().toString(), new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        BaseBean bean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        // The message is shown on both outcomes. Only type "1" closes the screen,
                        // so a failed update keeps the entered text for another try.
                        if (bean.getType().equals("1")) {
                            finish();
                        }
                        ToastUtil.showToast(Ren_PrepareInformationActivity.this, bean.getContent());
                    }
                });
    }
}
