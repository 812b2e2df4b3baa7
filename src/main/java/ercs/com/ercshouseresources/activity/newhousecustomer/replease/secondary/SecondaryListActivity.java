/*
 * Pages through property listings of one trade type in a pull-to-refresh list, 15 rows per page. A
 * subclass sets tradeType, title and addForm in its constructor, before onCreate reads title and
 * addForm and before any request reads tradeType. Every onResume reloads page 1, which replaces
 * the list; pull-to-refresh does the same, and load-more requests pageIndex + 1 and appends.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary;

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
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.RepleaseHouseActivity;
import ercs.com.ercshouseresources.adapter.HouseListAdapter;
import ercs.com.ercshouseresources.housecustomerbean.HouseListBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseListDtealBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房源管理：出售房源列表，右上角添加
 */
public class SecondaryListActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    /**
     * Sent as the trade-type filter with each page request. It is "0" here and "1" in
     * RentHouseList.
     */
    protected String tradeType = "0";
    protected String title = "二手房源管理";
    /**
     * Started by the title bar's add button.
     */
    protected Class<?> addForm = RepleaseHouseActivity.class;
    private List<HouseListDtealBean.DataBean.RowsBean> listData = new ArrayList<>();
    private HouseListAdapter adapter;
    /**
     * Tracks the highest page loaded so far. It changes only after a reply with type "1", so a
     * failed load-more asks for the same page again.
     */
    private int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tradelist);
        ButterKnife.bind(this);
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle(title);
        titleControl.setRightText("添加", new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                startActivity(new Intent(SecondaryListActivity.this, addForm));
            }
        });
        adapter = new HouseListAdapter(this, listData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(pageIndex + 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(1);
    }

    /**
     * Builds the page request from page, size 15 and tradeType.
     */
    private void getData(final int page) {
        HouseListBean bean = new HouseListBean();
        bean.setPageIndex("" + page);
        bean.setPageSize("15");
        bean.setTradeType(tradeType);
        NetHelperHouseNew.getHouseList(bean, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The indicator is released before the reply is checked, so it stops spinning on
                // both success and refusal.
                mRecyclerView.refreshComplete(15);
                HouseListDtealBean houseListDtealBean = MyGson.getInstance().fromJson(data, HouseListDtealBean.class);
                // On a refusal the server's content is shown, and the list and pageIndex stay
                // unchanged.
                if (!houseListDtealBean.getType().equals("1")) {
                    ToastUtil.showToast(getApplicationContext(), houseListDtealBean.getContent());
                    return;
                }
                pageIndex = page;
                // Page 1 starts over; later pages append. For example, a load-more after page 1
                // requests 2 and, if it succeeds, adds up to 15 more rows.
                if (page == 1) {
                    listData.clear();
                }
                listData.addAll(houseListDtealBean.getData().getRows());
                adapter.notifyDataSetChanged();
                // An empty page still sets pageIndex to that page number, so the next load-more
                // moves past it.
                if (houseListDtealBean.getData().getRows().size() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "没有更多数据了~");
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mRecyclerView.refreshComplete(15);
                ToastUtil.showToast(getApplicationContext(), msg);
            }
        });
    }
}
