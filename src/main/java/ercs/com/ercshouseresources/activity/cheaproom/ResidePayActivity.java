/*
 * Cheap-room building list. It requests buildings in category "1" from
 * NetHelperNew.getBuildingList, and on a type "1" reply adds one CheapHouseItem card per building
 * to ly_all, in reply order. Tapping a card opens ResidentialDetailActivity with that building's
 * id.
 */
package ercs.com.ercshouseresources.activity.cheaproom;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.guestroom.item.CheapHouseItem;
import ercs.com.ercshouseresources.bean.CustomerServiceNewBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;

/**
 * 低价房：楼盘卡片列表，点卡片看楼盘详情
 */
public class ResidePayActivity extends BaseActivity {
    /**
     * Container that receives one card per building.
     */
    LinearLayout ly_all;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_list);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("低价房");
        NetHelperNew.getBuildingList("1", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                CustomerServiceNewBean bean = MyGson.getInstance().fromJson(data, CustomerServiceNewBean.class);
                // Any type other than "1" toasts the content and adds no cards.
                if (!bean.getType().equals("1")) {
                    ToastUtil.showToast(ResidePayActivity.this, bean.getContent());
                    return;
                }
                // item is final, so each card's click listener keeps its own building. Each card
                // is built from the item's remark and building model.
                for (final CustomerServiceNewBean.DataBean item : bean.getData()) {
                    CheapHouseItem card = new CheapHouseItem(ResidePayActivity.this, item.getRemark(), item.getBuildingModel());
                    card.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ResidentialDetailActivity.start(ResidePayActivity.this, item.getBuildingModel().getId());
                        }
                    });
                    ly_all.addView(card);
                }
            }
        });
    }
}
