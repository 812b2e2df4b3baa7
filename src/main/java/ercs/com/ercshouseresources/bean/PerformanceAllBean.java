/*
 * Holds a list of per-user rows. Each row has a UserID, a UserName and, for four categories
 * (NewHouse, LowPriceHouse, LowPriceHouse2, Decoration), a subscribe number and an intermediary
 * brokerage figure. All values are Strings with plain getters and setters. Nothing here parses,
 * sums or checks them, so any total across rows or categories has to be computed by callers after
 * converting each field.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 个人业绩详情列表bean
 */

public class PerformanceAllBean extends BaseBean{

    /**
     * Null until setData is called; the getter returns the same list object, so changes made
     * through it affect this bean.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing PerformanceAllBean, and
     * creating one directly needs an outer instance, as in outer.new DataBean().
     */
    public class DataBean {

        private String UserID;
        private String UserName;
        /**
         * The fields come in pairs per category, a SubscribeNumber and then an
         * IntermediaryBrokerage, and a new category would follow the same two-String pattern. As
         * an example, adding a NewHouseSubscribeNumber of "3" to one of "2" from another row
         * requires parsing both values first; joining the Strings directly gives "32", not 5.
         */
        private String NewHouseSubscribeNumber;
        private String NewHouseIntermediaryBrokerage;
        private String LowPriceHouseSubscribeNumber;
        private String LowPriceHouseIntermediaryBrokerage;
        private String LowPriceHouse2SubscribeNumber;
        private String LowPriceHouse2IntermediaryBrokerage;
        private String DecorationSubscribeNumber;
        private String DecorationIntermediaryBrokerage;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getNewHouseSubscribeNumber() {
            return NewHouseSubscribeNumber;
        }

        public void setNewHouseSubscribeNumber(String newHouseSubscribeNumber) {
            NewHouseSubscribeNumber = newHouseSubscribeNumber;
        }

        public String getNewHouseIntermediaryBrokerage() {
            return NewHouseIntermediaryBrokerage;
        }

        public void setNewHouseIntermediaryBrokerage(String newHouseIntermediaryBrokerage) {
            NewHouseIntermediaryBrokerage = newHouseIntermediaryBrokerage;
        }

        public String getLowPriceHouseSubscribeNumber() {
            return LowPriceHouseSubscribeNumber;
        }

        public void setLowPriceHouseSubscribeNumber(String lowPriceHouseSubscribeNumber) {
            LowPriceHouseSubscribeNumber = lowPriceHouseSubscribeNumber;
        }

        public String getLowPriceHouseIntermediaryBrokerage() {
            return LowPriceHouseIntermediaryBrokerage;
        }

        public void setLowPriceHouseIntermediaryBrokerage(String lowPriceHouseIntermediaryBrokerage) {
            LowPriceHouseIntermediaryBrokerage = lowPriceHouseIntermediaryBrokerage;
        }

        public String getLowPriceHouse2SubscribeNumber() {
            return LowPriceHouse2SubscribeNumber;
        }

        public void setLowPriceHouse2SubscribeNumber(String lowPriceHouse2SubscribeNumber) {
            LowPriceHouse2SubscribeNumber = lowPriceHouse2SubscribeNumber;
        }

        public String getLowPriceHouse2IntermediaryBrokerage() {
            return LowPriceHouse2IntermediaryBrokerage;
        }

        public void setLowPriceHouse2IntermediaryBrokerage(String lowPriceHouse2IntermediaryBrokerage) {
            LowPriceHouse2IntermediaryBrokerage = lowPriceHouse2IntermediaryBrokerage;
        }

        public String getDecorationSubscribeNumber() {
            return DecorationSubscribeNumber;
        }

        public void setDecorationSubscribeNumber(String decorationSubscribeNumber) {
            DecorationSubscribeNumber = decorationSubscribeNumber;
        }

        public String getDecorationIntermediaryBrokerage() {
            return DecorationIntermediaryBrokerage;
        }

        public void setDecorationIntermediaryBrokerage(String decorationIntermediaryBrokerage) {
            DecorationIntermediaryBrokerage = decorationIntermediaryBrokerage;
        }
    }
}
