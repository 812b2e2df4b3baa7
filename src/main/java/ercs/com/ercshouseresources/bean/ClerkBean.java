/*
 * Response bean listing clerks. Each entry carries an id, name and login phone, plus whether a
 * side module and salary group are set and their ids, which ClerkAdapter passes on to the worker
 * setup screen.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 店员列表
 */
public class ClerkBean extends BaseBean {

    private List<Datas> Data;

    public List<Datas> getData() {
        return Data;
    }

    /**
     * Declared as an inner, non-static class, unlike the nested beans elsewhere, so each instance
     * belongs to a ClerkBean; only Id and Name have setters.
     */
    public class Datas {
        private String Id;
        private String Name;
        private String LoginName;//手机号
        private String IsSetSideModule;//"true"/"false"
        private String IsSetSalaryGroup;
        private String SideModuleId;
        private String SalaryGroupID;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getLoginName() {
            return LoginName;
        }

        public String getIsSetSideModule() {
            return IsSetSideModule;
        }

        public String getIsSetSalaryGroup() {
            return IsSetSalaryGroup;
        }

        public String getSideModuleId() {
            return SideModuleId;
        }

        public String getSalaryGroupID() {
            return SalaryGroupID;
        }
    }
}
