/*
 * Models a wage-template list response whose rows carry id, name, percentage type, percentage
 * basis, minimum salary and remark, all as strings.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工资模板列表
 */
public class WageListBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Because a row is Serializable, it can travel inside an Intent or Bundle as a single extra.
     */
    public static class DataBean implements Serializable {
        private String Id;
        private String Name;
        /**
         * These codes stay strings, so comparisons must use string equality against "1" or "2".
         */
        private String PercentageType;//1 阶梯 2 通提
        private String PercentageAccording;//1 分项佣金 2 分项套数 3 总体佣金 4 总体套数
        private String MinSalary;
        private String Remark;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPercentageType() {
            return PercentageType;
        }

        public String getPercentageAccording() {
            return PercentageAccording;
        }

        public String getMinSalary() {
            return MinSalary;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
