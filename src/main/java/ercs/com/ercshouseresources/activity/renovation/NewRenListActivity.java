/*
 * Shows a paged, pull-to-refresh list of decoration companies under the title 装修服务. Creating the
 * screen forces a refresh. A refresh resets the page counter to 1 and empties the shared
 * companyList, while load-more advances the counter. Both then call loadData, which requests that
 * page, appends the returned items to companyList and pushes the list into the adapter through
 * setData.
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
import com.king.base.util.ToastUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.NewRenListAdapter;
import ercs.com.ercshouseresources.bean.NewFinancialBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房_装修
 */
public class NewRenListActivity extends BaseActivity {

    @BindView(R.id.recyleView)
    LRecyclerView recyleView;
    private NewRenListAdapter newRenListAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * One-based page number sent with each request; failed requests step it back so the next
     * attempt asks for the same page.
     */
    private int index = 1;
    /**
     * Items from every page loaded so far; the adapter is given this same list, and each refresh
     * clears it.
     */
    private List<NewFinancialBean.DataBean> companyList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newfinancial);
        // Binding must come after setContentView so the view exists, and before initView, which
        // uses recyleView.
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("装修服务");
    }

    /**
     * 初始化View
     */
    private void initView() {
        newRenListAdapter = new NewRenListAdapter(this, companyList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(newRenListAdapter);
        recyleView.setLayoutManager(new LinearLayoutManager(this));
        recyleView.setRefreshProgressStyle(22);
        recyleView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        recyleView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        recyleView.setFooterViewHint("正在加载中", "已经到达我的底线了", "网络异常");
        recyleView.setAdapter(mLRecyclerViewAdapter);
        recyleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                index = 1;
                // Clearing the list and calling setData before the request empties the visible
                // list while page 1 loads.
                companyList.clear();
                setData();
                loadData();
            }
        });
        recyleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index++;
                loadData();
            }
        });
        // Runs the refresh listener above, so the first page loads without a user gesture.
        recyleView.forceToRefresh();

    }

    /**
     * 网络请求
     */
    private void loadData() {
        NetHelperNew.GetDecorationCompanyList(index + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Stops the header or footer indicator before parsing, passing 10 as the page
                // size.
                recyleView.refreshComplete(10);
                NewFinancialBean newFinancialBean = MyGson.getInstance().fromJson(data, NewFinancialBean.class);
                // Type "1" marks success; any other value shows the server's content text as a
                // toast.
                if (newFinancialBean.getType().equals("1")) {
                    if (newFinancialBean.getData().size() > 0) {
                        companyList.addAll(newFinancialBean.getData());
                    } else {
                        // An empty page means there are no later pages, so the footer switches to
                        // its end hint.
                        recyleView.setNoMore(true);
                    }
                    setData();
                } else {
                    // Undoes the load-more increment so a later load-more asks for this page
                    // again.
                    index--;
                    ToastUtils.showToast(NewRenListActivity.this, newFinancialBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                index--;
                recyleView.refreshComplete(10);
                ToastUtils.showToast(NewRenListActivity.this, msg);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Both a refresh and each successful reply call this to redraw every row from the shared
        // list.
        newRenListAdapter.setListData(companyList);
        newRenListAdapter.notifyDataSetChanged();
    }

}
