/*
 * Paged order list for cheap rooms (type "1") or shared rooms (any other type, which gets the
 * shared title). Each downLoad requests page pageNum for the intent's type, appends the returned
 * rows to list, and advances pageNum. Pull-to-refresh resets to page 1 and clears the list first,
 * while load-more just asks for the next page. type, title and adapter are protected hooks, so a
 * subclass can change the request type, the title or the row adapter.
 */
package ercs.com.ercshouseresources.activity.cheaproom;

import android.app.Activity;
import android.content.Intent;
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
import ercs.com.ercshouseresources.adapter.OrderReportListAdapter;
import ercs.com.ercshouseresources.bean.OrderReportListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 低价房（type "1"）、共享房（type "2"）订单列表
 */
public class Cheap_OrderReportListActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    private List<OrderReportListBean.DataBean> list = new ArrayList<>();
    private OrderReportListAdapter adapter;
    /**
     * One-based page to request next. It is incremented after each successful reply, so once pages
     * 1 and 2 have loaded it holds 3.
     */
    private int pageNum = 1;

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, Cheap_OrderReportListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle(title());
        adapter = adapter(list);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the request empties the screen at once, so the new
                // page 1 rows are not appended after old rows.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                downLoad();
            }
        });
        recyleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                downLoad();
            }
        });
        downLoad();
    }

    protected String type() {
        return getIntent().getStringExtra("type");
    }

    protected String title() {
        return type().equals("1") ? "低价房订单" : "共享房订单";
    }

    protected OrderReportListAdapter adapter(List<OrderReportListBean.DataBean> list) {
        return new OrderReportListAdapter(this, list);
    }

    private void downLoad() {
        // The page number is sent as text, for example "2", and the second argument is an empty
        // string.
        NetHelperNew.getRunningsList(pageNum + "", "", type(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                OrderReportListBean bean = MyGson.getInstance().fromJson(data, OrderReportListBean.class);
                // Runs before the type check, so the refresh or load-more indicator ends whether
                // or not the reply succeeded.
                recyleview.refreshComplete(10);
                if (bean.getType() == 1) {
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    pageNum++;
                    // An empty page switches the list to its no-more state; pageNum has still been
                    // advanced past that empty page.
                    if (bean.getData().size() == 0) {
                        recyleview.setNoMore(true);
                    }
                } else {
                    ToastUtil.showToast(Cheap_OrderReportListActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // On a network error only the indicator is stopped. pageNum is unchanged, so the
                // next load-more asks for the same page again.
                recyleview.refreshComplete(10);
            }
        });
    }
}
