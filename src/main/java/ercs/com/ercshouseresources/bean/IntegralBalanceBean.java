/*
 * Wraps an int Type, a Content string and a single Data object. The Data object's only field is an
 * int Balance, which reads 0 if never set.
 */
package ercs.com.ercshouseresources.bean;

/**
 * 积分余额
 */
public class IntegralBalanceBean {
    private int Type;
    private String Content;
    private DataBean Data;

    public int getType() {
        return Type;
    }

    public String getContent() {
        return Content;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int Balance;

        public int getBalance() {
            return Balance;
        }
    }
}
