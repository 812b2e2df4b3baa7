/*
 * Describes a list of customers, each with an id, a name, a sex code and a list of phone entries.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的客户（报备客户列表）
 */
public class CustomersListBean extends BaseBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String Name;
        /**
         * Sex is a primitive int, so it reads 0 when absent, and that cannot be told apart from
         * the code for male.
         */
        private int Sex;//0 男 1 女
        private List<PhoneListBean> PhoneList;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public int getSex() {
            return Sex;
        }

        public List<PhoneListBean> getPhoneList() {
            return PhoneList;
        }

        /**
         * Only the phone entry implements Serializable. A single entry can therefore go through
         * Java serialization, while the enclosing customer record cannot.
         */
        public static class PhoneListBean implements Serializable {
            private String Id;
            private String Phone;

            public String getId() {
                return Id;
            }

            public String getPhone() {
                return Phone;
            }

            /**
             * setPhone is the only setter in this file; it lets a caller change a phone entry in
             * place, while the entry id stays as received.
             */
            public void setPhone(String phone) {
                Phone = phone;
            }
        }
    }
}
