/*
 * Lists entries that each explain an amount: an int Amount plus remark, item and model names, a
 * customer name and phone, and three time strings for filing, subscribing and creation.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 积分来源
 */
public class IntegralSourceBean {
    private int Type;
    private String Content;
    private List<DataBean> Data;

    public int getType() {
        return Type;
    }

    public String getContent() {
        return Content;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Remark;
        private String ItemName;
        private String ModelName;
        /**
         * Amount is the only numeric field and reads 0 when absent. Summing entries is plain int
         * addition, so a total past 2147483647 overflows to a negative number.
         */
        private int Amount;
        private String CustomerName;
        private String CustomerPhone;
        /**
         * The three times are separate strings, and any of them may be null. Nothing orders them
         * or checks that filing comes before subscribing.
         */
        private String FilingTime;
        private String SubscribeTime;
        private String CreateTime;

        public String getRemark() {
            return Remark;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getModelName() {
            return ModelName;
        }

        public int getAmount() {
            return Amount;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public String getFilingTime() {
            return FilingTime;
        }

        public String getSubscribeTime() {
            return SubscribeTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
