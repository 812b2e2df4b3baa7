/*
 * Models a response with Type and Content strings and a Data list of orders. Each order holds a
 * customer name and phone, a company name, a state string and an operation time. Its order shape
 * is smaller than Final_NewOrderBean's and has no id field.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 金融订单
 */
public class FinancialOrderBean {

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
        private String CustomerName;
        private String CustomerPhone;
        private String CompanyName;
        private String State;
        private String OperTime;

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getState() {
            return State;
        }

        public String getOperTime() {
            return OperTime;
        }
    }
}
