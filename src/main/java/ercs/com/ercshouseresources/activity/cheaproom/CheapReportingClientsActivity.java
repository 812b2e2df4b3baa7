/*
 * Reporting-clients list for cheap-room and shared-room buildings, reusing
 * ReportingClientsActivity. start passes this class to the parent's start, and createAdapter is
 * overridden so rows are drawn by CheapReportingClientsAdapter, which also gets the building id.
 */
package ercs.com.ercshouseresources.activity.cheaproom;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import ercs.com.ercshouseresources.activity.service.ReportingClientsActivity;
import ercs.com.ercshouseresources.adapter.CheapReportingClientsAdapter;
import ercs.com.ercshouseresources.bean.CustomersListBean;

import java.util.List;

/**
 * 低价房、共享房楼盘的报备客户列表
 */
public class CheapReportingClientsActivity extends ReportingClientsActivity {

    public static void start(Activity activity, String BuildingID) {
        start(activity, BuildingID, CheapReportingClientsActivity.class);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CustomersListBean.DataBean> list, String BuildingID) {
        return new CheapReportingClientsAdapter(this, list, BuildingID);
    }
}
