/*
 * Shows the user's financial orders as a paged list with pull-to-refresh and load-more; the
 * adapter lets finished orders be rated. Both listeners set index and call loadData(), which adds
 * each page to the shared list and redraws the adapter. onResume forces a refresh, so the first
 * load, and every return from another screen, starts again at page 1.
 */
package ercs.com.ercshouseresources.activity.financial;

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
import ercs.com.ercshouseresources.adapter.Final_NewOrderAdapter;
import ercs.com.ercshouseresources.bean.Final_NewOrderBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 金融订单（新）：已完成的订单可评价
 */
public class Final_NewOrderActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    private Final_NewOrderAdapter adapter;
    private List<Final_NewOrderBean.DataBean> list = new ArrayList<>();
    /**
     * A 1-based page number. Refresh resets it to 1, and load-more increments it before the
     * request.
     */
    private int index = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("金融订单");
        // The adapter holds this same list instance, so loadData() changes the list and then calls
        // notifyDataSetChanged.
        adapter = new Final_NewOrderAdapter(this, this, list);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is not cleared here but only when the page-1 response arrives, so old
                // rows stay visible during the refresh.
                index = 1;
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        //评价后回到本页时刷新
        recyleview.forceToRefresh();
    }

    private void loadData() {
        NetHelperNew.getFinalRunningList(index + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Passing the page size of 10 ends whichever refresh or load-more indicator is
                // running. The same call is made on the error path.
                recyleview.refreshComplete(10);
                Final_NewOrderBean bean = MyGson.getInstance().fromJson(data, Final_NewOrderBean.class);
                if (bean.getType().equals("1")) {
                    if (index == 1) {
                        list.clear();
                    }
                    // An empty page marks the end of the list. For example, if page 3 returns 0
                    // rows, no further load-more is offered.
                    if (bean.getData().size() > 0) {
                        list.addAll(bean.getData());
                    } else {
                        recyleview.setNoMore(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(Final_NewOrderActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                recyleview.refreshComplete(10);
                ToastUtil.showToast(Final_NewOrderActivity.this, msg);
            }
        });
    }
}
