/*
 * Holds a list of StaffListBean entries, using the nested type from the newbean package's
 * LoginBean, alongside BaseBean's own members.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 获取客户经理（手动升单的时候用的）
 */

public class getCusManagerBean extends BaseBean{

    private List<ercs.com.ercshouseresources.newbean.LoginBean.DataBean.StaffListBean> Data;

    public List<ercs.com.ercshouseresources.newbean.LoginBean.DataBean.StaffListBean> getData() {
        return Data;
    }

    public void setData(
            List<ercs.com.ercshouseresources.newbean.LoginBean.DataBean.StaffListBean> data) {
        Data = data;
    }
}
