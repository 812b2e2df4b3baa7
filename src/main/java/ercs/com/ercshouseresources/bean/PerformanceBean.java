/*
 * Holds a list of per-user performance rows. Each row has a UserID, a UserName and a TotalPrice,
 * six counts (FilingNumber, BandSawNumber, SubscribeNumber, DownPaymentNumber, PutOnRecordNumber,
 * CompleteNumber) and five brokerage figures. The brokerage figures are intermediary and user
 * brokerage, their settled counterparts, and BandSawBrokerage. Every value is a String behind a
 * plain getter and setter, so no arithmetic, parsing or consistency check happens in this class.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 我的业绩界面
 */

public class PerformanceBean extends BaseBean {
    /**
     * Null until setData is called; the getter returns the stored list, not a copy.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * An inner, non-static class, so every instance keeps a reference to an enclosing
     * PerformanceBean, and direct construction needs outer.new DataBean().
     */
    public class DataBean {

        private String UserID;
        private String UserName;
        private String TotalPrice;
        private String FilingNumber;
        private String BandSawNumber;
        private String SubscribeNumber;
        private String DownPaymentNumber;
        private String PutOnRecordNumber;
        private String CompleteNumber;
        /**
         * The settled figures are independent fields, not derived from the unsettled ones. Nothing
         * here relates IntermediaryBrokerage to IntermediaryBrokerageSettled or UserBrokerage to
         * UserBrokerageSettled, so a difference between them must be computed by callers after
         * parsing.
         */
        private String IntermediaryBrokerage;
        private String UserBrokerage;
        private String IntermediaryBrokerageSettled;
        private String UserBrokerageSettled;
        private String BandSawBrokerage;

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

        public String getFilingNumber() {
            return FilingNumber;
        }

        public void setFilingNumber(String filingNumber) {
            FilingNumber = filingNumber;
        }

        public String getBandSawNumber() {
            return BandSawNumber;
        }

        public void setBandSawNumber(String bandSawNumber) {
            BandSawNumber = bandSawNumber;
        }

        public String getSubscribeNumber() {
            return SubscribeNumber;
        }

        public void setSubscribeNumber(String subscribeNumber) {
            SubscribeNumber = subscribeNumber;
        }

        public String getDownPaymentNumber() {
            return DownPaymentNumber;
        }

        public void setDownPaymentNumber(String downPaymentNumber) {
            DownPaymentNumber = downPaymentNumber;
        }

        public String getPutOnRecordNumber() {
            return PutOnRecordNumber;
        }

        public void setPutOnRecordNumber(String putOnRecordNumber) {
            PutOnRecordNumber = putOnRecordNumber;
        }

        public String getCompleteNumber() {
            return CompleteNumber;
        }

        public void setCompleteNumber(String completeNumber) {
            CompleteNumber = completeNumber;
        }

        /**
         * The accessors for TotalPrice sit after those of the counts, out of field order; this is
         * harmless because accessors bind to fields by name.
         */
        public String getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            TotalPrice = totalPrice;
        }

        public String getIntermediaryBrokerage() {
            return IntermediaryBrokerage;
        }

        public void setIntermediaryBrokerage(String intermediaryBrokerage) {
            IntermediaryBrokerage = intermediaryBrokerage;
        }

        public String getUserBrokerage() {
            return UserBrokerage;
        }

        public void setUserBrokerage(String userBrokerage) {
            UserBrokerage = userBrokerage;
        }

        public String getIntermediaryBrokerageSettled() {
            return IntermediaryBrokerageSettled;
        }

        public void setIntermediaryBrokerageSettled(String intermediaryBrokerageSettled) {
            IntermediaryBrokerageSettled = intermediaryBrokerageSettled;
        }

        public String getUserBrokerageSettled() {
            return UserBrokerageSettled;
        }

        public void setUserBrokerageSettled(String userBrokerageSettled) {
            UserBrokerageSettled = userBrokerageSettled;
        }

        public String getBandSawBrokerage() {
            return BandSawBrokerage;
        }

        public void setBandSawBrokerage(String bandSawBrokerage) {
            BandSawBrokerage = bandSawBrokerage;
        }
    }
}
