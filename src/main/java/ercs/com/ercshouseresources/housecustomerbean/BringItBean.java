/*
 * Models a viewing-record list response whose rows give a user name, next reminder date, source
 * name and content, all as strings read through getters.
 */
package ercs.com.ercshouseresources.housecustomerbean;

import ercs.com.ercshouseresources.bean.BaseBean;

import java.util.List;

/**
 * 带看列表
 */
public class BringItBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String UserName;
        /**
         * The reminder date arrives as text and is not parsed here; its format is whatever the
         * response sends.
         */
        private String NextWarnDate;
        private String SourceName;
        private String Content;

        public String getUserName() {
            return UserName;
        }

        public String getNextWarnDate() {
            return NextWarnDate;
        }

        public String getSourceName() {
            return SourceName;
        }

        public String getContent() {
            return Content;
        }
    }
}
