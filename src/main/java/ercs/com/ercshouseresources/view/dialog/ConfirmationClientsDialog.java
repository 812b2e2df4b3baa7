/*
 * Bottom dialog for reporting a customer. It lists the customer's phones as radio buttons with the
 * first one checked, and on confirm sends the chosen phone's id with the building and customer
 * ids. A successful reply closes it and opens a follow-up screen; any other reply shows the server
 * message. Subclasses keep the layout and phone choice and override report to call another
 * endpoint.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.service.New_HouseReportActivity;
import ercs.com.ercshouseresources.activity.service.ReportingClientSureAc;
import ercs.com.ercshouseresources.bean.CustomersListBean;
import ercs.com.ercshouseresources.bean.OrderReportDetailBean;
import ercs.com.ercshouseresources.bean.OrderReportListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.List;

/**
 * 确认报备：选客户的电话，报备到楼盘；成功后打开报备信息，需身份证的楼盘（恒大）转到新房恒大报备
 */
public class ConfirmationClientsDialog extends BaseDialog {
    /**
     * Protected so that subclasses can send them in their own report requests.
     */
    protected String name, BuildingID, customerId;
    /**
     * Must be non-null: initView iterates it, and report receives the entry at the checked
     * button's index.
     */
    private List<CustomersListBean.DataBean.PhoneListBean> phones;
    private RadioGroup rg_phone;

    public ConfirmationClientsDialog(Activity activity, String name, List<CustomersListBean.DataBean.PhoneListBean> phones,
                                     String BuildingID, String customerId) {
        super(activity);
        this.name = name;
        this.phones = phones;
        this.BuildingID = BuildingID;
        this.customerId = customerId;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_confirmation_clients;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        rg_phone = findViewById(R.id.rg_phone);
        for (CustomersListBean.DataBean.PhoneListBean phone : phones) {
            // These buttons get no explicit id; RadioGroup assigns a generated one when each is
            // added, and check and getCheckedRadioButtonId depend on it.
            RadioButton radioButton = new RadioButton(mActivity);
            radioButton.setText(phone.getPhone());
            rg_phone.addView(radioButton);
        }
        // With an empty list nothing is checked, so confirming only shows the choose-a-phone
        // toast.
        if (phones.size() > 0) {
            rg_phone.check(rg_phone.getChildAt(0).getId());
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the checked button back to its position, which indexes phones because the
                // buttons were added in list order. With nothing checked, the lookup yields null
                // and the index is -1.
                int index = rg_phone.indexOfChild(rg_phone.findViewById(rg_phone.getCheckedRadioButtonId()));
                if (index < 0) {
                    ToastUtil.showToast(mActivity, "请选择客户电话");
                } else {
                    report(phones.get(index));
                }
            }
        });
    }

    protected void report(final CustomersListBean.DataBean.PhoneListBean phone) {
        // Only onSuccess is handled, so the dialog stays open until the server accepts the report.
        NetHelperNew.InsertRunnings(BuildingID, customerId, phone.getId(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                OrderReportDetailBean bean = MyGson.getInstance().fromJson(data, OrderReportDetailBean.class);
                // Type "1" means the report was accepted; any other type leaves the dialog open
                // and shows the server's content text.
                if (bean.getType().equals("1")) {
                    dismiss();
                    OrderReportListBean.DataBean order = bean.getData();
                    // When an ID card is required, the next screen gets the local ids and the
                    // chosen phone instead of the returned order fields.
                    if (order.isIdCard()) {
                        New_HouseReportActivity.start(mActivity, BuildingID, customerId, phone.getId(), phone.getPhone(), name);
                    } else {
                        ReportingClientSureAc.start(mActivity, order.getCustomerName(), order.getCustomerPhone(), order.getStationedStaffName(),
                                order.getStationedStaffPhone(), order.getBandSawRules(), order.getId(), order.getBuildingName());
                    }
                } else {
                    ToastUtil.showToast(mActivity, bean.getContent());
                }
            }
        });
    }
}
