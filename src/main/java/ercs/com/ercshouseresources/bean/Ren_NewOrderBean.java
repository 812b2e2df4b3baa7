/*
 * Holds a decoration-order list response as a list of order rows. Each row carries the customer's
 * contact fields, the decoration company, the handling user, a time, two state values and an
 * optional review. Every value is a string, and the class offers only getters, so nothing changes
 * a row after it is filled.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 装修订单列表
 */
public class Ren_NewOrderBean extends BaseBean {
    /**
     * Gson maps by field name, so this capitalised name must match the response's JSON key
     * exactly. If the name differs, the list stays null.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String CustomerName;
        private String CustomerPhone;
        private String CustomerAddress;
        private String DecorationCompanyName;
        private String UserName;
        private String OperTime;
        private String State;
        /**
         * The state is kept as text, so callers compare strings such as "6" rather than ints.
         */
        private String OrderState;//6 已完成
        private String Content;//评论内容
        /**
         * The score is text: a caller that needs a star count must parse it and handle null or
         * non-numeric values.
         */
        private String Degree;//评分 1-5

        public String getId() {
            return Id;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public String getCustomerAddress() {
            return CustomerAddress;
        }

        public String getDecorationCompanyName() {
            return DecorationCompanyName;
        }

        public String getUserName() {
            return UserName;
        }

        public String getOperTime() {
            return OperTime;
        }

        public String getState() {
            return State;
        }

        public String getOrderState() {
            return OrderState;
        }

        public String getContent() {
            return Content;
        }

        public String getDegree() {
            return Degree;
        }
    }
}
