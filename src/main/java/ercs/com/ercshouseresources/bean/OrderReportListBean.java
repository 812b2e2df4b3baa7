/*
 * Models a response with an int Type, a Content string and a list of orders. Each order carries
 * customer and building names, on-site staff name and phone, a rules string, a state, a creation
 * time and an id-card flag.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 新房/低价房/共享房订单（报备记录）列表
 */
public class OrderReportListBean {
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

    /**
     * OrderReportDetailBean reuses this DataBean, so any field added here also appears in that
     * bean's Data.
     */
    public static class DataBean {
        private String Id;
        private String CustomerName;
        private String CustomerPhone;
        private String BuildingName;
        private String StationedStaffName;
        private String StationedStaffPhone;
        private String BandSawRules;
        /**
         * State is a string, unlike the int Type beside it, so status checks compare text.
         */
        private String State;
        private String CreateTime;
        /**
         * The boolean IsIdCard gets the getter isIdCard(), not isIsIdCard(). It reads false when
         * absent, which by the note means no id card is required.
         */
        private boolean IsIdCard;//楼盘需身份证报备（恒大）

        public String getId() {
            return Id;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public String getStationedStaffName() {
            return StationedStaffName;
        }

        public String getStationedStaffPhone() {
            return StationedStaffPhone;
        }

        public String getBandSawRules() {
            return BandSawRules;
        }

        public String getState() {
            return State;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public boolean isIdCard() {
            return IsIdCard;
        }
    }
}
