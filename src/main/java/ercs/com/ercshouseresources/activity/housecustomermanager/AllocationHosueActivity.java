/*
 * Shows a fixed, locally built list of ServiceBean entries in an LRecyclerView under the "分配房源"
 * title. No network call is made. createview fills the list in code, wraps the list adapter in an
 * LRecyclerViewAdapter, and sets the layout manager and the header and footer colours.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.AllocationHouseListAdapter;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配房源界面
 */
public class AllocationHosueActivity extends BaseActivity {

    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    /**
     * Filled entirely in createview, and handed to AllocationHouseListAdapter.
     */
    private List<ServiceBean> list;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private AllocationHouseListAdapter allocationHouseListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocationhouse);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }


    @OnClick({R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    private void initTitle() {
        new TitleControl(this).setTitle("分配房源");
    }

    private void createview() {
        list = new ArrayList<>();
        // The adapter is built before the items are added. The items are all in place before
        // setAdapter runs further down.
        allocationHouseListAdapter = new AllocationHouseListAdapter(this, list);
        ServiceBean serviceBean = new ServiceBean();
        serviceBean.setTitle("房源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        // After this point no new bean is created. The same object is added eight times, so the
        // list holds nine entries, and the last eight refer to one bean. A change to it shows in
        // all eight rows.
        serviceBean = new ServiceBean();
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        serviceBean.setTitle("客源管理");
        serviceBean.setPic(R.mipmap.xz);
        list.add(serviceBean);
        // LRecyclerView is given this wrapper rather than the inner adapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(allocationHouseListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        // The same colour resources are used for the refresh header and the load-more footer.
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
    }

}
