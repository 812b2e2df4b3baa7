/*
 * Shows one reported order, fetched once in onCreate by the "Id" extra, in six text views. The
 * title comes from the "title" extra and falls back to the default when that extra is null or
 * empty. The response data is the same DataBean type used by the order list. A response type other
 * than "1" shows the server message and leaves the fields unfilled.
 */
package ercs.com.ercshouseresources.activity.service;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.OrderReportDetailBean;
import ercs.com.ercshouseresources.bean.OrderReportListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

/**
 * 订单详情（extras: "Id" 订单, "title" 标题，空则为“订单详情”）
 */
public class OrderReportDetailActivity extends BaseActivity {
    @BindView(R.id.tv_CustomerName)
    TextView tv_CustomerName;
    @BindView(R.id.tv_CustomerPhone)
    TextView tv_CustomerPhone;
    @BindView(R.id.tv_BuildingName)
    TextView tv_BuildingName;
    @BindView(R.id.tv_StationedStaffName)
    TextView tv_StationedStaffName;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_report_detail);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        // Both a missing extra (null) and an empty string select the default title.
        new TitleControl(this).setTitle(title == null || title.equals("") ? "订单详情" : title);
        NetHelperNew.getRunningsInfo(getIntent().getStringExtra("Id"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                OrderReportDetailBean bean = MyGson.getInstance().fromJson(data, OrderReportDetailBean.class);
                if (bean.getType().equals("1")) {
                    OrderReportListBean.DataBean order = bean.getData();
                    tv_CustomerName.setText(order.getCustomerName());
                    tv_CustomerPhone.setText(order.getCustomerPhone());
                    tv_BuildingName.setText(order.getBuildingName());
                    // Joins the label, the staff name and the phone in parentheses; for example,
                    // name A and phone 123 give 驻场:A(123).
                    tv_StationedStaffName.setText("驻场:" + order.getStationedStaffName() + "(" + order.getStationedStaffPhone() + ")");
                    tv_state.setText(order.getState());
                    tv_time.setText(order.getCreateTime());
                } else {
                    ToastUtil.showToast(OrderReportDetailActivity.this, bean.getContent());
                }
            }
        });
    }
}
