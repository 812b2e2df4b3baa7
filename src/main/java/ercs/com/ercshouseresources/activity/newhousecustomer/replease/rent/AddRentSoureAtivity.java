/*
 * Reuses the parent's customer form and overrides only what differs for a rental request: the
 * layout, the title, a rent-type picker, a lease-term field and the submit endpoint. The parent's
 * onCreate, validation and confirm button handling still drive the whole flow.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.ChoseRentType;
import ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary.AddSecHousSourceActivity;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;

import org.json.JSONArray;

/**
 * 添加租房客源（求租）：二手客源的表单，总价换成租金，另有出租类型和租期
 */
public class AddRentSoureAtivity extends AddSecHousSourceActivity {
    @BindView(R.id.tv_renttype)
    TextView tv_renttype;
    @BindView(R.id.edit_leaseterm)
    EditText edit_leaseterm;
    private String RentType;

    @Override
    protected int layout() {
        return R.layout.activity_addrentsource;
    }

    @Override
    protected String title() {
        return "添加租房客源";
    }

    /**
     * The rent-type picker uses request code 100, but the reply is matched on result code 100.
     */
    @OnClick(R.id.frame_renttype)
    void chooseRentType() {
        pick(ChoseRentType.class, 100);
    }

    /**
     * Group and the area and floor bounds come before owner type here, and the price bounds follow
     * it. Rent type and lease term are the last two values; rent type is null if never picked.
     */
    @Override
    protected void submit(HttpUtils.HttpCallback callback) {
        NetHelperHouseNew.AddRentSource(AreaId, HousingEstateId, text(edit1), text(edit2), text(edit3), text(edit4), text(edit5),
                BuildingType, text(edit_name), text(edit_phone), text(edit_houseitro), new JSONArray(), Group, text(edit_maxarea),
                text(edit_minarea), text(edit_minfloor), text(edit_maxfloor), OwnerType, text(edit_maxprice), text(edit_minprice),
                RentType, text(edit_leaseterm), callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handles result codes 0, 1, 5, 14 and 17 first. Code 100 then stores the
        // rent-type id from "areaid" and shows its "text" label.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100 && data != null) {
            RentType = data.getStringExtra("areaid");
            tv_renttype.setText(data.getStringExtra("text"));
        }
    }
}
