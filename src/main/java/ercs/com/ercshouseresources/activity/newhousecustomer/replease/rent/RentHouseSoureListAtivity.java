/*
 * Reuses the customer list screen with trade type "1", a rental title and the rental customer
 * form. The constructor sets these before onCreate reads them.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent;

import ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary.SecondHousingSourceActivity;

/**
 * 租房客源管理：求租客源列表，添加租房客源
 */
public class RentHouseSoureListAtivity extends SecondHousingSourceActivity {
    public RentHouseSoureListAtivity() {
        tradeType = "1";
        title = "租房客源管理";
        addForm = AddRentSoureAtivity.class;
    }
}
