/*
 * Passes its arguments straight to ConfirmationClientsDialog, and keeps that class's phone choice
 * and report request unchanged.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;

import ercs.com.ercshouseresources.bean.CustomersListBean;

import java.util.List;

/**
 * 低价房、共享房的确认报备：与新房相同
 */
public class CheapConfirmationClientsDialog extends ConfirmationClientsDialog {

    public CheapConfirmationClientsDialog(Activity activity, String name, List<CustomersListBean.DataBean.PhoneListBean> phones,
                                          String BuildingID, String customerId) {
        super(activity, name, phones, BuildingID, customerId);
    }
}
