/*
 * Holds a list of entries, each with Percentage, Award, Id, SalaryGroupID, ModuleID and
 * Achievement, all stored as Strings. They are read and written through plain accessors with no
 * parsing or checks.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;
import java.util.List;

public class WageChildListBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * An inner, non-static class marked Serializable. Each instance keeps an implicit reference to
     * its enclosing WageChildListBean.
     */
    public class DataBean implements Serializable {

        private String Percentage;
        private String Award;
        private String Id;
        private String SalaryGroupID;

        public String getSalaryGroupID() {
            return SalaryGroupID;
        }

        public void setSalaryGroupID(String salaryGroupID) {
            SalaryGroupID = salaryGroupID;
        }

        public String getModuleID() {
            return ModuleID;
        }

        public void setModuleID(String moduleID) {
            ModuleID = moduleID;
        }

        public String getAchievement() {
            return Achievement;
        }

        public void setAchievement(String achievement) {
            Achievement = achievement;
        }

        /**
         * Declared after their accessors; Java does not care where instance fields appear in the
         * class body.
         */
        private String ModuleID;
        private String Achievement;

        public String getPercentage() {
            return Percentage;
        }

        public void setPercentage(String Percentage) {
            this.Percentage = Percentage;
        }

        public String getAward() {
            return Award;
        }

        public void setAward(String Award) {
            this.Award = Award;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }


    }
}
