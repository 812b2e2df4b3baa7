/*
 * Shows a paged list of integral source records from the server in a list that supports
 * pull-to-refresh and load-more. onCreateView binds the views, builds the list and its adapters,
 * then requests page 1. A refresh resets the page counter to 1, empties the list and reloads. A
 * load-more requests whatever page the counter holds. dataBeanList is shared with the adapter, and
 * pagenum advances only after a response with type 1.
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
import ercs.com.ercshouseresources.adapter.IntegralSourceAdapter;
import ercs.com.ercshouseresources.bean.IntegralSourceBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分来源
 */

public class IntegralSourceFragment extends Fragment implements LazyFragmentPagerAdapter.Laziable {
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    /**
     * The same instance is handed to the adapter, so adding to or clearing it and then calling
     * notifyDataSetChanged is how the displayed rows change.
     */
    private List<IntegralSourceBean.DataBean> dataBeanList;
    private IntegralSourceAdapter integralSourceAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * This is the next page to request. It starts at 1 and is incremented only after a successful
     * page, so a load-more after a failure asks for the same page again.
     */
    private int pagenum = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_source, container, false);
        // Binding has to happen before initView, because initView uses mRecyclerView straight
        // away.
        ButterKnife.bind(this, view);
        initView();
        getData(pagenum);
        return view;
    }

    private void initView() {
        dataBeanList = new ArrayList<>();
        integralSourceAdapter = new IntegralSourceAdapter(getActivity(), dataBeanList);
        // The list view gets this wrapper, not integralSourceAdapter itself, yet row changes are
        // still announced on the inner adapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(integralSourceAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        //setRefreshProgressStyle：下拉刷新样式
        mRecyclerView.setRefreshProgressStyle(22);
        //设置头部加载列表颜色
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        //设置底部加载列表颜色
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);

        //添加分隔线
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.d_1)
                .setPadding(R.dimen.d_0)
                .setColorResource(R.color.colorLine1)
                .build();
        mRecyclerView.addItemDecoration(divider);

        //下拉刷新：
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新初始化数据
                pagenum = 1;
                // The old rows are cleared and the display notified before the request, so they
                // vanish even if the reload then fails.
                dataBeanList.clear();
                integralSourceAdapter.notifyDataSetChanged();
                getData(pagenum);
            }
        });
        //上拉加载更多：
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pagenum is not advanced here. For example, after page 1 loads, pagenum is
                // already 2, so this asks for page 2.
                getData(pagenum);
            }
        });
    }

    /**
     * Fetches one page and appends it. Each branch calls refreshComplete, so the refresh or
     * load-more indicator stops when there is no network, when the server rejects the call and
     * when the request errors.
     */
    private void getData(int page) {
        if (NetWorkUtil.check(getActivity())) {
            NetHelperNew.getUserAccountRunnings(page, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String tResult) {
                    IntegralSourceBean integralSourceBean = MyGson.getInstance().fromJson(tResult, IntegralSourceBean.class);
                    // Only type 1 is treated as success. Any other type shows the response content
                    // as a toast and adds nothing.
                    if (integralSourceBean.getType() == 1) {
                        mRecyclerView.refreshComplete(10);
                        // Rows are appended, never replaced, so a refresh relies on the clear done
                        // in onRefresh.
                        dataBeanList.addAll(integralSourceBean.getData());
                        integralSourceAdapter.notifyDataSetChanged();
                        pagenum++;
                    } else {
                        mRecyclerView.refreshComplete(10);
                        ToastUtil.showToast(getContext(), integralSourceBean.getContent());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showToast(getContext(), msg);
                }
            });
        } else {
            // With no network, no request is sent and no toast is shown; only the indicator is
            // stopped.
            mRecyclerView.refreshComplete(10);
        }
    }
}
