/*
 * Holds the login result: on top of the BaseBean fields, one DataBean with the signed-in user's
 * id, name, department name, tabs and token, each kept as a String and read through getters.
 */
package ercs.com.ercshouseresources.newbean;

import ercs.com.ercshouseresources.bean.BaseBean;

/**
 * 登录
 */
public class LoginBean extends BaseBean {
    /**
     * Null until set; getData returns it as is, so callers must handle null before reading the
     * user's fields.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        private String Id;
        private String Name;
        private String DepName;
        private String Tabs;
        private String Token;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getDepName() {
            return DepName;
        }

        public String getTabs() {
            return Tabs;
        }

        public String getToken() {
            return Token;
        }

        public static class StaffListBean {
            private String Name;
            private String Phone;

            public String getName() {
                return Name;
            }

            public String getPhone() {
                return Phone;
            }
        }
    }
}
