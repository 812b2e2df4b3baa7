/*
 * Reuses the base phone selection and overrides report to call the decoration endpoint with the
 * inherited BuildingID and customerId. After every reply it shows the server's content text, and
 * it closes the dialog only when the type is "1".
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
 * 装修的确认报备：客户报备到装修公司（BuildingID 为装修公司Id）
 */
public class Ren_ConfirmationClientsDialog extends ConfirmationClientsDialog {

    public Ren_ConfirmationClientsDialog(Activity activity, String name, List<CustomersListBean.DataBean.PhoneListBean> phones,
                                         String BuildingID, String customerId) {
        super(activity, name, phones, BuildingID, customerId);
    }

    @Override
    protected void report(CustomersListBean.DataBean.PhoneListBean phone) {
        NetHelperNew.InsertDecorationRunnings(BuildingID, customerId, phone.getId(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The reply is read as BaseBean, and unlike the base dialog no follow-up screen is
                // opened.
                BaseBean bean = MyGson.getInstance().fromJson(data, BaseBean.class);
                if (bean.getType().equals("1")) {
                    dismiss();
                }
                // Runs for both outcomes, so success and failure messages both come from the
                // server.
                ToastUtil.showToast(mActivity, bean.getContent());
            }
        });
    }
}
