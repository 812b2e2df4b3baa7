/*
 * Models a salary-detail response as a single data object rather than a list. The object holds a
 * total and a count beside a list of per-record rows, and each row names a user, module, building,
 * customer, subscription time and brokerage. All values are strings, so any arithmetic on the
 * total or a brokerage needs parsing first.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 工资明细：合计、数量和一页明细
 */
public class SalaryDetailBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * The total is text, not a number, and stays null when the key is absent.
         */
        private String TotalSalary;
        private String Count;
        /**
         * This list is null if the response omits the key, so check it before iterating.
         */
        private List<SalaryUsersRunningListBean> SalaryUsersRunningList;

        public String getTotalSalary() {
            return TotalSalary;
        }

        public String getCount() {
            return Count;
        }

        public List<SalaryUsersRunningListBean> getSalaryUsersRunningList() {
            return SalaryUsersRunningList;
        }

        public static class SalaryUsersRunningListBean {
            private String UserName;
            private String Module;
            private String BuildingName;
            private String CustomerName;
            private String SubscribeTime;
            private String Brokerage;

            public String getUserName() {
                return UserName;
            }

            public String getModule() {
                return Module;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public String getCustomerName() {
                return CustomerName;
            }

            public String getSubscribeTime() {
                return SubscribeTime;
            }

            public String getBrokerage() {
                return Brokerage;
            }
        }
    }
}
