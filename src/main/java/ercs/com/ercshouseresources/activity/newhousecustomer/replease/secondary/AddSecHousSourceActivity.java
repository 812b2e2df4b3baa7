package ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary;

import ercs.com.ercshouseresources.activity.BaseActivity;

/**
 * 添加二手客源（GroupActivity 以 resultCode 14 返回所选性质）；表单尚未写
 */
public class AddSecHousSourceActivity extends BaseActivity {
}
