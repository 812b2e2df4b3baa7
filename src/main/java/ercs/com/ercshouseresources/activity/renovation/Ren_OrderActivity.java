package ercs.com.ercshouseresources.activity.renovation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.king.base.adapter.holder.ViewHolder;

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
 * 装修佣金订单（报备到装修公司的客户，订单类型 "5"）
 */
public class Ren_OrderActivity extends BaseActivity {
    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    private List<OrderReportListBean.DataBean> list = new ArrayList<>();
    private OrderReportListAdapter adapter;
    private int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("装修佣金订单");
        adapter = new OrderReportListAdapter(this, list) {
            @Override
            public void bindViewDatas(ViewHolder holder, final OrderReportListBean.DataBean data, int position) {
                super.bindViewDatas(holder, data, position);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Ren_OrderReportDetailActivity.start(Ren_OrderActivity.this, data.getId());
                    }
                });
            }
        };
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(new LRecyclerViewAdapter(adapter));
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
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

    private void downLoad() {
        NetHelperNew.getRunningsList(pageNum + "", "", "5", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                OrderReportListBean bean = MyGson.getInstance().fromJson(data, OrderReportListBean.class);
                recyleview.refreshComplete(10);
                if (bean.getType() == 1) {
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    pageNum++;
                    if (bean.getData().size() == 0) {
                        recyleview.setNoMore(true);
                    }
                } else {
                    ToastUtil.showToast(Ren_OrderActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                recyleview.refreshComplete(10);
            }
        });
    }
}
