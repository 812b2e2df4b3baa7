/*
 * Edits a customer's name and phone numbers and sends them to the server. onCreate fills the name
 * field and adds one EditText per phone entry from the serialized "phones" extra, in list order.
 * On confirm the name must not be blank. Each phone entry is then updated from the EditText at the
 * same index, and the whole list goes to UpdateCustomers with the customer id.
 */
package ercs.com.ercshouseresources.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.CustomersListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;

/**
 * 修改客户：姓名和电话
 */
public class EditClientActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.ly_phones)
    LinearLayout ly_phones;
    /**
     * Phone entries received from the caller. Their order matches the child order of ly_phones,
     * which onClick relies on to write each edited number back.
     */
    private ArrayList<CustomersListBean.DataBean.PhoneListBean> phones;

    public static void start(Activity activity, ArrayList<CustomersListBean.DataBean.PhoneListBean> phones, String name, String customerId) {
        Intent intent = new Intent(activity, EditClientActivity.class);
        intent.putExtra("phones", phones);
        intent.putExtra("name", name);
        intent.putExtra("customerId", customerId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_client);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("修改客户");
        edit_name.setText(getIntent().getStringExtra("name"));
        // Cast back to the ArrayList of PhoneListBean that start() put in as the "phones" extra.
        phones = (ArrayList<CustomersListBean.DataBean.PhoneListBean>) getIntent().getSerializableExtra("phones");
        for (CustomersListBean.DataBean.PhoneListBean phone : phones) {
            EditText editText = new EditText(this);
            editText.setText(phone.getPhone());
            ly_phones.addView(editText);
        }
    }

    @OnClick(R.id.btn_sure)
    public void onClick(View view) {
        // The name is trimmed, so a name of only spaces is rejected, and the trimmed name is what
        // gets sent.
        if (edit_name.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(this, "请输入客户姓名");
            return;
        }
        // Copies the text of child i into phone i. Numbers are trimmed, but empty ones are allowed
        // and are sent as empty strings.
        for (int i = 0; i < phones.size(); i++) {
            phones.get(i).setPhone(((EditText) ly_phones.getChildAt(i)).getText().toString().trim());
        }
        NetHelperNew.UpdateCustomers(getIntent().getStringExtra("customerId"), edit_name.getText().toString().trim(), phones, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                BaseBean bean = MyGson.getInstance().fromJson(data, BaseBean.class);
                ToastUtil.showToast(EditClientActivity.this, bean.getContent());
                // The message is shown in every case; the screen closes only on type "1".
                if (bean.getType().equals("1")) {
                    finish();
                }
            }
        });
    }
}
