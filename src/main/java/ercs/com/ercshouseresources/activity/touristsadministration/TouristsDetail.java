/*
 * Shows one customer-source record that arrives through the intent as a serializable RowsBean
 * under the key "data". Its fields are written into text views, some with a label prefix or unit
 * suffix. Two buttons open LookContentActivity, one with the record's Remark and one with its
 * Explain text. The record is read once in onCreate, before display, and the click handlers reuse
 * the same field.
 */
package ercs.com.ercshouseresources.activity.touristsadministration;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.LookContentActivity;
import ercs.com.ercshouseresources.housecustomerbean.TouristsListBean;
import ercs.com.ercshouseresources.util.TitleControl;

public class TouristsDetail extends BaseActivity {
    private TouristsListBean.DataBean.RowsBean dataBean;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_djr)
    TextView tv_djr;
    @BindView(R.id.tv_djTime)
    TextView tv_djTime;
    @BindView(R.id.tv_addressNeed)
    TextView tv_addressNeed;
    @BindView(R.id.tv_xz)
    TextView tv_xz;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_ly)
    TextView tv_ly;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_areao)
    TextView tv_areao;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_oration)
    TextView tv_oration;
    @BindView(R.id.tv_roomType)
    TextView tv_roomType;
    @BindView(R.id.tv_finial)
    TextView tv_finial;
    @BindView(R.id.tv_buildYear)
    TextView tv_buildYear;
    @BindView(R.id.tv_houseType)
    TextView tv_houseType;
    @BindView(R.id.tv_por)
    TextView tv_por;
    @BindView(R.id.tv_payKind)
    TextView tv_payKind;
    @BindView(R.id.tv_liveTime)
    TextView tv_liveTime;
    @BindView(R.id.tv_bm)
    TextView tv_bm;
    @BindView(R.id.tv_jjr)
    TextView tv_jjr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touristsdetail);
        ButterKnife.bind(this);
        // Must run before showdata and before any click, because both dereference dataBean.
        createView();
        initTitle();
        showdata();
    }

    private void createView() {
        // The cast expects the sender to have put a RowsBean under the key "data".
        dataBean = (TouristsListBean.DataBean.RowsBean) getIntent().getSerializableExtra("data");

    }

    private void initTitle() {
        new TitleControl(this).setTitle("客源详情");
    }

    @OnClick({R.id.tv_lookremark, R.id.tv_lookroom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lookremark:
                // The Remark text opens under one title, and the Explain text opens under the
                // other at the next case.
                LookContentActivity.start(this, "查看保密备注", dataBean.getRemark());
                break;
            case R.id.tv_lookroom:
                LookContentActivity.start(this, "查看客源备注", dataBean.getExplain());
                break;
        }
    }

    private void showdata() {
        tv_name.setText(dataBean.getName());
        tv_phone.setText(dataBean.getPhone());
        // Both tv_grade and tv_xz show getGroup. tv_xz adds a label prefix.
        tv_grade.setText(dataBean.getGroup());
        tv_number.setText("客源编号:" + dataBean.getNo());
        tv_djr.setText(dataBean.getCreatedUserName());
        tv_djTime.setText(dataBean.getRegisterDate());
        tv_bm.setText(dataBean.getDepName());
        tv_jjr.setText(dataBean.getUserName());
        // This is string concatenation, so a null field appears as "null". For example, Area "A",
        // Street "B" and estate "C" give the label followed by "A/B/C".
        tv_addressNeed.setText("地段需求:" + dataBean.getArea() + "/" + dataBean.getStreet() + "/" + dataBean.getHousingEstateName());
        tv_xz.setText("性质:" + dataBean.getGroup());
        tv_zt.setText("状态:" + dataBean.getStatus());
        tv_ly.setText("来源:" + dataBean.getSource());
        tv_totalPrice.setText(dataBean.getTotalPrice());
        tv_price.setText(dataBean.getPrice());
        tv_areao.setText(dataBean.getSquare());
        // A unit is appended to the value, so "5" becomes "5楼". tv_por does the same with the 年
        // suffix.
        tv_floor.setText(dataBean.getFloor() + "楼");
        tv_oration.setText(dataBean.getOrientation());
        // Set to an empty string. No record field is read for this view.
        tv_roomType.setText("");
        tv_finial.setText(dataBean.getDecoration());
        tv_buildYear.setText(dataBean.getBuildYear());
        tv_houseType.setText(dataBean.getBuildingType());
        tv_por.setText(dataBean.getProperty() + "年");
        tv_payKind.setText(dataBean.getPayment());
        tv_liveTime.setText(dataBean.getGiveUpData());
    }
}
