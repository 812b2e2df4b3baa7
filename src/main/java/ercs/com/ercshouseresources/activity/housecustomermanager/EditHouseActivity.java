/*
 * Edits an existing house listing: the listing row and a lookup object arrive through the
 * launching Intent, every form widget is filled from the row, and the merged values are sent back
 * to the server. Control runs onCreate, then createview (reads extras, wires focus watchers), then
 * setData (copies the row into widgets and code fields). Later, onClick opens picker screens with
 * request codes 0 to 17, and onActivityResult stores each returned code in a String field and its
 * label in the matching TextView. The submit button reads the text inputs, checks the required
 * ones, builds a HouseAddBean and posts it.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import ercs.com.ercshouseresources.housecustomerbean.HouseListDtealBean;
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
 * Keeps two parallel sets of state: bound widgets that show readable labels or editable text, and
 * private String fields holding the values actually sent on submit. For picker-driven attributes
 * the two differ: the label is shown, the code is stored.
 */
public class EditHouseActivity extends BaseActivity {
    /**
     * edit1 to edit5 hold the bedroom, living room, toilet, kitchen and veranda counts, per
     * setData; createview chains them so focus moves forward as each one is filled.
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
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.tv_OwnerType)
    TextView tv_OwnerType;
    @BindView(R.id.edit_name2)
    EditText edit_name2;
    @BindView(R.id.edit_phone2)
    EditText edit_phone2;
    @BindView(R.id.edit_Remark)
    EditText edit_Remark;
    /**
     * Coded attributes (area, estate, orientation, decoration and the rest) get their values from
     * setData's *Val getters or from a picker's "areaid" extra. Plain text attributes such as
     * EstateNo or Floor are only assigned from the EditTexts when submit is pressed.
     */
    private String AreaId;
    private String HousingEstateName;
    private String HousingEstateId;
    private String LngLat;
    private String EstateNo;
    private String Address;
    private String Floor;
    private String FloorTotal;
    private String SaleTotal;
    private String SalePrice;
    private String Square;
    private String SquareUse;
    private String Orientation;
    private String BedroomCount;
    private String LivingRoomCount;
    private String ToiletCount;
    private String KitchenCount;
    private String VerandaCount;
    private String Decoration;
    private String BuildingType;
    private String Structure;
    private String BuildYear;
    private String Property;
    private String PropertyNo;
    private String FacilitiesIds;
    private String Key;
    private String BarageContent;
    private String Traffic;
    private String Explain;
    private String PaymentMode;
    private String PriceCondition;
    private String Deliver;
    private String Observe;
    private String Group;
    private String Source;
    private String Status;
    private String Name;
    private String Phone;
    private String OwnerType;
    private String OwnerName2;
    private String OwnerPhone2;
    private String Remark;
    /**
     * Passed unchanged to most picker screens under the "data" key; this screen does not read it.
     */
    private HouseMoreBean dataBean;
    /**
     * The listing row being edited: setData fills the form from it, and submit reads its Id to say
     * which record the server should update.
     */
    private HouseListDtealBean.DataBean.RowsBean dataBeans;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.edit_lh)
    EditText edit_lh;
    @BindView(R.id.edit_mph)
    EditText edit_mph;
    @BindView(R.id.edit_floor)
    EditText edit_floor;
    @BindView(R.id.edit_totalfloor)
    EditText edit_totalfloor;
    @BindView(R.id.edit_zj)
    EditText edit_zj;
    @BindView(R.id.edit_saleprice)
    EditText edit_saleprice;
    @BindView(R.id.edit_buildarea)
    EditText edit_buildarea;
    @BindView(R.id.edit_usearea)
    EditText edit_usearea;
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
    @BindView(R.id.edit_PropertyNo)
    EditText edit_PropertyNo;
    @BindView(R.id.tv_FacilitiesIds)
    TextView tv_FacilitiesIds;
    @BindView(R.id.tv_key)
    TextView tv_key;
    @BindView(R.id.edit_carhouse)
    EditText edit_carhouse;
    @BindView(R.id.edit_traffc)
    EditText edit_traffc;
    @BindView(R.id.edit_houseitro)
    EditText edit_houseitro;
    @BindView(R.id.tv_paykind)
    TextView tv_paykind;
    @BindView(R.id.tv_priceconditon)
    TextView tv_priceconditon;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_Observe)
    TextView tv_Observe;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Shown just before the edit request and dismissed in both the success and the error callback,
     * so each request path closes it once.
     */
    private LoadingDialog loadingDialog;
    /**
     * Displays the chosen delivery date; the Deliver field holds the same text and is what gets
     * submitted.
     */
    @BindView(R.id.tv_givedata)
    TextView tv_givedata;
    @BindView(R.id.edit_gj)
    EditText edit_gj;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must run before createview attaches watchers to the
        // bound views, and createview must assign dataBeans before setData reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edithouse);
        ButterKnife.bind(this);
        initTitle();
        createview();
        setData();
    }

    /**
     * Copies the row into the form. Each coded attribute is split two ways: the display getter
     * goes into the TextView and the matching *Val getter into the String field, so an unchanged
     * attribute is resubmitted with its original code.
     */
    private void setData() {
        tv_area.setText(dataBeans.getAreaName());
        // AreaId is kept so an unchanged area is still sent; tv_area only shows the name.
        AreaId=dataBeans.getAreaId();
        tv_village.setText(dataBeans.getHousingEstateName());
        HousingEstateName=dataBeans.getHousingEstateName();
        HousingEstateId=dataBeans.getHousingEstateId();
        // The coordinate string is both shown and stored as is, with no separate display form.
        tv_point.setText(dataBeans.getLngLat());
        LngLat=dataBeans.getLngLat();
        edit_lh.setText(dataBeans.getEstateNo());
        edit_mph.setText(dataBeans.getAddress());
        edit_floor.setText(dataBeans.getFloor());
        edit_totalfloor.setText(dataBeans.getFloorTotal());
        edit_zj.setText(dataBeans.getSaleTotal());
        edit_saleprice.setText(dataBeans.getSalePrice());
        edit_buildarea.setText(dataBeans.getSquare());
        edit_usearea.setText(dataBeans.getSquareUse());
        tv_oration.setText(dataBeans.getOrientation());
        // Orientation stores the coded value from getOrientationVal, not the label text shown in
        // tv_oration.
        Orientation=dataBeans.getOrientationVal();
        // The focus watchers are already attached by now, so each non-empty count set here also
        // fires onTextChanged and moves focus along the chain to the next box.
        edit1.setText(dataBeans.getBedroomCount());
        edit2.setText(dataBeans.getLivingRoomCount());
        edit3.setText(dataBeans.getToiletCount());
        edit4.setText(dataBeans.getKitchenCount());
        edit5.setText(dataBeans.getVerandaCount());
        tv_decoration.setText(dataBeans.getDecoration());
        Decoration=dataBeans.getDecorationVal();
        tv_buildingtype.setText(dataBeans.getBuildingType());
        BuildingType=dataBeans.getBuildingTypeVal();
        tv_Structure.setText(dataBeans.getStructure());
        Structure=dataBeans.getStructureVal();
        tv_buildyear.setText(dataBeans.getBuildYear());
        BuildYear=dataBeans.getBuildYearVal();
        tv_Property.setText(dataBeans.getProperty());
        Property=dataBeans.getPropertyVal();
        edit_PropertyNo.setText(dataBeans.getPropertyNo());

        // When the row has facility values, two comma-joined strings are built, one of labels for
        // display and one of values for submit. Example: labels A and B with values 3 and 7 give
        // "A,B," and "3,7,", each with a trailing comma. When getFacilitiesVal is null, the label
        // stays as laid out and FacilitiesIds stays null until the facilities picker returns.
        if (dataBeans.getFacilitiesVal()!=null){
            String str="";
            String str_id="";
            // Loop bound comes from getFacilities, the label list, while the next loop walks
            // getFacilitiesVal.
            for (int i=0;i<dataBeans.getFacilities().size();i++){
                str+=dataBeans.getFacilities().get(i)+",";
            }
            tv_FacilitiesIds.setText(str);

            // Produces the value string for FacilitiesIds in the same comma-joined,
            // comma-terminated form.
            for (int i=0;i<dataBeans.getFacilitiesVal().size();i++){
                str_id+=dataBeans.getFacilitiesVal().get(i)+",";
            }
            FacilitiesIds=str_id;
        }
        // The label is getKeyNum, while the submitted Key comes from getKey.
        tv_key.setText(dataBeans.getKeyNum());
        Key=dataBeans.getKey();
        edit_carhouse.setText(dataBeans.getBarageContent());
        edit_traffc.setText(dataBeans.getTraffic());
        edit_houseitro.setText(dataBeans.getExplain());
        tv_paykind.setText(dataBeans.getPaymentMode());
        PaymentMode=dataBeans.getPaymentModeVal();
        tv_priceconditon.setText(dataBeans.getPriceCondition());
        PriceCondition=dataBeans.getPriceConditionVal();
        // The delivery date has no separate code: the same text is shown and kept in Deliver, the
        // field the submit check tests.
        tv_givedata.setText(dataBeans.getDeliver());
        Deliver=dataBeans.getDeliver();
        tv_Observe.setText(dataBeans.getObserve());
        Observe=dataBeans.getObserveVal();
        tv_group.setText(dataBeans.getGroup());
        Group=dataBeans.getGroupVal();
        tv_source.setText(dataBeans.getSource());
        Source=dataBeans.getSourceVal();
        tv_status.setText(dataBeans.getStatus());
        Status=dataBeans.getStatusVal();
        // Owner name and phone go only to the EditTexts; the Name and Phone fields are read from
        // them on submit.
        edit_name.setText(dataBeans.getOwnerName());
        edit_phone.setText(dataBeans.getOwnerPhone());
        tv_OwnerType.setText(dataBeans.getOwnerType());
        OwnerType=dataBeans.getOwnerTypeVal();
        edit_name2.setText(dataBeans.getOwnerName2());
        edit_phone2.setText(dataBeans.getOwnerPhone2());
        edit_Remark.setText(dataBeans.getRemarks());
    }

    /**
     * Reads the two Serializable extras: "datas" becomes the lookup object forwarded to pickers,
     * and "data" becomes the row to edit. Then it creates the loading dialog and wires the
     * room-count focus chain. Each cast assumes the extra has the expected type.
     */
    private void createview() {
        dataBean= (HouseMoreBean) getIntent().getSerializableExtra("datas");
        dataBeans= (HouseListDtealBean.DataBean.RowsBean) getIntent().getSerializableExtra("data");
        loadingDialog=new LoadingDialog(EditHouseActivity.this,0);
        // Moves focus to the living room box once the bedroom box has any text. Typing "3" in
        // edit1 sends the cursor to edit2.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length check means deleting text down to empty does not move focus; only
                // non-empty content advances.
                if (charSequence.toString().length()>0){
                    edit2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule one step on: text in edit2 moves focus to edit3.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length()>0){
                    edit3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Text in edit3 moves focus to edit4.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length()>0){
                    edit4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Text in edit4 moves focus to edit5. edit5 has no watcher, so it ends the chain.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length()>0){
                    edit5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * One handler serves every picker row, the delivery date row and the submit button; the view
     * id picks the branch.
     */
    @OnClick({R.id.fr_area, R.id.fr_village, R.id.fr_mappoint, R.id.frame_orientation, R.id.frame_decoration, R.id.frame_buildingtype,
            R.id.frame_structure, R.id.frame_buildyear, R.id.frame_Property, R.id.frame_FacilitiesIds, R.id.frame_key, R.id.frame_paykind,
            R.id.frame_priceconditon, R.id.frame_givedata, R.id.frame_Observe, R.id.frame_group, R.id.frame_source, R.id.frame_status,
            R.id.frame_OwnerType,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                    // The submit branch runs only when NetWorkUtil.check returns true; otherwise
                    // the click does nothing here.
                    if (NetWorkUtil.check(this)){
                        // Estate is the first required value. It comes from setData or picker
                        // result 1, not from a text box, so it is checked before any input is
                        // read.
                        if (HousingEstateId==null||HousingEstateId.equals("")){
                            ToastUtil.showToast(this, "请选择小区");
                            return;
                        }
                    // Text inputs are copied into fields in screen order, and each required one is
                    // checked right after it is read. The first missing value among estate, total
                    // price, building area, usable area, owner name, owner phone and delivery date
                    // shows its toast and stops the submit.
                    EstateNo = edit_lh.getText().toString();
                    Address = edit_mph.getText().toString();
                    Floor = edit_floor.getText().toString();
                    FloorTotal = edit_totalfloor.getText().toString();
                    SaleTotal = edit_zj.getText().toString();
                        // Total price is required; the unit price read next is not checked.
                        if (SaleTotal==null||SaleTotal.equals("")){
                            ToastUtil.showToast(this, "请填写总价");
                            return;
                        }
                    SalePrice = edit_saleprice.getText().toString();
                    Square = edit_buildarea.getText().toString();
                        if (Square==null||Square.equals("")){
                            ToastUtil.showToast(this, "请填写建筑面积");
                            return;
                        }
                    SquareUse = edit_usearea.getText().toString();
                        if (SquareUse==null||SquareUse.equals("")){
                            ToastUtil.showToast(this, "请填写使用面积");
                            return;
                        }
                    // Room counts, property number, garage, traffic and description are optional
                    // and are sent as empty strings when blank.
                    BedroomCount = edit1.getText().toString();
                    LivingRoomCount = edit2.getText().toString();
                    ToiletCount = edit3.getText().toString();
                    KitchenCount = edit4.getText().toString();
                    VerandaCount = edit5.getText().toString();
                    PropertyNo = edit_PropertyNo.getText().toString();
                    BarageContent = edit_carhouse.getText().toString();
                    Traffic = edit_traffc.getText().toString();
                    Explain = edit_houseitro.getText().toString();
                    Name = edit_name.getText().toString();
                        // Owner name and phone are required, while the second owner name and phone
                        // are not.
                        if (Name==null||Name.equals("")){
                            ToastUtil.showToast(this, "请填写客户姓名");
                            return;
                        }
                    Phone = edit_phone.getText().toString();
                        if (Phone==null||Phone.equals("")){
                            ToastUtil.showToast(this, "请填写客户电话");
                            return;
                        }
                    OwnerName2 = edit_name2.getText().toString();
                    OwnerPhone2 = edit_phone2.getText().toString();
                    Remark = edit_Remark.getText().toString();
                    // Assembles the request from the String fields. Coded values come from setData
                    // or the latest picker result, and text values come from the reads just above.
                    HouseAddBean houseAddBean = new HouseAddBean();
                    houseAddBean.setBarageContent(BarageContent);
                    houseAddBean.setHousingEstateName(HousingEstateName);
                    houseAddBean.setAddress(Address);
                    houseAddBean.setAreaId(AreaId);
                        Log.d("ID",dataBeans.getId()+"/");
                    // The row's Id is what ties this request to the existing listing rather than a
                    // new one.
                    houseAddBean.setId(dataBeans.getId());
                    houseAddBean.setBedroomCount(BedroomCount);
                    houseAddBean.setBuildingType(BuildingType);
                    houseAddBean.setBuildYear(BuildYear);
                    houseAddBean.setDecoration(Decoration);
                    houseAddBean.setEstateNo(EstateNo);
                    houseAddBean.setExplain(Explain);
                    // Holds the comma-joined value string from setData, or whatever the facilities
                    // picker returned; it stays null if neither ran.
                    houseAddBean.setFacilitiesIds(FacilitiesIds);
                    houseAddBean.setFloor(Floor);
                    houseAddBean.setFloorTotal(FloorTotal);
                    houseAddBean.setLngLat(LngLat);
                    houseAddBean.setSalePrice(SalePrice);
                    houseAddBean.setSaleTotal(SaleTotal);
                    houseAddBean.setStatus(Status);
                    houseAddBean.setSource(Source);
                    houseAddBean.setSquare(Square);
                    houseAddBean.setSquareUse(SquareUse);
                    houseAddBean.setOrientation(Orientation);
                    houseAddBean.setHousingEstateId(HousingEstateId);
                    houseAddBean.setLivingRoomCount(LivingRoomCount);
                    houseAddBean.setToiletCount(ToiletCount);
                    houseAddBean.setKitchenCount(KitchenCount);
                    houseAddBean.setVerandaCount(VerandaCount);
                    houseAddBean.setKey(Key);
                    houseAddBean.setStructure(Structure);
                    houseAddBean.setProperty(Property);
                    houseAddBean.setPropertyNo(PropertyNo);
                    houseAddBean.setTraffic(Traffic);
                    houseAddBean.setPaymentMode(PaymentMode);
                    houseAddBean.setPriceCondition(PriceCondition);
                    houseAddBean.setDecoration(Decoration);
                    houseAddBean.setObserve(Observe);
                    houseAddBean.setGroup(Group);
                        // The delivery date is checked only after the bean is filled. Returning
                        // here drops that bean, and no request is sent.
                        if (Deliver==null||Deliver.equals("")){
                            ToastUtil.showToast(this, "请选择交付日期");
                            return;
                        }
                    // The delivery text is sent through setGiveUpData.
                    houseAddBean.setGiveUpData(Deliver);
                    houseAddBean.setOwnerName(Name);
                    houseAddBean.setOwnerPhone(Phone);
                    houseAddBean.setOwnerName2(OwnerName2);
                    houseAddBean.setOwnerPhone2(OwnerPhone2);
                    houseAddBean.setOwnerType(OwnerType);
                    houseAddBean.setRemark(Remark);
                    // The user id is read from the login data held statically in BaseApplication,
                    // so a logged-in session is assumed.
                    houseAddBean.setUserId(BaseApplication.loginBean.getData().getId());
                    // Shown before the async call so the user sees progress; each callback
                    // dismisses it first.
                    loadingDialog.show();
                    NetHelperHouseNew.editHouse(houseAddBean, new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            loadingDialog.dismiss();
                            // The reply is parsed as a BaseBean. Type "1" counts as success and
                            // closes the screen, and the server's content message is shown as a
                            // toast in every case. The application context is used because the
                            // activity may already be finishing.
                            BaseBean baseBean=MyGson.getInstance().fromJson(data,BaseBean.class);
                            if (baseBean.getType().equals("1")){

                                    finish();

                            }
                            ToastUtil.showToast(getApplicationContext(),baseBean.getContent());
                        }

                        @Override
                        public void onError(String msg) {
                            // On failure the dialog closes and the error text is shown, while the
                            // screen stays open with its current input.
                            super.onError(msg);
                            loadingDialog.dismiss();
                            ToastUtil.showToast(getApplicationContext(),msg);
                        }
                    });
                }
                break;
            case R.id.fr_area:
                // Area picker gets the lookup object and request code 0; onActivityResult case 0
                // updates AreaId and tv_area.
                Intent mIntent = new Intent(this, ChoseAreaActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data",dataBean);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 0);
                break;
            case R.id.fr_village:
                // Estate list opens with an empty bundle and code 1; its result sets both
                // HousingEstateId and HousingEstateName.
                Intent mIntent1 = new Intent(this, EstateListActivity.class);
                Bundle mBundle1 = new Bundle();
                mIntent1.putExtras(mBundle1);
                startActivityForResult(mIntent1, 1);
                break;
            case R.id.fr_mappoint:
                // Map point picker uses code 2; unlike the others, its result comes back under the
                // "latlng" key.
                Intent mIntent2 = new Intent(this, ChoseMapPointActivity.class);
                Bundle mBundle2 = new Bundle();
                mIntent2.putExtras(mBundle2);
                startActivityForResult(mIntent2, 2);
                break;
            case R.id.frame_orientation:
                // From here to code 17 each picker gets the lookup object under "data" and a
                // request code equal to its case in onActivityResult. A new picker needs a
                // matching code on both sides.
                Intent mIntent3 = new Intent(this, OrientationActivity.class);
                Bundle mBundle3 = new Bundle();
                mBundle3.putSerializable("data",dataBean);
                mIntent3.putExtras(mBundle3);
                startActivityForResult(mIntent3, 3);
                break;
            case R.id.frame_decoration:
                Intent mIntent4 = new Intent(this, DecorationActivity.class);
                Bundle mBundle4 = new Bundle();
                mBundle4.putSerializable("data",dataBean);
                mIntent4.putExtras(mBundle4);
                startActivityForResult(mIntent4, 4);
                break;
            case R.id.frame_buildingtype:
                Intent mIntent5 = new Intent(this, BuildingTypeActivity.class);
                Bundle mBundle5 = new Bundle();
                mBundle5.putSerializable("data",dataBean);
                mIntent5.putExtras(mBundle5);
                startActivityForResult(mIntent5, 5);
                break;
            case R.id.frame_structure:
                Intent mIntent6 = new Intent(this, StructureActivity.class);
                Bundle mBundle6 = new Bundle();
                mBundle6.putSerializable("data",dataBean);
                mIntent6.putExtras(mBundle6);
                startActivityForResult(mIntent6, 6);
                break;
            case R.id.frame_buildyear:
                Intent mIntent7 = new Intent(this, BuildYearActivity.class);
                Bundle mBundle7 = new Bundle();
                mBundle7.putSerializable("data",dataBean);
                mIntent7.putExtras(mBundle7);
                startActivityForResult(mIntent7, 7);
                break;
            case R.id.frame_Property:
                Intent mIntent8 = new Intent(this, PropertyActivity.class);
                Bundle mBundle8 = new Bundle();
                mBundle8.putSerializable("data",dataBean);
                mIntent8.putExtras(mBundle8);
                startActivityForResult(mIntent8, 8);
                break;
            case R.id.frame_FacilitiesIds:
                // Facilities picker, code 9; its returned string replaces FacilitiesIds and the
                // label as a whole, with no merge.
                Intent mIntent9 = new Intent(this, FacilitiesIdsActivity.class);
                Bundle mBundle9 = new Bundle();
                mBundle9.putSerializable("data",dataBean);
                mIntent9.putExtras(mBundle9);
                startActivityForResult(mIntent9, 9);
                break;
            case R.id.frame_key:
                // Key picker, code 10; the returned code overwrites the Key value first set from
                // getKey.
                Intent mIntent10 = new Intent(this, ChoseKeyActivity.class);
                Bundle mBundle10 = new Bundle();
                mBundle10.putSerializable("data",dataBean);
                mIntent10.putExtras(mBundle10);
                startActivityForResult(mIntent10, 10);
                break;
            case R.id.frame_paykind:
                Intent mIntent11 = new Intent(this, PaymentActivity.class);
                Bundle mBundle11 = new Bundle();
                mBundle11.putSerializable("data",dataBean);
                mIntent11.putExtras(mBundle11);
                startActivityForResult(mIntent11, 11);
                break;
            case R.id.frame_priceconditon:
                Intent mIntent12 = new Intent(this, PriceConditionActivity.class);
                Bundle mBundle12 = new Bundle();
                mBundle12.putSerializable("data",dataBean);
                mIntent12.putExtras(mBundle12);
                startActivityForResult(mIntent12, 12);
                break;
            case R.id.frame_Observe:
                Intent mIntent13 = new Intent(this, ObserveActivity.class);
                Bundle mBundle13 = new Bundle();
                mBundle13.putSerializable("data",dataBean);
                mIntent13.putExtras(mBundle13);
                startActivityForResult(mIntent13, 13);
                break;
            case R.id.frame_group:
                Intent mIntent14 = new Intent(this, GroupActivity.class);
                Bundle mBundle14 = new Bundle();
                mBundle14.putSerializable("data",dataBean);
                mIntent14.putExtras(mBundle14);
                startActivityForResult(mIntent14, 14);
                break;
            case R.id.frame_source:
                Intent mIntent15 = new Intent(this, SourceActivity.class);
                Bundle mBundle15 = new Bundle();
                mBundle15.putSerializable("data",dataBean);
                mIntent15.putExtras(mBundle15);
                startActivityForResult(mIntent15, 15);
                break;
            case R.id.frame_status:
                Intent mIntent16 = new Intent(this, StatusActivity.class);
                Bundle mBundle16 = new Bundle();
                mBundle16.putSerializable("data",dataBean);
                mIntent16.putExtras(mBundle16);
                startActivityForResult(mIntent16, 16);
                break;
            case R.id.frame_OwnerType:
                // Owner type picker, code 17, the last code that onActivityResult handles.
                Intent mIntent17 = new Intent(this, OwnerTypeActivity.class);
                Bundle mBundle17 = new Bundle();
                mBundle17.putSerializable("data",dataBean);
                mIntent17.putExtras(mBundle17);
                startActivityForResult(mIntent17, 17);
                break;

            case R.id.frame_givedata:
                // Opens a date picker preset to today's date from the helpers below; the chosen
                // date overwrites both the label and Deliver.
                new CustomerDatePickerAllDialog(EditHouseActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker gives a zero-based month, so 1 is added. Day 5 of month index
                        // 2 becomes "year-3-5", with no zero padding on the month or day.
                        tv_givedata.setText(i + "-" + (i1 + 1) + "-" + i2);
                        // Deliver is read back from the label so the shown text and the submitted
                        // text stay the same.
                        Deliver=tv_givedata.getText().toString();
                    }
                }, getYear(), getMonth(), getDay());
                break;

        }
    }
        /**
         * Sets the toolbar title through TitleControl.
         */
        private void initTitle () {
            TitleControl control = new TitleControl(this);
            control.setTitle("编辑房源");
        }
        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        AreaId =  data.getStringExtra("areaid");
                        tv_area.setText(data.getStringExtra("text"));
                    }

                    break;
                case 1:
                    if (data != null) {
                        // The estate picker's id and name are both stored, since the name is
                        // submitted too, while tv_village only shows it.
                        HousingEstateId =  data.getStringExtra("areaid");
                        HousingEstateName =   data.getStringExtra("text");
                        tv_village.setText(data.getStringExtra("text"));
                    }

                    break;
                case 2:
                    if (data != null) {
                        // The coordinate string is both the submitted value and the label.
                        LngLat = data.getStringExtra("latlng");
                        tv_point.setText(data.getStringExtra("latlng"));
                    }
                    break;
                case 3:
                    if (data != null) {
                        Orientation =  data.getStringExtra("areaid");
                        tv_oration.setText(data.getStringExtra("text"));
                    }
                    break;
                case 4:
                    if (data != null) {
                        Decoration =  data.getStringExtra("areaid");
                        tv_decoration.setText(data.getStringExtra("text"));
                    }
                    break;
                case 5:
                    if (data != null) {
                        BuildingType =  data.getStringExtra("areaid");
                        tv_buildingtype.setText(data.getStringExtra("text"));
                    }
                    break;
                case 6:
                    if (data != null) {
                        Structure =  data.getStringExtra("areaid");
                        tv_Structure.setText(data.getStringExtra("text"));
                    }
                    break;
                case 7:
                    if (data != null) {
                        BuildYear =  data.getStringExtra("areaid");
                        tv_buildyear.setText(data.getStringExtra("text"));
                    }
                    break;
                case 8:
                    if (data != null) {
                        Property =  data.getStringExtra("areaid");
                        tv_Property.setText(data.getStringExtra("text"));
                    }
                    break;
                case 9:
                    if (data != null) {
                        // The facilities picker's string replaces the setData value entirely.
                        FacilitiesIds =  data.getStringExtra("areaid");
                        tv_FacilitiesIds.setText(data.getStringExtra("text"));
                    }
                    break;
                case 10:
                    if (data != null) {
                        Key =  data.getStringExtra("areaid");
                        tv_key.setText(data.getStringExtra("text"));
                    }
                    break;
                case 11:
                    if (data != null) {
                        PaymentMode =   data.getStringExtra("areaid");
                        tv_paykind.setText(data.getStringExtra("text"));
                    }
                    break;
                case 12:
                    if (data != null) {
                        PriceCondition =  data.getStringExtra("areaid");
                        tv_priceconditon.setText(data.getStringExtra("text"));
                    }
                    break;
                case 13:
                    if (data != null) {
                        Observe =    data.getStringExtra("areaid");
                        tv_Observe.setText(data.getStringExtra("text"));
                    }
                    break;
                case 14:
                    if (data != null) {
                        Group =   data.getStringExtra("areaid");
                        tv_group.setText(data.getStringExtra("text"));
                    }
                    break;
                case 15:
                    if (data != null) {
                        Source =  data.getStringExtra("areaid");
                        tv_source.setText(data.getStringExtra("text"));
                    }
                    break;
                case 16:
                    if (data != null) {
                        Status =   data.getStringExtra("areaid");
                        tv_status.setText(data.getStringExtra("text"));
                    }
                    break;
                case 17:
                    if (data != null) {
                        OwnerType = data.getStringExtra("areaid");
                        tv_OwnerType.setText(data.getStringExtra("text"));
                    }
                    break;

            }
        }

        // 获取当前时间
        private  int getYear () {
            // Reads the current date from a fresh Calendar on each call; with getMonth and getDay
            // it seeds the date picker.
            return   Calendar.getInstance().get(Calendar.YEAR);
        }

        private int getMonth () {
            // Calendar months are zero-based like DatePicker's, so this goes to the dialog
            // unchanged; the +1 happens only when the text is formatted.
            return  Calendar.getInstance().get(Calendar.MONTH);
        }

        private int getDay () {
            // The day of the month is one-based and is used as is.
            return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }

    }
