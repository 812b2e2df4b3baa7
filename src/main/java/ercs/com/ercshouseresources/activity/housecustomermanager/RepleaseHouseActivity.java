/*
 * Collects the details of a house listing on one form and posts them to the server as a new house
 * record. Free-text values are typed into EditText fields. Coded values are picked on separate
 * selection screens opened with startActivityForResult; onActivityResult stores each returned id
 * in a String field and shows its label. When the confirm button is pressed, onClick checks the
 * network and the required inputs, copies every field into a HouseAddBean and sends it through
 * NetHelperHouseNew.addHouse. The activity finishes only when the server reply reports success.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.BuildYearActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.BuildingTypeActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.ChoseAreaActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.ChoseKeyActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.DecorationActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.EstateListActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.FacilitiesIdsActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.GroupActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.ObserveActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.OrientationActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.OwnerTypeActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.PaymentActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.PriceConditionActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.PropertyActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.SourceActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.StatusActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.StructureActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseAddBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.CustomerDatePickerAllDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.util.Calendar;

/**
 * Form screen for publishing a house. Its state is a set of String fields that are filled in two
 * ways: selection screens fill them in onActivityResult, and the confirm handler reads them from
 * the text inputs just before it builds the request.
 */
public class RepleaseHouseActivity extends BaseActivity {

    /**
     * edit1 to edit5 hold the bedroom, living room, toilet, kitchen and veranda counts, in that
     * order, as the confirm handler reads them. createview links them so that typing in one moves
     * focus to the next.
     */
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.edit3)
    EditText edit3;
    @BindView(R.id.edit4)
    EditText edit4;
    @BindView(R.id.edit5)
    EditText edit5;
    @BindView(R.id.edit_PropertyNo)
    EditText edit_PropertyNo;
    @BindView(R.id.edit_Remark)
    EditText edit_Remark;
    @BindView(R.id.edit_buildarea)
    EditText edit_buildarea;
    @BindView(R.id.edit_carhouse)
    EditText edit_carhouse;
    @BindView(R.id.edit_floor)
    EditText edit_floor;
    @BindView(R.id.edit_gj)
    EditText edit_gj;
    @BindView(R.id.edit_houseitro)
    EditText edit_houseitro;
    @BindView(R.id.edit_lh)
    EditText edit_lh;
    @BindView(R.id.edit_mph)
    EditText edit_mph;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_name2)
    EditText edit_name2;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_phone2)
    EditText edit_phone2;
    @BindView(R.id.edit_saleprice)
    EditText edit_saleprice;
    @BindView(R.id.edit_totalfloor)
    EditText edit_totalfloor;
    @BindView(R.id.edit_traffc)
    EditText edit_traffc;
    @BindView(R.id.edit_usearea)
    EditText edit_usearea;
    @BindView(R.id.edit_zj)
    EditText edit_zj;

    /**
     * Each TextView below shows the label returned by one selection screen. The matching id is
     * kept separately in a String field, and only that id is sent to the server.
     */
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_oration)
    TextView tv_oration;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_buildingtype)
    TextView tv_buildingtype;
    @BindView(R.id.tv_Structure)
    TextView tv_Structure;
    @BindView(R.id.tv_buildyear)
    TextView tv_buildyear;
    @BindView(R.id.tv_Property)
    TextView tv_Property;
    @BindView(R.id.tv_FacilitiesIds)
    TextView tv_FacilitiesIds;
    @BindView(R.id.tv_key)
    TextView tv_key;
    @BindView(R.id.tv_paykind)
    TextView tv_paykind;
    @BindView(R.id.tv_priceconditon)
    TextView tv_priceconditon;
    @BindView(R.id.tv_Observe)
    TextView tv_Observe;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_givedata)
    TextView tv_givedata;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_OwnerType)
    TextView tv_OwnerType;


    /**
     * Binds the views first, because initTitle and createview both use the bound fields and would
     * get nulls if ButterKnife.bind ran after them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repleasehouse);
        ButterKnife.bind(this);
        initTitle();
        createview();
    }

    /**
     * Created once in createview. The confirm handler shows it before the request, and both
     * network callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Runs once from onCreate. It reads the incoming extra, prepares the loading dialog and chains
     * focus across the five room-count inputs.
     */
    private void createview() {
        // The HouseMoreBean passed under the "data" key is forwarded unchanged to most selection
        // screens. If the caller sent no such extra, this is null and null is forwarded.
        dataBean = (HouseMoreBean) getIntent().getSerializableExtra("data");
        loadingDialog = new LoadingDialog(this, 0);
        // Each of the four watchers moves focus forward as soon as its field holds any text.
        // Typing one digit in the bedroom box therefore jumps straight to the living room box, so
        // multi-digit counts cannot be typed in one go.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged also fires on deletions. Removing one character from a
                // two-character entry leaves text behind, so focus still moves on.
                if (charSequence.toString().length() > 0) {
                    edit2.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule, one step on: any text in the living room count moves focus to the toilet
        // count.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    edit3.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Any text in the toilet count moves focus to the kitchen count.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    edit4.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Any text in the kitchen count moves focus to the veranda count. edit5 has no watcher, so
        // the chain stops there.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    edit5.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * One handler serves every tappable row and the confirm button. Each selection row opens a
     * screen with a fixed request code, and onActivityResult uses that same code to decide which
     * field receives the result.
     */
    @OnClick({R.id.frame_Observe, R.id.frame_group, R.id.frame_source, R.id.frame_status, R.id.fr_area, R.id.fr_village,
            R.id.frame_buildingtype, R.id.frame_paykind, R.id.fr_mappoint, R.id.frame_priceconditon, R.id.frame_Property,
            R.id.frame_decoration, R.id.frame_orientation, R.id.frame_givedata, R.id.frame_structure,
            R.id.frame_key, R.id.frame_buildyear, R.id.frame_FacilitiesIds, R.id.btn_sure, R.id.frame_OwnerType})
    public void onClick(View view) {
        // Request codes 0 to 17 are given out in order: area 0, estate 1, map point 2, orientation
        // 3, decoration 4, building type 5, structure 6, build year 7, property 8, facilities 9,
        // key 10, payment 11, price condition 12, observe 13, group 14, source 15, status 16,
        // owner type 17. Changing a code here needs the same change in onActivityResult.
        switch (view.getId()) {
            // Request code 0. The result's "areaid" becomes AreaId.
            case R.id.fr_area:
                Intent mIntent6 = new Intent(this, ChoseAreaActivity.class);
                Bundle mBundle6 = new Bundle();
                mBundle6.putSerializable("data", dataBean);
                mIntent6.putExtras(mBundle6);
                startActivityForResult(mIntent6, 0);
                break;
            // Request code 1. The estate list receives an empty bundle, not dataBean. Its result
            // fills HousingEstateId, which the confirm handler requires.
            case R.id.fr_village:
                Intent mIntent5 = new Intent(this, EstateListActivity.class);
                Bundle mBundle5 = new Bundle();
                mIntent5.putExtras(mBundle5);
                startActivityForResult(mIntent5, 1);
                break;
            // Request code 2. Its result is read from the "latlng" extra, not from "areaid" and
            // "text".
            case R.id.fr_mappoint:
                Intent mIntent4 = new Intent(this, ChoseMapPointActivity.class);
                Bundle mBundle4 = new Bundle();
                mIntent4.putExtras(mBundle4);
                startActivityForResult(mIntent4, 2);
                break;
            // From here on, each selection screen receives dataBean under "data" and returns
            // "areaid" and "text".
            case R.id.frame_orientation:
                Intent mIntent3 = new Intent(this, OrientationActivity.class);
                Bundle mBundle3 = new Bundle();
                mBundle3.putSerializable("data", dataBean);
                mIntent3.putExtras(mBundle3);
                startActivityForResult(mIntent3, 3);
                break;
            case R.id.frame_decoration:
                Intent mIntent2 = new Intent(this, DecorationActivity.class);
                Bundle mBundle2 = new Bundle();
                mBundle2.putSerializable("data", dataBean);
                mIntent2.putExtras(mBundle2);
                startActivityForResult(mIntent2, 4);
                break;
            case R.id.frame_buildingtype:
                Intent mIntent7 = new Intent(this, BuildingTypeActivity.class);
                Bundle mBundle7 = new Bundle();
                mBundle7.putSerializable("data", dataBean);
                mIntent7.putExtras(mBundle7);
                startActivityForResult(mIntent7, 5);
                break;
            case R.id.frame_structure:
                Intent mIntent8 = new Intent(this, StructureActivity.class);
                Bundle mBundle8 = new Bundle();
                mBundle8.putSerializable("data", dataBean);
                mIntent8.putExtras(mBundle8);
                startActivityForResult(mIntent8, 6);
                break;
            // Request code 7 fills BuildYear.
            case R.id.frame_buildyear:
                Intent mIntent9 = new Intent(this, BuildYearActivity.class);
                Bundle mBundle9 = new Bundle();
                mBundle9.putSerializable("data", dataBean);
                mIntent9.putExtras(mBundle9);
                startActivityForResult(mIntent9, 7);
                break;
            case R.id.frame_Property:
                Intent mIntent10 = new Intent(this, PropertyActivity.class);
                Bundle mBundle10 = new Bundle();
                mBundle10.putSerializable("data", dataBean);
                mIntent10.putExtras(mBundle10);
                startActivityForResult(mIntent10, 8);
                break;
            case R.id.frame_FacilitiesIds:
                Intent mIntent11 = new Intent(this, FacilitiesIdsActivity.class);
                Bundle mBundle11 = new Bundle();
                mBundle11.putSerializable("data", dataBean);
                mIntent11.putExtras(mBundle11);
                startActivityForResult(mIntent11, 9);
                break;
            case R.id.frame_key:
                Intent mIntent12 = new Intent(this, ChoseKeyActivity.class);
                Bundle mBundle12 = new Bundle();
                mBundle12.putSerializable("data", dataBean);
                mIntent12.putExtras(mBundle12);
                startActivityForResult(mIntent12, 10);
                break;
            case R.id.frame_paykind:
                Intent mIntent13 = new Intent(this, PaymentActivity.class);
                Bundle mBundle13 = new Bundle();
                mBundle13.putSerializable("data", dataBean);
                mIntent13.putExtras(mBundle13);
                startActivityForResult(mIntent13, 11);
                break;
            case R.id.frame_priceconditon:
                Intent mIntent14 = new Intent(this, PriceConditionActivity.class);
                Bundle mBundle14 = new Bundle();
                mBundle14.putSerializable("data", dataBean);
                mIntent14.putExtras(mBundle14);
                startActivityForResult(mIntent14, 12);
                break;
            // Codes 13 to 17 fill Observe, Group, Source, Status and OwnerType.
            case R.id.frame_Observe:
                Intent mIntent15 = new Intent(this, ObserveActivity.class);
                Bundle mBundle15 = new Bundle();
                mBundle15.putSerializable("data", dataBean);
                mIntent15.putExtras(mBundle15);
                startActivityForResult(mIntent15, 13);
                break;
            case R.id.frame_group:
                Intent mIntent16 = new Intent(this, GroupActivity.class);
                Bundle mBundle16 = new Bundle();
                mBundle16.putSerializable("data", dataBean);
                mIntent16.putExtras(mBundle16);
                startActivityForResult(mIntent16, 14);
                break;
            case R.id.frame_source:
                Intent mIntent17 = new Intent(this, SourceActivity.class);
                Bundle mBundle17 = new Bundle();
                mBundle17.putSerializable("data", dataBean);
                mIntent17.putExtras(mBundle17);
                startActivityForResult(mIntent17, 15);
                break;
            case R.id.frame_status:
                Intent mIntent18 = new Intent(this, StatusActivity.class);
                Bundle mBundle18 = new Bundle();
                mBundle18.putSerializable("data", dataBean);
                mIntent18.putExtras(mBundle18);
                startActivityForResult(mIntent18, 16);
                break;
            case R.id.frame_OwnerType:
                Intent mIntent19 = new Intent(this, OwnerTypeActivity.class);
                Bundle mBundle19 = new Bundle();
                mBundle19.putSerializable("data", dataBean);
                mIntent19.putExtras(mBundle19);
                startActivityForResult(mIntent19, 17);
                break;
            // Picks the delivery date inside this screen, with today's date preset, so no request
            // code is used. The chosen date is kept in Deliver.
            case R.id.frame_givedata:
                new CustomerDatePickerAllDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // DatePicker months start at 0, so one is added. Values are not
                                // zero-padded: day 5 of the first month of year Y shows as
                                // "Y-1-5".
                                tv_givedata.setText(year + "-" + (month + 1) + "-" + day);
                                // Deliver is copied from the displayed text, so it has exactly the
                                // same format as the label.
                                Deliver = tv_givedata.getText().toString();
                            }
                        }, getYear(), getMonth(), getDay());
                break;
            // Confirm: builds and submits the listing. If the network check fails, nothing happens
            // in this branch.
            case R.id.btn_sure:
                if (NetWorkUtil.check(this)) {
                    // Checks run in a fixed order: estate, total price, building area, usable
                    // area, owner name, owner phone. The first empty one shows a toast and
                    // returns, and the fields read before it keep their new values.
                    if (HousingEstateId == null || HousingEstateId.equals("")) {
                        ToastUtil.showToast(this, "请选择小区");
                        return;
                    }
                    // Text inputs are copied into the fields only at submit time. They are not
                    // updated while the user types.
                    EstateNo = edit_lh.getText().toString();
                    Address = edit_mph.getText().toString();
                    Floor = edit_floor.getText().toString();
                    FloorTotal = edit_totalfloor.getText().toString();
                    SaleTotal = edit_zj.getText().toString();
                    // Total price, building area and usable area must be non-empty. Unit price,
                    // floor and the other inputs may be blank and are sent as empty strings.
                    if (SaleTotal == null || SaleTotal.equals("")) {
                        ToastUtil.showToast(this, "请填写总价");
                        return;
                    }
                    SalePrice = edit_saleprice.getText().toString();
                    Square = edit_buildarea.getText().toString();
                    if (Square == null || Square.equals("")) {
                        ToastUtil.showToast(this, "请填写建筑面积");
                        return;
                    }
                    SquareUse = edit_usearea.getText().toString();
                    if (SquareUse == null || SquareUse.equals("")) {
                        ToastUtil.showToast(this, "请填写使用面积");
                        return;
                    }

                    // Room counts are sent as the raw text. An empty box gives an empty string,
                    // and no numeric check is made.
                    BedroomCount = edit1.getText().toString();
                    LivingRoomCount = edit2.getText().toString();
                    ToiletCount = edit3.getText().toString();
                    KitchenCount = edit4.getText().toString();
                    VerandaCount = edit5.getText().toString();

                    PropertyNo = edit_PropertyNo.getText().toString();
                    BarageContent = edit_carhouse.getText().toString();
                    Traffic = edit_traffc.getText().toString();
                    Explain = edit_houseitro.getText().toString();

                    // Name and Phone are sent as the primary owner's name and phone. The second
                    // owner fields are optional.
                    Name = edit_name.getText().toString();
                    if (Name == null || Name.equals("")) {
                        ToastUtil.showToast(this, "请填写客户姓名");
                        return;
                    }

                    Phone = edit_phone.getText().toString();
                    if (Phone == null || Phone.equals("")) {
                        ToastUtil.showToast(this, "请填写客户电话");
                        return;
                    }

                    OwnerName2 = edit_name2.getText().toString();
                    OwnerPhone2 = edit_phone2.getText().toString();
                    Remark = edit_Remark.getText().toString();

                    // Every setter takes a field, whether or not it was set. Selection fields that
                    // were never chosen, such as Orientation or Key, stay null in the bean.
                    HouseAddBean bean = new HouseAddBean();
                    bean.setBarageContent(BarageContent);
                    bean.setAddress(Address);
                    bean.setAreaId(AreaId);
                    bean.setBedroomCount(BedroomCount);
                    bean.setBuildingType(BuildingType);
                    bean.setBuildYear(BuildYear);
                    bean.setDecoration(Decoration);
                    bean.setEstateNo(EstateNo);
                    bean.setExplain(Explain);
                    bean.setFacilitiesIds(FacilitiesIds);
                    bean.setFloor(Floor);
                    bean.setFloorTotal(FloorTotal);
                    bean.setLngLat(LngLat);
                    bean.setSalePrice(SalePrice);
                    bean.setSaleTotal(SaleTotal);
                    bean.setStatus(Status);
                    bean.setSource(Source);
                    bean.setSquare(Square);
                    bean.setSquareUse(SquareUse);
                    bean.setOrientation(Orientation);
                    bean.setHousingEstateId(HousingEstateId);
                    bean.setHousingEstateName(HousingEstateName);
                    bean.setLivingRoomCount(LivingRoomCount);
                    bean.setToiletCount(ToiletCount);
                    bean.setKitchenCount(KitchenCount);
                    bean.setVerandaCount(VerandaCount);
                    bean.setKey(Key);
                    bean.setStructure(Structure);
                    bean.setProperty(Property);
                    bean.setPropertyNo(PropertyNo);
                    bean.setTraffic(Traffic);
                    bean.setPaymentMode(PaymentMode);
                    bean.setPriceCondition(PriceCondition);
                    bean.setDecoration(Decoration);
                    bean.setObserve(Observe);
                    bean.setGroup(Group);
                    bean.setDeliver(Deliver);
                    bean.setOwnerName(Name);
                    bean.setOwnerPhone(Phone);
                    bean.setOwnerName2(OwnerName2);
                    bean.setOwnerPhone2(OwnerPhone2);
                    bean.setOwnerType(OwnerType);
                    bean.setRemark(Remark);
                    // Needs BaseApplication.loginBean and its data to be present, since the user
                    // id is read through them without any null check.
                    bean.setUserId(BaseApplication.loginBean.getData().getId());
                    // Shown before the call. Each callback dismisses it before doing anything
                    // else.
                    loadingDialog.show();
                    // Runs asynchronously. The handler returns right away, and the outcome arrives
                    // in onSuccess or onError.
                    NetHelperHouseNew.addHouse(bean, new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            loadingDialog.dismiss();
                            // The reply is parsed as a BaseBean, which carries a type code and a
                            // message.
                            BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                            // Only a type of "1" closes the screen. Any other type keeps the form
                            // open so the user can correct it and resend.
                            if (baseBean.getType().equals("1")) {
                                finish();
                            }
                            // The server's message is shown in both cases. The application context
                            // is used because finish may already have been called.
                            ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                        }

                        @Override
                        public void onError(String msg) {
                            // Calls the default error handling in HttpCallback before dismissing
                            // the dialog and showing the error text.
                            super.onError(msg);
                            loadingDialog.dismiss();
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Sets the header title through TitleControl.
     */
    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("发布房源");
    }

    /**
     * Ids of values chosen on selection screens and the map point. Each is written only by
     * onActivityResult, or by the date picker in the case of Deliver, and read when the bean is
     * built.
     */
    private String AreaId;
    private String HousingEstateId;
    private String LngLat;
    private String Orientation;
    private String Decoration;
    private String BuildingType;
    private String Structure;
    private String BuildYear;
    private String Property;
    private String FacilitiesIds;
    private String Key;
    private String PaymentMode;
    private String PriceCondition;
    private String Observe;
    private String Group;
    private String Deliver;
    private String Status;
    private String Source;
    private String OwnerType;

    /**
     * Values copied from the text inputs when confirm is pressed. They stay null until the first
     * submit attempt.
     */
    private String EstateNo;
    private String PropertyNo;
    private String Address;
    private String Floor;
    private String FloorTotal;
    private String SaleTotal;
    private String SalePrice;
    private String Square;
    private String SquareUse;
    private String BedroomCount;
    private String LivingRoomCount;
    private String ToiletCount;
    private String KitchenCount;
    private String VerandaCount;
    private String Traffic;
    private String BarageContent;
    private String Explain;

    /**
     * Primary and secondary owner name and phone. The primary pair is required, the secondary pair
     * is optional.
     */
    private String Name;
    private String Phone;
    private String OwnerName2;
    private String OwnerPhone2;

    private String Remark;

    /**
     * Label of the chosen estate. It is set together with HousingEstateId and sent alongside it.
     */
    private String HousingEstateName;

    /**
     * Routes each selection screen's result to its field by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned Intent is applied, and a null Intent leaves the
        // previous choice as it was.
        switch (requestCode) {
            case 0:
                // Every case first checks data for null, so backing out of a selection screen
                // without a result intent changes nothing.
                if (data != null) {
                    AreaId = data.getStringExtra("areaid");
                    tv_area.setText(data.getStringExtra("text"));
                }
                break;
            case 1:
                // The estate id comes back under the "areaid" key, like the other codes. Its
                // "text" is used both as the label and as HousingEstateName.
                if (data != null) {
                    HousingEstateId = data.getStringExtra("areaid");
                    tv_village.setText(data.getStringExtra("text"));
                    HousingEstateName = data.getStringExtra("text");
                }
                break;
            case 2:
                // The same "latlng" string is both stored and shown, so the label shows the raw
                // coordinates.
                if (data != null) {
                    LngLat = data.getStringExtra("latlng");
                    tv_point.setText(data.getStringExtra("latlng"));
                }
                break;
            case 3:
                if (data != null) {
                    // Codes 3 to 17 all follow one pattern: store "areaid" in the field and show
                    // "text" in the matching label.
                    Orientation = data.getStringExtra("areaid");
                    tv_oration.setText(data.getStringExtra("text"));
                }
                break;
            case 4:
                if (data != null) {
                    Decoration = data.getStringExtra("areaid");
                    tv_decoration.setText(data.getStringExtra("text"));
                }
                break;
            case 5:
                if (data != null) {
                    BuildingType = data.getStringExtra("areaid");
                    tv_buildingtype.setText(data.getStringExtra("text"));
                }
                break;
            case 6:
                if (data != null) {
                    Structure = data.getStringExtra("areaid");
                    tv_Structure.setText(data.getStringExtra("text"));
                }
                break;
            case 7:
                if (data != null) {
                    BuildYear = data.getStringExtra("areaid");
                    tv_buildyear.setText(data.getStringExtra("text"));
                }
                break;
            case 8:
                if (data != null) {
                    Property = data.getStringExtra("areaid");
                    tv_Property.setText(data.getStringExtra("text"));
                }
                break;
            case 9:
                if (data != null) {
                    FacilitiesIds = data.getStringExtra("areaid");
                    tv_FacilitiesIds.setText(data.getStringExtra("text"));
                }
                break;
            case 10:
                if (data != null) {
                    Key = data.getStringExtra("areaid");
                    tv_key.setText(data.getStringExtra("text"));
                }
                break;
            case 11:
                if (data != null) {
                    PaymentMode = data.getStringExtra("areaid");
                    tv_paykind.setText(data.getStringExtra("text"));
                }
                break;
            case 12:
                if (data != null) {
                    PriceCondition = data.getStringExtra("areaid");
                    tv_priceconditon.setText(data.getStringExtra("text"));
                }
                break;
            case 13:
                if (data != null) {
                    Observe = data.getStringExtra("areaid");
                    tv_Observe.setText(data.getStringExtra("text"));
                }
                break;
            case 14:
                if (data != null) {
                    Group = data.getStringExtra("areaid");
                    tv_group.setText(data.getStringExtra("text"));
                }
                break;
            case 15:
                if (data != null) {
                    Source = data.getStringExtra("areaid");
                    tv_source.setText(data.getStringExtra("text"));
                }
                break;
            case 16:
                if (data != null) {
                    Status = data.getStringExtra("areaid");
                    tv_status.setText(data.getStringExtra("text"));
                }
                break;
            case 17:
                if (data != null) {
                    OwnerType = data.getStringExtra("areaid");
                    tv_OwnerType.setText(data.getStringExtra("text"));
                }
                break;
            // Request codes outside 0 to 17 are ignored.
            default:
                break;
        }
    }

    /**
     * Filled once in createview from the launch intent and passed to most selection screens under
     * the same "data" key.
     */
    private HouseMoreBean dataBean;

    //获取年月日
    private int getYear() {
        // Each getter calls Calendar.getInstance() again, so the three values come from separate
        // reads of the clock.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private int getMonth() {
        // Zero-based month, as DatePicker expects, so it can be passed to the dialog unchanged.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Day of the current month, used as the date picker's preset day.
     */
    private int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

}
