/*
 * Holds a list of text items, each with a title, content and creation time, all stored as strings
 * with no parsing or validation.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 楼盘动态、优劣势列表
 */
public class DynamicBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Title;
        private String Content;
        /**
         * CreateTime stays an unparsed string, so sorting or date math needs a parse first.
         */
        private String CreateTime;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
