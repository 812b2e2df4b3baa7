/*
 * Displays the "PriceCondition" entries from the HouseMoreBean in the "data" extra as a pick-one
 * list and returns the chosen entry. createview filters those entries into list_area and gives
 * them to ChoseAreaAdapter. A tap takes the entry at the same index in list_area, sends its id as
 * "areaid" and its text as "text" with result code 12, and finishes the activity.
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
import ercs.com.ercshouseresources.activity.housecustomermanager.RepleaseHouseActivity;
import ercs.com.ercshouseresources.adapter.ChoseAreaAdapter;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

public class PriceConditionActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;

    private ChoseAreaAdapter choseAreaAdapter;
    /**
     * Only matching entries, order kept; adapter rows and this list share indices, so the click
     * position selects the right entry.
     */
    private List<HouseMoreBean.DataBean> list_area;

    private HouseMoreBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orientation);
        // Bind after setContentView so the views exist, and before createview, which uses
        // listview.
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    private void createview() {
        // The caller must supply a HouseMoreBean under "data"; an absent extra makes the loop
        // below dereference null.
        dataBean = (HouseMoreBean) getIntent().getSerializableExtra("data");

        list_area = new ArrayList<>();
        for (int i = 0; i < dataBean.getDataBean().size(); i++) {
            // Exact match on "PriceCondition"; for names "PriceCondition", "Property",
            // "PriceCondition", rows 0 and 1 map to the first and third entries.
            if (dataBean.getDataBean().get(i).getName().equals("PriceCondition")) {
                list_area.add(dataBean.getDataBean().get(i));
            }
        }

        choseAreaAdapter = new ChoseAreaAdapter(this, list_area);
        listview.setAdapter(choseAreaAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(PriceConditionActivity.this, RepleaseHouseActivity.class);
                intent.putExtra("areaid", list_area.get(i).getId());
                intent.putExtra("text", list_area.get(i).getText());
                // Result code 12 plus the two extras arrive in the caller's onActivityResult;
                // finish closes the list after the first tap.
                setResult(12, intent);
                finish();
            }
        });
    }


    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("选择价格条件");
    }
}
