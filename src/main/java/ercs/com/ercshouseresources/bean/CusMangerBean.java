/*
 * Holds a list of entries, each with a name and a phone string. The entries are read through
 * getters only, since no setters or constructors are defined.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 客户经理列表
 */
public class CusMangerBean extends BaseBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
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
