/*
 * Displays one listing that arrives as the serializable "data" extra, copying its fields into text
 * views once in onCreate. Nothing is loaded from the network and nothing can be edited.
 */
package ercs.com.ercshouseresources.activity.housing;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.stx.xhb.xbanner.XBanner;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.HouseListBean;
import ercs.com.ercshouseresources.util.TitleControl;

/**
 * 房源详情（旧）：显示传入的房源（extra "data"）
 */
public class HouseListDetail extends BaseActivity {
    XBanner xBanner;
    TextView tv_title;
    TextView tv_sale;
    TextView tv_lease;
    TextView tv_state;
    TextView tv_type;
    TextView tv_area;
    TextView tv_houseNo;
    TextView tv_transaction;
    TextView tv_cityp;
    TextView tv_aread;
    TextView tv_floor;
    TextView tv_housenumber;
    TextView tv_oration;
    TextView tv_estateDictionary;
    TextView tv_blockSeat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_detail);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("房源详情");
        // The cast expects a HouseListBean.DataBean under "data". When the extra is absent the
        // views keep their layout defaults.
        HouseListBean.DataBean data = (HouseListBean.DataBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            // Estate name and room number are joined by a space, so estate "A" with room "301"
            // reads "A 301".
            tv_title.setText(data.getEstateName() + " " + data.getRoomNumber());
            tv_sale.setText(data.getSaleTotal());
            tv_lease.setText(data.getRentTotal());
            tv_state.setText(data.getDataStatusName());
            tv_type.setText(data.getPurposeName());
            tv_area.setText(data.getSquare());
            tv_houseNo.setText(data.getNo());
            tv_transaction.setText(data.getTradeTypeName());
            // District and street names are joined the same way, with a single space between them.
            tv_cityp.setText(data.getAreaName() + " " + data.getStreetName());
            tv_aread.setText(data.getSquareUse());
            // Shows the floor over the building's total floors, so floor 5 of 18 reads "5/18".
            tv_floor.setText(data.getFloor() + "/" + data.getFloorAll());
            tv_housenumber.setText(data.getRoomNumber());
            tv_oration.setText(data.getOrientationName());
            tv_estateDictionary.setText(data.getEstateName());
            tv_blockSeat.setText(data.getBuildingTypeName());
        }
    }
}
