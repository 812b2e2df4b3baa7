/*
 * Reuses ReportingClientsActivity to report customers to a financial institution, by supplying its
 * own start entry point and the adapter used for the customer list.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import ercs.com.ercshouseresources.activity.service.ReportingClientsActivity;
import ercs.com.ercshouseresources.adapter.Financial_ReportingClientsAdapter;
import ercs.com.ercshouseresources.bean.CustomersListBean;

import java.util.List;

/**
 * 向金融机构（Id）报备客户
 */
public class FinancialReportingClientsActivity extends ReportingClientsActivity {

    public static void start(Activity activity, String Id) {
        // Passing this subclass makes the shared start method launch this activity, with Id as the
        // target.
        start(activity, Id, FinancialReportingClientsActivity.class);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CustomersListBean.DataBean> list, String BuildingID) {
        // Overrides the parent's createAdapter, so the customer rows use the financial reporting
        // adapter with the given id.
        return new Financial_ReportingClientsAdapter(this, list, BuildingID);
    }
}
