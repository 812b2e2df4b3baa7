/*
 * Reuses the customer reporting screen for renovation, reporting customers to a company by its Id
 * and listing them with the renovation adapter.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import ercs.com.ercshouseresources.activity.service.ReportingClientsActivity;
import ercs.com.ercshouseresources.adapter.Ren_ReportingClientsAdapter;
import ercs.com.ercshouseresources.bean.CustomersListBean;

import java.util.List;

/**
 * 报备客户到装修公司（Id）
 */
public class Ren_ReportingClientsActivity extends ReportingClientsActivity {

    /**
     * Starts the shared reporting screen keyed by the company Id, passing this class so the
     * renovation variant is the one launched.
     */
    public static void start(Activity activity, String BuildingID, String Id) {
        start(activity, Id, Ren_ReportingClientsActivity.class);//装修报备到公司，不按楼盘
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CustomersListBean.DataBean> list, String BuildingID) {
        return new Ren_ReportingClientsAdapter(this, list, BuildingID);
    }
}
