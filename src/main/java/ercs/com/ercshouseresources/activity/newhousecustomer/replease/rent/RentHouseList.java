/*
 * Reuses the second-hand listing screen with trade type "1", its own title and AddRentHouse as the
 * add form. These are set in the constructor, so onCreate and every page request already see them.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent;

import ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary.SecondaryListActivity;

/**
 * 租房房源管理：出租房源列表，添加租房房源
 */
public class RentHouseList extends SecondaryListActivity {
    public RentHouseList() {
        tradeType = "1";
        title = "租房房源管理";
        addForm = AddRentHouse.class;
    }
}
