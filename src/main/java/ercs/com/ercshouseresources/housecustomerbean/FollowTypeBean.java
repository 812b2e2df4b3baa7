/*
 * Models a list response of Id/Text rows used for follow-up types or staff, with both values
 * read-only strings.
 */
package ercs.com.ercshouseresources.housecustomerbean;

import ercs.com.ercshouseresources.bean.BaseBean;

import java.util.List;

/**
 * 跟进类型 / 人员列表（Id, Text）
 */
public class FollowTypeBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String Text;

        public String getId() {
            return Id;
        }

        public String getText() {
            return Text;
        }
    }
}
