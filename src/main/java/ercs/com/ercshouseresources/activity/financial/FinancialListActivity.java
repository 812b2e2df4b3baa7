/*
 * Lists all financial institutions with pull-to-refresh and load-more over a shared list. Refresh
 * empties the list and asks for page 1, load-more asks for the next page, and loadData() adds each
 * non-empty page and redraws. The first load comes from forceToRefresh at the end of onCreate.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.NewFinancialAdapter;
import ercs.com.ercshouseresources.bean.NewFinancialBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 金融机构列表
 */
public class FinancialListActivity extends BaseActivity {
    LRecyclerView recyleview;
    private NewFinancialAdapter adapter;
    private List<NewFinancialBean.DataBean> list = new ArrayList<>();
    /**
     * A 1-based page number sent as a string with each request.
     */
    private int index = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("金融机构");
        adapter = new NewFinancialAdapter(this, list);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                index = 1;
                // The list is emptied before the request, so it appears empty until the
                // notifyDataSetChanged that follows the response.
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
        // This drives onRefresh, which gives the first page-1 load, and it runs only once, when
        // the activity is created.
        recyleview.forceToRefresh();
    }

    private void loadData() {
        NetHelperNew.GetFinanceCompanyList(index + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // 10 is the page size passed to the list view, and the same call is made on the
                // error path, so the indicator always stops.
                recyleview.refreshComplete(10);
                NewFinancialBean bean = MyGson.getInstance().fromJson(data, NewFinancialBean.class);
                if (bean.getType().equals("1")) {
                    // An empty page sets no-more, so load-more stops after the last institution.
                    if (bean.getData().size() > 0) {
                        list.addAll(bean.getData());
                    } else {
                        recyleview.setNoMore(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(FinancialListActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                recyleview.refreshComplete(10);
                ToastUtil.showToast(FinancialListActivity.this, msg);
            }
        });
    }
}
