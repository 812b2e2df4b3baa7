/*
 * Shows a grid of four management tiles and opens a different list screen for each one. onCreate
 * binds the views, sets the title bar and then builds the tiles. A tap is routed by comparing the
 * tapped tile's title text with the four fixed titles, not by its position.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent.RentHouseList;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent.RentHouseSoureListAtivity;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary.SecondHousingSourceActivity;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary.SecondaryListActivity;
import ercs.com.ercshouseresources.adapter.ServiceAdapter;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

public class HCManager extends BaseActivity{
    @BindView(R.id.gridview)
    GridView gridview;
    /**
     * Backing list for the grid. The adapter and the click listener both read it, so a position
     * from the grid indexes straight into it.
     */
    private ServiceAdapter serviceAdapter;
    private List<ServiceBean> list;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hcmanager);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    private void initTitle() {
        TitleControl control = new TitleControl(this);
        control.setTitle("房源客源管理");
    }

    /**
     * Builds the four tiles in display order, and all of them share one icon. The adapter is
     * created on the empty list and is handed the filled list again through setListData.
     */
    private void createview() {
        list = new ArrayList<ServiceBean>();
        serviceAdapter = new ServiceAdapter(this, list);
        ServiceBean bean = new ServiceBean();
        bean.setTitle("二手房源管理");
        bean.setPic(R.mipmap.xz);
        list.add(bean);
        ServiceBean bean1 = new ServiceBean();
        bean1.setTitle("二手客源管理");
        bean1.setPic(R.mipmap.xz);
        list.add(bean1);
        ServiceBean bean2 = new ServiceBean();
        bean2.setTitle("租房房源管理");
        bean2.setPic(R.mipmap.xz);
        list.add(bean2);
        ServiceBean bean3 = new ServiceBean();
        bean3.setTitle("租房客源管理");
        bean3.setPic(R.mipmap.xz);
        list.add(bean3);
        serviceAdapter.setListData(list);
        gridview.setAdapter(serviceAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each title compared here must match one set in createview exactly, or tapping
                // that tile opens nothing. The checks are separate ifs, but the titles are
                // distinct, so at most one fires per tap.
                if (list.get(position).getTitle().equals("二手房源管理")) {
                    startActivity(new Intent(HCManager.this, SecondaryListActivity.class));
                }
                if (list.get(position).getTitle().equals("二手客源管理")) {
                    startActivity(new Intent(HCManager.this, SecondHousingSourceActivity.class));
                }
                if (list.get(position).getTitle().equals("租房房源管理")) {
                    startActivity(new Intent(HCManager.this, RentHouseList.class));
                }
                if (list.get(position).getTitle().equals("租房客源管理")) {
                    startActivity(new Intent(HCManager.this, RentHouseSoureListAtivity.class));
                }
            }
        });
    }
}
