/*
 * Models a response whose Data is a single object, not a list: a declaration string plus a list of
 * house-search requests. Each request stores its bounds as paired strings, MinArea/MaxArea and
 * MinPrice/MaxPrice, so a range check must parse both ends first. Nothing here checks that min
 * does not exceed max.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 易找房：声明和找房需求列表
 */
public class GuestRoomBean extends BaseBean {

    /**
     * Data is one object here, so getData() returns DataBean directly. A null Data means both the
     * declaration and the request list are absent.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Declare;
        private List<DataListBean> DataList;

        public String getDeclare() {
            return Declare;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public static class DataListBean {
            private String Id;
            private String CreateTime;
            private String State;
            private String HouseTypeID;
            private String AreaName;
            private String BuildingName;
            private String Use;
            private String HouseType;
            /**
             * Comparing these bounds as strings misorders them: "90" sorts after "120" as text
             * because '9' comes after '1'.
             */
            private String MinArea;
            private String MaxArea;
            private String MinPrice;
            private String MaxPrice;
            private String Remark;

            public String getId() {
                return Id;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getState() {
                return State;
            }

            public String getHouseTypeID() {
                return HouseTypeID;
            }

            public String getAreaName() {
                return AreaName;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public String getUse() {
                return Use;
            }

            public String getHouseType() {
                return HouseType;
            }

            public String getMinArea() {
                return MinArea;
            }

            public String getMaxArea() {
                return MaxArea;
            }

            public String getMinPrice() {
                return MinPrice;
            }

            public String getMaxPrice() {
                return MaxPrice;
            }

            public String getRemark() {
                return Remark;
            }
        }
    }
}
