/*
 * Reuses the phone-selection dialog but sends the report to the finance endpoint, with a company
 * id in place of the building id. Success closes the dialog with a fixed success toast; failure
 * keeps it open and shows the server message.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;

import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.CustomersListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.List;

/**
 * 向金融机构报备：选客户的电话，报备成功生成金融订单
 */
public class Financial_ConfirmationClientsDialog extends ConfirmationClientsDialog {
    /**
     * Holds the same values that the super call also stores in the base fields.
     */
    private String companyId, customerId;

    public Financial_ConfirmationClientsDialog(Activity activity, String name, List<CustomersListBean.DataBean.PhoneListBean> phones,
                                               String companyId, String customerId) {
        super(activity, name, phones, companyId, customerId);
        this.companyId = companyId;
        this.customerId = customerId;
    }

    @Override
    protected void report(CustomersListBean.DataBean.PhoneListBean phone) {
        // The reply is read as a plain BaseBean, so no order details are read or opened.
        NetHelperNew.InsertFinanceRunnings(companyId, customerId, phone.getId(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                BaseBean bean = MyGson.getInstance().fromJson(data, BaseBean.class);
                if (bean.getType().equals("1")) {
                    dismiss();
                    ToastUtil.showToast(mActivity, "报备成功");
                } else {
                    ToastUtil.showToast(mActivity, bean.getContent());
                }
            }
        });
    }
}
