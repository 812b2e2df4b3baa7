/*
 * Shows a vertical list of placeholder rows under a fixed title. onCreate binds the layout views,
 * sets the title, and then builds the list once in createview. The list is never reloaded after
 * that.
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
import ercs.com.ercshouseresources.adapter.BringItMemberAdapter;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

public class BringItSourcesActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private BringItMemberAdapter bringItMemberAdapter;
    /**
     * Backs the row adapter. After createview it holds five references to one ServiceBean titled
     * "1", so every row shows the same item.
     */
    private List<ServiceBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bringitsources);
        // Must come after setContentView, because binding looks up mRecyclerView in the inflated
        // layout. Without it, createview would dereference a null field.
        ButterKnife.bind(this);
        initTitle();
        createview();
    }
    private void  initTitle() {
        TitleControl title = new TitleControl(this);
        title.setTitle("带看客源");
    }
    private void createview() {
        ServiceBean dataBean = new ServiceBean();
        dataBean.setTitle("1");
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        list.add(dataBean);
        bringItMemberAdapter = new BringItMemberAdapter(this, list);
        // The row adapter is wrapped so LRecyclerView can add its own refresh header and load-more
        // footer around the rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(
                bringItMemberAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        mRecyclerView.setRefreshProgressStyle(22);
        // The header and footer get the same three colours, so the refresh indicator and the
        // load-more indicator look alike.
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
    }
}
