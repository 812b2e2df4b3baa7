/*
 * Models a response with Type and Content strings beside a Data list of orders. It extends nothing
 * and declares its own Type and Content fields. Each order carries customer, company and operator
 * details, an operation time, two state strings, and content and degree strings.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 金融订单（新）：OrderState "6" 已完成，可评价
 */
public class Final_NewOrderBean {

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
        private String CustomerName;
        private String CustomerPhone;
        private String CustomerAddress;
        private String CompanyName;
        private String UserName;
        private String OperTime;
        /**
         * State and OrderState are separate fields, and the class note ties only OrderState to the
         * completed value.
         */
        private String State;
        /**
         * OrderState is a string. Per the class note, "6" marks a completed order that can be
         * rated, so a check must use equals("6") rather than an int comparison.
         */
        private String OrderState;
        private String Content;
        private String Degree;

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

        public String getCompanyName() {
            return CompanyName;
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
