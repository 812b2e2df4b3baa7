/*
 * Lets the user pick a building type and hands it back to the screen that started this one.
 * createview reads a HouseMoreBean from the "data" extra, keeps only the entries whose name is
 * "BuildingType", and lists them with ChoseAreaAdapter. A tap returns the entry's id under
 * "areaid" and its text under "text" with result code 5, then finishes.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.RepleaseHouseActivity;
import ercs.com.ercshouseresources.adapter.ChoseAreaAdapter;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

public class BuildingTypeActivity extends BaseActivity {

    @BindView(R.id.listview)  ListView listview;
    private HouseMoreBean dataBean;
    private List<HouseMoreBean.DataBean> list_area;
    private ChoseAreaAdapter choseAreaAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orientation);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    private void createview() {
        // The "data" extra is required. Without it dataBean is null and the loop below throws.
        dataBean = (HouseMoreBean) getIntent().getSerializableExtra("data");
        list_area = new ArrayList<>();
        for (int i = 0; i < dataBean.getDataBean().size(); i++) {
            // Names are compared exactly and must be non-null. From entries named BuildingType,
            // Area and BuildingType, list_area keeps the first and third, in that order.
            if (dataBean.getDataBean().get(i).getName().equals("BuildingType")) {
                list_area.add(dataBean.getDataBean().get(i));
            }
        }
        choseAreaAdapter = new ChoseAreaAdapter(this, list_area);
        listview.setAdapter(choseAreaAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BuildingTypeActivity.this, RepleaseHouseActivity.class);
                intent.putExtra("areaid", list_area.get(position).getId());
                intent.putExtra("text",list_area.get(position).getText());
                // Result code 5 is what tells the caller that this reply is a building-type
                // choice. The Intent's target class plays no part in delivering a result set with
                // setResult.
                setResult(5, intent);
                finish();
            }
        });
    }

    private void initTitle() {
        TitleControl titlecontrol = new TitleControl(this);
        titlecontrol.setTitle("选择建筑类型");
    }
}
