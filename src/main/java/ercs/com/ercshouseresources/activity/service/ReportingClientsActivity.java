/*
 * Lists the user's customers so one can be reported to the building whose id arrives in the
 * "BuildingID" extra. onCreate builds the adapter over the shared list field. onResume runs after
 * onCreate and again each time the screen returns, and it reloads the whole customer list into
 * that same list object, then notifies the adapter. Subclasses can reuse this flow by calling the
 * protected start with their own screen class and overriding createAdapter.
 */
package ercs.com.ercshouseresources.activity.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.ReportingClientsAdapter;
import ercs.com.ercshouseresources.bean.CustomersListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报备客户：我的客户列表，向楼盘（"BuildingID"）报备
 */
public class ReportingClientsActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    /**
     * Owned by the activity and handed to the adapter once; refreshes clear and refill it in place
     * rather than replacing it, so the adapter keeps seeing the current rows.
     */
    private List<CustomersListBean.DataBean> list = new ArrayList<>();
    private RecyclerView.Adapter adapter;

    public static void start(Activity activity, String BuildingID) {
        start(activity, BuildingID, ReportingClientsActivity.class);
    }

    /**
     * Shared launch path: the target class decides which screen opens, while the building id
     * always travels under "BuildingID".
     */
    protected static void start(Activity activity, String BuildingID, Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("BuildingID", BuildingID);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("报备客户");
        adapter = createAdapter(list, getIntent().getStringExtra("BuildingID"));
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(new LRecyclerViewAdapter(adapter));
        // Pull-to-refresh and paging are both off, so the rows change only through the full reload
        // in onResume.
        recyleview.setPullRefreshEnabled(false);
        recyleview.setLoadMoreEnabled(false);
    }

    /**
     * Hook for subclasses; the default adapter gets the activity, the shared list and the building
     * id taken from the intent.
     */
    protected RecyclerView.Adapter createAdapter(List<CustomersListBean.DataBean> list, String BuildingID) {
        return new ReportingClientsAdapter(this, list, BuildingID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //修改客户后回到本页时刷新
        NetHelperNew.getCustomersList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                CustomersListBean bean = MyGson.getInstance().fromJson(data, CustomersListBean.class);
                if (bean.getType().equals("1")) {
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(ReportingClientsActivity.this, bean.getContent());
                }
            }
        });
    }
}
