/*
 * Two-level response: Data is a list of departments, and each department holds its own StaffList
 * of names and phones, so reading it takes an outer loop over departments and an inner loop over
 * staff.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 通讯录：部门及其员工
 */
public class ContactsBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String DepartmentName;
        private List<StaffListBean> StaffList;

        public String getDepartmentName() {
            return DepartmentName;
        }

        public List<StaffListBean> getStaffList() {
            return StaffList;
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
