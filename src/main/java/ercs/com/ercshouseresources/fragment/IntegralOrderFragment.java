/*
 * Shows a paged list of points-exchange records in a pull-to-refresh RecyclerView. onCreateView
 * binds the view, builds the list and adapter, then requests page 1. getData sends the page number
 * through NetHelperNew, parses the reply with the shared Gson and appends the rows. The row list,
 * the adapter and pagenum are shared by the refresh listener, the load-more listener and the
 * network callback, and all of them run on the main thread because HttpUtils posts its callbacks
 * there.
 */
package ercs.com.ercshouseresources.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.adapter.IntegralOrderAdapter;
import ercs.com.ercshouseresources.bean.IntegralOrderBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */

public class IntegralOrderFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    /**
     * The adapter holds this same list instance, so rows added or cleared here appear after
     * notifyDataSetChanged.
     */
    private List<IntegralOrderBean.DataBean.RunningBean> runningBeanList;
    private IntegralOrderAdapter integralOrderAdapter;
    /**
     * This is the next page to request. It starts at 1 and advances only after a successful reply,
     * so a failed load-more asks for the same page again.
     */
    private int pagenum = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_source, container, false);
        ButterKnife.bind(this, view);
        // initView must run before getData, because the callback writes into the list and adapter
        // that initView creates.
        initView();
        getData(pagenum);
        return view;
    }

    private void initView() {
        runningBeanList = new ArrayList<>();
        integralOrderAdapter = new IntegralOrderAdapter(getActivity(), runningBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(integralOrderAdapter));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.d_1)
                .setPadding(R.dimen.d_0)
                .setColorResource(R.color.colorLine1)
                .build());
        //下拉刷新：
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page and clearing the rows before the request keeps page 1 from
                // being appended after stale rows.
                pagenum = 1;
                runningBeanList.clear();
                integralOrderAdapter.notifyDataSetChanged();
                getData(pagenum);
            }
        });
        //上拉加载更多：
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset happens here: pagenum already points one past the last page that
                // loaded.
                getData(pagenum);
            }
        });
    }

    private void getData(int page) {
        // Without a connection no request is made, but the else branch still stops the refresh or
        // load-more indicator.
        if (NetWorkUtil.check(getActivity())) {
            NetHelperNew.getMallRunnings(page, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String tResult) {
                    IntegralOrderBean integralOrderBean = MyGson.getInstance().fromJson(tResult, IntegralOrderBean.class);
                    // This runs before the result type is checked, so the indicator stops on
                    // success and on a server-side failure alike.
                    mRecyclerView.refreshComplete(10);
                    // Type 1 counts as success. For example, after pages 1 and 2 load, pagenum is
                    // 3. If the third reply has another type, its content is toasted and pagenum
                    // stays 3.
                    if (integralOrderBean.getType() == 1) {
                        runningBeanList.addAll(integralOrderBean.getData().getRunning());
                        integralOrderAdapter.notifyDataSetChanged();
                        pagenum++;
                    } else {
                        ToastUtil.showToast(getContext(), integralOrderBean.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    // The base onError logs the message first; then the indicator is stopped and
                    // the toast is shown.
                    super.onError(msg);
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showToast(getContext(), msg);
                }
            });
        } else {
            // With no connection the indicator still has to be stopped, or it would keep spinning.
            mRecyclerView.refreshComplete(10);
        }
    }
}
