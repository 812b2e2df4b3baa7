/*
 * Shows a paged, searchable list of order report entries fetched from the network in a
 * pull-to-refresh list. onCreate binds the views, creates the title and loading dialog, wires the
 * list and its listeners, then requests page 1 using the text in the search box. The search
 * button, the keyboard search key and pull-to-refresh each reset pageNum to 1, clear the shared
 * list and request again. Load-more requests the current pageNum without clearing. Each successful
 * response appends its rows to dataBeanList and advances pageNum, so pageNum names the next page
 * to fetch.
 */
package ercs.com.ercshouseresources.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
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
import ercs.com.ercshouseresources.util.CloseActivityClass;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe (订单报表类)
 */

public class OrderReportListActivity extends BaseActivity {

    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    @BindView(R.id.edit_content)
    EditText edit_content;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * The same list object is handed to the adapter in initRecycleView, and every path changes it
     * in place with clear or addAll and then calls notifyDataSetChanged.
     */
    private List<OrderReportListBean.DataBean> dataBeanList;
    private OrderReportListAdapter orderReportListAdapter;
    //当前页
    private int pageNum = 1;
    /**
     * Created in initTitle and shown only by downLoad calls whose ShowLoad flag is true.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_report_list);
        ButterKnife.bind(this);
        // initTitle creates loadingDialog and initRecycleView creates dataBeanList, and downLoad
        // uses both, so these two calls must come before the first request.
        initTitle();
        initRecycleView();
        downLoad(pageNum, true);
        //将自己添加到容器中
        if (!(CloseActivityClass.activityList.contains(this))) {
            // The contains check above keeps this activity in the shared
            // CloseActivityClass.activityList at most once.
            CloseActivityClass.activityList.add(this);
        }

    }

    /**
     * @CalledMethod (框架控件点击事件      )
     */
    @OnClick({R.id.tv_search})
    public void onClick(View view) {

        switch (view.getId()) {
            // 搜索点击
            case R.id.tv_search:
                // Resetting the page and clearing the rows before the request keeps a new search
                // from appending its page 1 under the old results.
                pageNum = 1;
                dataBeanList.clear();
                orderReportListAdapter.notifyDataSetChanged();
                downLoad(pageNum, true);
                break;
            default:
                break;
        }
    }

    /**
     * @param pageNum  (当前页)
     * @param ShowLoad (是否启用dialog                     )
     * @CalledMethod (数据请求              )
     */
    private void downLoad(int pageNum, final boolean ShowLoad) {
        // Pull-to-refresh and load-more pass false because the list shows its own header or footer
        // indicator, so only the initial load and searches show the dialog.
        if (ShowLoad) {
            loadingDialog.show();
        }
        // The search text is read each time a request is sent, so a load-more uses whatever is in
        // the box at that moment, not the text of the search that filled the list.
        NetHelperNew.RunningsList(pageNum + "", edit_content.getText().toString(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (ShowLoad) {
                    loadingDialog.dismiss();
                }
                final OrderReportListBean orderReportListBean = MyGson.getInstance()
                        .fromJson(data, OrderReportListBean.class);
                // Parsing happens in the callback, and the list and toast updates are posted to
                // the main thread with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the refresh or load-more indicator before either branch runs, so
                        // it ends on a server error as well as on success.
                        recyleview.refreshComplete(10);
                        // Only type 1 counts as success. Any other type shows the server's content
                        // text and leaves pageNum unchanged. For example, a successful page 3 with
                        // 10 rows grows the list by 10 and sets pageNum to 4. An empty page 4
                        // still moves pageNum to 5 and shows the no-more-data toast.
                        if (orderReportListBean.getType() == 1) {
                            dataBeanList.addAll(orderReportListBean.getData());
                            orderReportListAdapter.notifyDataSetChanged();
                            OrderReportListActivity.this.pageNum++;
                            if (orderReportListBean.getData().size() == 0) {
                                ToastUtil.showToast(OrderReportListActivity.this, "没有更多数据了");
                            }
                        } else {
                            ToastUtil.showToast(OrderReportListActivity.this, orderReportListBean.getContent());
                        }

                    }
                });
            }

            @Override
            public void onError(String msg) {
                // On a network error pageNum is not advanced, so the next load-more asks for the
                // same page again.
                super.onError(msg);
                if (ShowLoad) {
                    loadingDialog.dismiss();
                }
                recyleview.refreshComplete(10);
            }
        });

    }

    /**
     * @CalledMethod (动态刷新初始化        )
     */
    private void initRecycleView() {
        // Built before any request, because every success callback appends to this list.
        dataBeanList = new ArrayList<>();
        orderReportListAdapter = new OrderReportListAdapter(this, dataBeanList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(orderReportListAdapter);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(lRecyclerViewAdapter);
        // 刷新样式
        recyleview.setRefreshProgressStyle(22);

        // 刷新控件颜色
        recyleview.setHeaderViewColor(R.color.system_color,
                R.color.system_color, android.R.color.transparent);
        recyleview.setFooterViewColor(R.color.system_color,
                R.color.system_color, android.R.color.transparent);

        // 表格样式
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.d_16)
                .setPadding(R.dimen.d_0)
                .setColorResource(R.color.transparent)
                .build();
        // A transparent divider of height d_16 only adds spacing between items.
        recyleview.addItemDecoration(divider);

        // 动态刷新
        recyleview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as a search, but without the loading dialog.
                pageNum = 1;
                dataBeanList.clear();
                orderReportListAdapter.notifyDataSetChanged();
                downLoad(pageNum, false);
            }
        });

        // 加载更多
        recyleview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Does not clear the list. It asks for the page after the last successful one.
                downLoad(pageNum, false);
            }
        });

        // 监听软键盘搜索键
        edit_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled and consumed by returning true. Any other
                // editor action returns false and keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) { // 判断是否是搜索键
                    // 隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        // The keyboard is hidden using the window token of the currently focused
                        // view before the new search starts.
                        imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(), 0);
                    }
                    pageNum = 1;
                    dataBeanList.clear();
                    orderReportListAdapter.notifyDataSetChanged();
                    downLoad(pageNum, true);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * @CalledMethod (标题初始化      )
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("新房订单");
        // The dialog is built here, and onCreate runs this before the first downLoad shows it.
        loadingDialog = new LoadingDialog(this,0);
    }


}
