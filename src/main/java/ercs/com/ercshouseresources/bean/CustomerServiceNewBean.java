/*
 * Models a response whose Data list pairs a remark string with one nested building record per row.
 * Callers reach building details through Data, then getBuildingModel(), then a getter. Any level
 * may be null if the source left it unset, because nothing here initializes fields. Prices,
 * brokerage, area and the loan flag are all kept as raw strings, so any arithmetic or comparison
 * must parse them first.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 新房、低价房楼盘列表：每行一条说明和楼盘
 */
public class CustomerServiceNewBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Remark;
        private BuildingModelBean BuildingModel;

        public String getRemark() {
            return Remark;
        }

        public BuildingModelBean getBuildingModel() {
            return BuildingModel;
        }

        /**
         * The building record is nested static, so it can be created without an outer DataBean
         * instance.
         */
        public static class BuildingModelBean {
            private String Id;
            private String ImagePath;
            /**
             * IsTop is the only int field in the building record. It reads 0 when never assigned,
             * while every String field here reads null.
             */
            private int IsTop;
            private String Name;
            private String BuildingName;
            private String RedDot;
            private String SellingBrokerage;
            private String SellingPrice;
            private String CommissionAccount;
            private String LowPrice;
            private String CostPrice;
            private String Area;
            private String IsLoan;
            private String Brokerage;
            private String Poundage;

            public String getId() {
                return Id;
            }

            public String getImagePath() {
                return ImagePath;
            }

            public int getIsTop() {
                return IsTop;
            }

            public String getName() {
                return Name;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public String getRedDot() {
                return RedDot;
            }

            public String getSellingBrokerage() {
                return SellingBrokerage;
            }

            public String getSellingPrice() {
                return SellingPrice;
            }

            public String getCommissionAccount() {
                return CommissionAccount;
            }

            public String getLowPrice() {
                return LowPrice;
            }

            public String getCostPrice() {
                return CostPrice;
            }

            public String getArea() {
                return Area;
            }

            public String getIsLoan() {
                return IsLoan;
            }

            public String getBrokerage() {
                return Brokerage;
            }

            public String getPoundage() {
                return Poundage;
            }
        }
    }
}
