package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 公司列表（金融、装修）
 */
public class NewFinancialBean {

    private String Type;
    private String Content;
    private List<DataBean> Data;

    public String getType() {
        return Type;
    }

    public String getContent() {
        return Content;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String Name;
        private String Brokerage;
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
