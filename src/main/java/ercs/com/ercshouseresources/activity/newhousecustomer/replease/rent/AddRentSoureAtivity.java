package ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent;

import ercs.com.ercshouseresources.activity.BaseActivity;

/**
 * 添加租房客源（ChoseRentType 以 resultCode 100 返回所选出租类型）；表单尚未写
 */
public class AddRentSoureAtivity extends BaseActivity {
}
