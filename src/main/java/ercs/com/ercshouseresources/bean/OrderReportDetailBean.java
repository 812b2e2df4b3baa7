/*
 * Wraps a single order entry, reusing OrderReportListBean.DataBean as its Data type.
 */
package ercs.com.ercshouseresources.bean;

/**
 * 一条订单（报备）：订单详情、报备结果
 */
public class OrderReportDetailBean extends BaseBean {
    private OrderReportListBean.DataBean Data;

    public OrderReportListBean.DataBean getData() {
        return Data;
    }
}
