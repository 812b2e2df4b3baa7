/*
 * Shows building news as a paged list. loadData() is called once in onCreate and then by the
 * refresh and load-more listeners. The refresh listener resets index to 1 and clears the shared
 * list before fetching; load-more increments index first. Each response ends the indicator, then
 * either shows the server message, marks the end of data on an empty page, or appends the page,
 * and the adapter is notified in every case.
 */
package ercs.com.ercshouseresources.activity.service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.DynamicAdapter;
import ercs.com.ercshouseresources.bean.DynamicBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘动态：下拉刷新，上拉加载更多
 */
public class DynamicActivity extends BaseActivity {
    LRecyclerView recyleview;
    private List<DynamicBean.DataBean> list = new ArrayList<>();
    private DynamicAdapter adapter;
    /**
     * One-based page index sent as text, so page 3 is sent as "3".
     */
    private int index = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("楼盘动态");
        adapter = new DynamicAdapter(this, list);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                index = 1;
                list.clear();
                loadData();
            }
        });
        recyleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index++;
                loadData();
            }
        });
        // Initial fetch of page 1; after this the list reloads only when the user pulls.
        loadData();
    }

    private void loadData() {
        NetHelperNew.getDynamicList(index + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Stops the refresh or load-more indicator before parsing, passing 10 as the page
                // size.
                recyleview.refreshComplete(10);
                DynamicBean bean = MyGson.getInstance().fromJson(data, DynamicBean.class);
                if (!bean.getType().equals("1")) {
                    ToastUtil.showToast(DynamicActivity.this, bean.getContent());
                } else if (bean.getData().size() == 0) {
                    recyleview.setNoMore(true);
                } else {
                    list.addAll(bean.getData());
                }
                // Notifies on every branch, so a refresh that cleared the list is redrawn even
                // when the reload fails or returns no rows.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
