/*
 * Collects a customer request form and posts it to the server. onCreate builds the screen from
 * layout() and title(), then fetches the option data that pick() hands to every picker it opens;
 * if that fetch fails, the screen closes. Picker replies return through onActivityResult, which
 * stores each id field according to its result code. Free text is read from the edit fields only
 * at submit time. The confirm button checks the network, then area, then name, then phone, and
 * finally calls submit(), which subclasses override to reach another endpoint.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease.secondary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.BuildingTypeActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.ChoseAreaActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.EstateListActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.GroupActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.OwnerTypeActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import org.json.JSONArray;

/**
 * 添加二手房客源（求购）
 */
public class AddSecHousSourceActivity extends BaseActivity {
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_buildingtype)
    TextView tv_buildingtype;
    @BindView(R.id.tv_group)
    TextView tv_group;
    @BindView(R.id.tv_OwnerType)
    TextView tv_OwnerType;
    @BindView(R.id.edit1)
    protected EditText edit1;
    @BindView(R.id.edit2)
    protected EditText edit2;
    @BindView(R.id.edit3)
    protected EditText edit3;
    @BindView(R.id.edit4)
    protected EditText edit4;
    @BindView(R.id.edit5)
    protected EditText edit5;
    @BindView(R.id.edit_minprice)
    protected EditText edit_minprice;
    @BindView(R.id.edit_maxprice)
    protected EditText edit_maxprice;
    @BindView(R.id.edit_minarea)
    protected EditText edit_minarea;
    @BindView(R.id.edit_maxarea)
    protected EditText edit_maxarea;
    @BindView(R.id.edit_minfloor)
    protected EditText edit_minfloor;
    @BindView(R.id.edit_maxfloor)
    protected EditText edit_maxfloor;
    @BindView(R.id.edit_name)
    protected EditText edit_name;
    @BindView(R.id.edit_phone)
    protected EditText edit_phone;
    @BindView(R.id.edit_houseitro)
    protected EditText edit_houseitro;
    /**
     * Shown while options load and while a submit is in flight. Each callback dismisses it.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Holds the option data from getHouseMoreList and stays null until that reply parses. pick()
     * passes whatever it holds, so a picker opened before the reply receives null.
     */
    protected HouseMoreBean dataBean;
    /**
     * Ids filled from picker replies with result codes 0, 1, 5, 14 and 17. Each stays null until
     * its picker answers, and only AreaId is required before submitting.
     */
    protected String AreaId, HousingEstateId, BuildingType, Group, OwnerType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() and title() are hooks a subclass overrides. They run here during onCreate, so
        // they must return constant values and not rely on state set later.
        setContentView(layout());
        ButterKnife.bind(this);
        new TitleControl(this).setTitle(title());
        loadingDialog = new LoadingDialog(this, 0);
        // Options are requested once per screen creation, right after the views and the dialog
        // exist.
        getMoreData();
    }

    protected int layout() {
        return R.layout.activity_addsechoussource;
    }

    protected String title() {
        return "添加二手房客源";
    }

    /**
     * Loads the option lists the pickers need.
     */
    private void getMoreData() {
        loadingDialog.show();
        NetHelperHouseNew.getHouseMoreList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                dataBean = MyGson.getInstance().fromJson(data, HouseMoreBean.class);
                // A type other than "1" means the server refused. The screen closes and shows the
                // server's content message.
                if (!dataBean.getType().equals("1")) {
                    finish();
                    ToastUtil.showToast(getApplicationContext(), dataBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                // A network failure closes the form as well and shows the error message.
                super.onError(msg);
                loadingDialog.dismiss();
                finish();
                ToastUtil.showToast(getApplicationContext(), msg);
            }
        });
    }

    /**
     * 打开选择页，选中后以 resultCode 返回 "areaid"/"text"
     */
    protected void pick(Class<?> picker, int code) {
        Intent intent = new Intent(this, picker);
        Bundle bundle = new Bundle();
        // The whole option bean goes to the picker under the "data" key.
        bundle.putSerializable("data", dataBean);
        intent.putExtras(bundle);
        // onActivityResult switches on resultCode rather than this request code, so each picker
        // must finish with the matching code itself.
        startActivityForResult(intent, code);
    }

    @OnClick({R.id.fr_area, R.id.fr_village, R.id.frame_buildingtype, R.id.frame_group, R.id.frame_OwnerType, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fr_area:
                pick(ChoseAreaActivity.class, 0);
                break;
            case R.id.fr_village:
                // The estate list is started without the option bean. Its reply is matched by
                // result code 1.
                startActivityForResult(new Intent(this, EstateListActivity.class), 1);
                break;
            case R.id.frame_buildingtype:
                pick(BuildingTypeActivity.class, 5);
                break;
            case R.id.frame_group:
                pick(GroupActivity.class, 14);
                break;
            case R.id.frame_OwnerType:
                pick(OwnerTypeActivity.class, 17);
                break;
            case R.id.btn_sure:
                // Nothing further happens when NetWorkUtil.check returns false.
                if (!NetWorkUtil.check(this)) {
                    return;
                }
                // Checks stop at the first missing item, in the order area, name, phone. Trimmed
                // empty text counts as missing. Other fields may stay blank and are sent as empty
                // strings, and unpicked ids are sent as null.
                if (AreaId == null) {
                    ToastUtil.showToast(this, "请选择区域");
                } else if (text(edit_name).equals("")) {
                    ToastUtil.showToast(this, "请填写客户姓名");
                } else if (text(edit_phone).equals("")) {
                    ToastUtil.showToast(this, "请填写客户电话");
                } else {
                    loadingDialog.show();
                    submit(new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            loadingDialog.dismiss();
                            BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                            // The screen closes only when type is "1", but the server message is
                            // shown either way. On a refusal the entered data stays on the form.
                            if (baseBean.getType().equals("1")) {
                                finish();
                            }
                            ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                        }

                        @Override
                        public void onError(String msg) {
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
     * Posts the buyer request. An empty JSONArray is sent in the slot after the introduction text.
     */
    protected void submit(HttpUtils.HttpCallback callback) {
        NetHelperHouseNew.AddInsertCustomerSource(AreaId, HousingEstateId, text(edit1), text(edit2), text(edit3), text(edit4), text(edit5),
                BuildingType, text(edit_name), text(edit_phone), text(edit_houseitro), new JSONArray(), text(edit_maxprice), text(edit_minprice),
                Group, text(edit_maxarea), text(edit_minarea), text(edit_minfloor), text(edit_maxfloor), OwnerType, callback);
    }

    /**
     * Returns the trimmed text, so "  " becomes "" and fails the required-field checks.
     */
    protected static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a reply gives null data, and the fields keep their previous
        // values.
        if (data == null) {
            return;
        }
        String id = data.getStringExtra("areaid");
        String text = data.getStringExtra("text");
        // For example, an area picker finishing with result code 0 sets AreaId and tv_area from
        // "areaid" and "text". Other codes, such as 100, fall through untouched for subclasses.
        if (resultCode == 0) {
            AreaId = id;
            tv_area.setText(text);
        } else if (resultCode == 1) {
            HousingEstateId = id;
            tv_village.setText(text);
        } else if (resultCode == 5) {
            BuildingType = id;
            tv_buildingtype.setText(text);
        } else if (resultCode == 14) {
            Group = id;
            tv_group.setText(text);
        } else if (resultCode == 17) {
            OwnerType = id;
            tv_OwnerType.setText(text);
        }
    }
}
