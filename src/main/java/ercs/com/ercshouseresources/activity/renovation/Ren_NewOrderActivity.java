/*
 * Shows the renovation orders as a paged pull-to-refresh list that reloads from page one every
 * time the screen resumes. The list field is shared with the adapter: refresh() clears it, and
 * each loadData() response appends one page to it. The load-more listener advances index before
 * fetching, while refresh() resets it to 1. A successful page with no rows marks the list as
 * having no more data.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.Ren_NewOrderAdapter;
import ercs.com.ercshouseresources.bean.Ren_NewOrderBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修订单：完成的订单可评价
 */
public class Ren_NewOrderActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    /**
     * Backing list handed to the adapter in onCreate. It is changed in place and never replaced,
     * so notifyDataSetChanged() always refers to the rows shown.
     */
    private List<Ren_NewOrderBean.DataBean> list = new ArrayList<>();
    private Ren_NewOrderAdapter adapter;
    /**
     * One-based page number sent to the server as text. For example, after two load-more pulls it
     * is 3, and refresh() puts it back to 1.
     */
    private int index = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("装修订单");
        adapter = new Ren_NewOrderAdapter(this, this, list);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        // LRecyclerView takes its rows through the LRecyclerViewAdapter wrapper rather than
        // through the plain list adapter.
        recyleview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index++;
                loadData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //评价后回到本页时刷新
        refresh();
    }

    /**
     * Clears the rows and notifies the adapter before requesting page 1, so stale rows are not
     * shown and the first page is not appended after them.
     */
    private void refresh() {
        index = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    private void loadData() {
        NetHelperNew.GetDecorationOrderList(index + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Ends the refresh or load-more indicator before looking at the response, whatever
                // its type, passing 10 as the page size.
                recyleview.refreshComplete(10);
                Ren_NewOrderBean bean = MyGson.getInstance().fromJson(data, Ren_NewOrderBean.class);
                if (bean.getType().equals("1")) {
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    // An empty page means the previous page was the last, so the list is marked as
                    // having no more data.
                    if (bean.getData().size() == 0) {
                        recyleview.setNoMore(true);
                    }
                } else {
                    ToastUtil.showToast(Ren_NewOrderActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Also ends the indicator on a network error, so the list does not stay in its
                // loading state.
                recyleview.refreshComplete(10);
            }
        });
    }
}
