/*
 * Lists companies, each with an id, name, brokerage, good-degree and review-count values, a
 * commission account and an image path, all as strings.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 装修、金融公司列表
 */
public class NewFinancialBean extends BaseBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String Name;
        private String Brokerage;
        /**
         * GoodDegree and ReviewCount are strings, so showing a rating or sorting by reviews needs
         * parsing; as text, "10" sorts before "9".
         */
        private String GoodDegree;
        private String ReviewCount;
        private String CommissionAccount;
        private String ImagePath;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getBrokerage() {
            return Brokerage;
        }

        public String getGoodDegree() {
            return GoodDegree;
        }

        public String getReviewCount() {
            return ReviewCount;
        }

        public String getCommissionAccount() {
            return CommissionAccount;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
