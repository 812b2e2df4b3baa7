/*
 * Shows a list of operation-log rows in a pull-to-refresh LRecyclerView under the title "操作日志".
 * onCreate inflates the layout, binds mRecyclerView through ButterKnife, sets the title and then
 * builds the list. Binding must come before createview, because mRecyclerView stays null until
 * ButterKnife fills it. The rows come from a list filled locally in code, not from a request.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.OperatingLogAdapter;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

public class OperatingLogActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    private OperatingLogAdapter operatingLogAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private List<ServiceBean> list = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operatinglog);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }
    private void initTitle() {
        TitleControl titlecontrol = new TitleControl(this);
        titlecontrol.setTitle("操作日志");
    }

    private void createview() {
        // The list ends up holding five references to this one ServiceBean titled "1", so the
        // adapter shows five rows. A change to dataBean therefore shows in every row at once.
        ServiceBean dataBean = new ServiceBean();
        dataBean.setTitle("1");
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        operatingLogAdapter = new OperatingLogAdapter(this, list);
        // The plain adapter is wrapped in an LRecyclerViewAdapter, and the recycler view receives
        // the wrapper rather than operatingLogAdapter itself.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(operatingLogAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        // The header and footer indicators get the same three colours: system_color twice, then
        // white.
        mRecyclerView.setHeaderViewColor(R.color.system_color,R.color.system_color,android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color,R.color.system_color,android.R.color.white);
    }
}
