/*
 * Lists institutions with an id, name, remark, good-degree, review count and image path, wrapped
 * with String Type and Content rather than extending BaseBean. Its entries match
 * NewFinancialBean's, except that a Remark field takes the place of Brokerage and
 * CommissionAccount.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 金融服务首页的金融机构
 */
public class NewFinancialsBean {

    /**
     * Type is a String here, while the Integral beans use an int Type, so the two kinds cannot
     * share one status check.
     */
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
        private String Remark;
        private String GoodDegree;
        private String ReviewCount;
        private String ImagePath;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getRemark() {
            return Remark;
        }

        public String getGoodDegree() {
            return GoodDegree;
        }

        public String getReviewCount() {
            return ReviewCount;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
