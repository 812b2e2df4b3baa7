/*
 * Models a follow-up list response whose rows carry the follow type, content, user name and
 * creation time as strings.
 */
package ercs.com.ercshouseresources.housecustomerbean;

import ercs.com.ercshouseresources.bean.BaseBean;

import java.util.List;

/**
 * 跟进列表
 */
public class FollowUpBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String FollowType;
        private String Content;
        private String UserName;
        /**
         * The creation time stays text, so sorting or date maths needs parsing by the caller.
         */
        private String CreatedTime;

        public String getFollowType() {
            return FollowType;
        }

        public String getContent() {
            return Content;
        }

        public String getUserName() {
            return UserName;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }
    }
}
