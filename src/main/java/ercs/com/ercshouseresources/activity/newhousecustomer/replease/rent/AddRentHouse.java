/*
 * Screen for entering a new rental listing: it collects typed fields, values returned by picker
 * screens, and photos, then submits them all through NetHelperHouseNew.AddRentHouse. On creation
 * it binds views, sets the title, builds the photo grid and the room-count focus chain, then loads
 * base data into dataBean. dataBean is passed to most picker screens, and a failed load closes the
 * screen. Photos live in two parallel lists: list_pic holds file paths plus a trailing "last"
 * placeholder for the add cell, and list_base64 holds the encoded images that getPic turns into a
 * JSON array at submit time. Picker results come back through onActivityResult and are told apart
 * by their result code.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease.rent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.BuildingTypeActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.ChoseAreaActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.DecorationActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.EstateListActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.FacilitiesIdsActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.OrientationActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.OwnerTypeActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.PropertyActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.PropertyYearActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.SourceActivity;
import ercs.com.ercshouseresources.adapter.CameraAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.StringUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.MyGridView;
import ercs.com.ercshouseresources.view.dialog.ChosePicDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Activity that shows the rent-listing form, handles photo capture and selection, and sends the
 * listing to the server.
 */
public class AddRentHouse extends BaseActivity {
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_source)
    TextView tv_source;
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
    @BindView(R.id.edit_carRoom)
    EditText edit_carRoom;
    @BindView(R.id.edit_buildarea)
    EditText edit_buildarea;
    @BindView(R.id.edit_houseitro)
    EditText edit_houseitro;
    @BindView(R.id.edit_rentprice)
    EditText edit_rentprice;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_EstateFee)
    EditText edit_EstateFee;
    /**
     * Created in createview and shown around both network calls, so it must exist before
     * getMoreData runs.
     */
    private LoadingDialog loadingDialog;
    /**
     * Base data from getHouseMoreList; it is serialized into the intents for the area, source,
     * facility and other picker screens.
     */
    private HouseMoreBean dataBean;
    /**
     * Each id field below is filled either from a picker result in onActivityResult or from an
     * EditText when the submit button is pressed.
     */
    private String AreaId;//区域ID
    private String HousingEstateId;//所属小区ID
    private String BedroomCount;//卧室数量
    private String LivingRoomCount;//客厅数量
    private String ToiletCount;//卫生间数量
    private String KitchenCount;//厨房数量
    private String VerandaCount;//阳台数量
    private String Square;//房源面积
    private String Name;//联系人
    private String Phone;//联系人电话
    private String Explain;//房源介绍
    private String BarageContent;//车位说明
    private String RentPrice;//租金
    private String Source;//房源来源
    private String FacilitiesIds;//配套设施
    private String EstateFee;//物业费
    @BindView(R.id.tv_FacilitiesIds)
    TextView tv_FacilitiesIds;
    @BindView(R.id.frame_top)
    FrameLayout frame_top;
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * File paths of chosen photos in display order. When the list is not empty, its last entry is
     * the "last" placeholder that the grid shows as the add cell.
     */
    private List<String> list_pic;
    private CameraAdapter cameraAdapter;
    /**
     * The camera capture is started with this request code, and onActivityResult checks for it
     * before it handles the captured file.
     */
    public static final int CAMERA_REQUEST_CODE = 3;
    /**
     * Encoded images parallel to list_pic with no placeholder entry, so index i here matches photo
     * i there; the delete callback removes the same index from both lists.
     */
    private List<String> list_base64;
    /**
     * Directory for camera output, built once from the external storage root when the class loads.
     */
    public static String SAVED_IMAGE_DIR_PATH =
            Environment.getExternalStorageDirectory().getPath() + "/AppName/camera/";
    /**
     * Target file of the most recent camera launch, set in savePath and read when the camera
     * returns. An empty value means no capture was started.
     */
    private String cameraPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and ButterKnife is bound before any helper runs, because every helper
        // uses the bound views.
        setContentView(R.layout.activity_addhouse);
        ButterKnife.bind(this);
        initTitle();
        // createview must come before getMoreData, since it creates the loadingDialog that
        // getMoreData shows at once.
        createview();
        getMoreData();//获取基本信息
    }

    /**
     * Fetches base listing data. Any response type other than "1", or a network error, closes the
     * screen with a toast, because the picker screens need dataBean.
     */
    private void getMoreData() {
        loadingDialog.show();
        NetHelperHouseNew.getHouseMoreList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                dataBean = MyGson.getInstance().fromJson(data, HouseMoreBean.class);
                // Type "1" is taken as success, and dataBean is kept for the picker screens.
                if (!dataBean.getType().equals("1")) {
                    finish();
                    ToastUtil.showToast(AddRentHouse.this, dataBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                finish();
                ToastUtil.showToast(AddRentHouse.this, msg);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sets up the photo lists, the loading dialog, the auto-advance watchers on the four
     * room-count fields, and the photo grid with its delete and add handlers.
     */
    private void createview() {
        list_pic = new ArrayList<>();
        list_base64 = new ArrayList<>();
        loadingDialog = new LoadingDialog(this, 0);
        // Any non-empty text in a count field moves focus to the next field. Typing one digit in
        // each field walks through edit1 to edit5 without a tap; edit5 has no watcher, so focus
        // stays there.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edit2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edit3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edit4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    edit5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //*****************gridview***********************************

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the storage permission check runs before the grid is set up.
            OtherUitl.verifyStoragePermissions(this);
        }
        // The adapter shares list_pic, so every change to the list is followed by
        // notifyDataSetChanged.
        cameraAdapter = new CameraAdapter(this, list_pic, new CameraAdapter.DeletePic() {
            @Override
            public void delete(int position) {
                // A size of 2 means the last real photo plus the placeholder. Both lists are
                // emptied so that no lone "last" entry remains, and frame_top is shown again.
                if (list_pic.size() == 2) {//只剩这张和添加占位
                    list_pic.clear();
                    list_base64.clear();
                    cameraAdapter.notifyDataSetChanged();
                    frame_top.setVisibility(View.VISIBLE);
                } else {
                    // The same position is removed from both lists, which keeps the path list and
                    // the encoded list aligned.
                    list_pic.remove(position);
                    list_base64.remove(position);
                    cameraAdapter.notifyDataSetChanged();
                }
            }
        });
        gridview.setAdapter(cameraAdapter);
        //点击最后一项添加图片
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell, the "last" placeholder, opens the chooser. With an empty
                // list, size - 1 is -1 and matches no cell.
                if (position == list_pic.size() - 1) {
                    chosedialog();
                }
            }
        });
    }

    /**
     * 选择拍照弹窗
     */
    private void chosedialog() {
        // Offers two sources. The camera goes through savePath with request code 3; the gallery
        // uses ACTION_PICK on external images with request code 10.
        ChosePicDialog chosePicDialog = new ChosePicDialog(this, new ChosePicDialog.OnClickLister() {
            @Override
            public void camera() {
                savePath();
            }

            @Override
            public void pic() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 10);
            }
        });
        chosePicDialog.show();
    }

    /**
     * Builds a timestamped .png path under SAVED_IMAGE_DIR_PATH, creates the directory if needed,
     * and passes the file Uri as EXTRA_OUTPUT so the camera writes the full image there. If
     * storage is not mounted, only a toast appears.
     */
    private void savePath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The path is stored in the field because the camera result intent does not carry it
            // back; onActivityResult reads cameraPath instead.
            cameraPath = SAVED_IMAGE_DIR_PATH + System.currentTimeMillis() + ".png";
            Intent intent = new Intent();
            // 指定开启系统相机的Action
            //启动相机进行拍照
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            String out_file_path = SAVED_IMAGE_DIR_PATH;
            File dir = new File(out_file_path);
            String mCameraImageName = cameraPath;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Uri uri = Uri.fromFile(new File(mCameraImageName));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles camera and gallery photos first. An else-if chain then maps the picker result codes
     * to fields: 0 area, 1 estate, 15 source and 9 facilities, each reading the "areaid" and
     * "text" extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {//拍照返回
            if (!cameraPath.equals("")) {
                // For an empty list, the placeholder is added first and the photo is put in front
                // of it: [] becomes ["last"], then [p1, "last"]. Later photos go in at size - 1,
                // so [p1, "last"] becomes [p1, p2, "last"].
                if (list_pic.size() == 0) {
                    list_pic.add("last");
                    list_pic.add(0, cameraPath);
                } else {
                    list_pic.add(list_pic.size() - 1, cameraPath);
                }
                // A size of 2 means this is the first photo, so frame_top is hidden and the grid
                // takes over.
                if (list_pic.size() == 2) {
                    frame_top.setVisibility(View.GONE);
                }
                cameraAdapter.notifyDataSetChanged();
                // The photo is decoded at screen width and height. If OtherUitl reports a non-zero
                // rotation, the bitmap is rotated by that amount before it is encoded, and then
                // the string is added to list_base64.
                Bitmap bitmap = OtherUitl.getBitmapFromUrl(cameraPath, DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this));
                if (OtherUitl.getBitmapDegree(cameraPath) != 0) {
                    Bitmap bitmaps = OtherUitl.rotateBitmapByDegree(bitmap, OtherUitl.getBitmapDegree(cameraPath));
                    String str = OtherUitl.BitmapToString(bitmaps);
                    list_base64.add(str);
                } else {
                    String str = OtherUitl.BitmapToString(bitmap);
                    list_base64.add(str);
                }
            } else {
                ToastUtil.showToast(this, StringUtil.getStr(R.string.str_chosepic));
            }
        }
        // Gallery pick: the content Uri is resolved to a file path through the MediaStore DATA
        // column. That path is decoded and encoded without a rotation check, and then placed into
        // list_pic by the same placeholder rule as the camera.
        if (requestCode == 10 && resultCode == RESULT_OK && null != data) {
            Log.d("====mWidth====", "选择相册");
            Uri selectedImage = data.getData();
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            // Only the first row is read, because a single picked image yields a single row.
            Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            String imagePath = c.getString(columnIndex);
            c.close();
            Bitmap bitmap = OtherUitl.getBitmapFromUrl(imagePath, DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this));
            String str = OtherUitl.BitmapToString(bitmap);
            list_base64.add(str);
            if (list_pic.size() == 0) {
                list_pic.add("last");
                list_pic.add(0, imagePath);
            } else {
                list_pic.add(list_pic.size() - 1, imagePath);
            }
            if (list_pic.size() == 2) {
                frame_top.setVisibility(View.GONE);
            }
            cameraAdapter.notifyDataSetChanged();
        } else if (resultCode == 0) {//选择区域
            if (data != null) {
                AreaId = data.getStringExtra("areaid");
                tv_area.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 1) {//选择小区
            if (data != null) {
                HousingEstateId = data.getStringExtra("areaid");
                tv_village.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 15) {//房源来源
            if (data != null) {
                Source = data.getStringExtra("areaid");
                tv_source.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 9) {
            if (data != null) {
                FacilitiesIds = data.getStringExtra("areaid");
                tv_FacilitiesIds.setText(data.getStringExtra("text"));
            }
        }
    }

    /**
     * Code 66 comes from the camera permission request in onClick; a grant opens the photo chooser
     * at once. For code 1, a denial closes the screen, and a grant needs nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 66) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chosedialog();
            } else {
                // Permission Denied
                Toast.makeText(this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {//权限回调结果
                // Permission Denied
                finish();
                Toast.makeText(this, "请开启SD卡读写权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other code is handed to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Six view ids are bound here. The switch below also has cases for other frame ids, and each
     * of those starts its picker with the request code shown.
     */
    @OnClick({R.id.fr_area, R.id.fr_village, R.id.frame_source, R.id.iv_camera, R.id.btn_sure, R.id.frame_FacilitiesIds})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fr_area://区域
                // The area picker gets dataBean and request code 0. Its result is read in
                // onActivityResult under result code 0.
                Intent mIntent = new Intent(this, ChoseAreaActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", dataBean);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 0);
                break;
            case R.id.fr_village://小区选择
                // The estate picker gets an empty bundle, unlike the other pickers, and its result
                // comes back under code 1.
                Intent mIntent1 = new Intent(this, EstateListActivity.class);
                Bundle mBundle1 = new Bundle();
                mIntent1.putExtras(mBundle1);
                startActivityForResult(mIntent1, 1);
                break;
            case R.id.frame_source://选择房源来源
                Intent mIntent15 = new Intent(this, SourceActivity.class);
                Bundle mBundle15 = new Bundle();
                mBundle15.putSerializable("data", dataBean);
                mIntent15.putExtras(mBundle15);
                startActivityForResult(mIntent15, 15);
                break;
            case R.id.iv_camera://拍照
                // On API 23 and above, the camera permission is checked first. If it is missing,
                // the chooser opens from onRequestPermissionsResult after a grant; on older
                // versions it opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA}, 66);
                    } else {
                        chosedialog();
                    }
                } else {
                    chosedialog();
                }
                break;
            case R.id.btn_sure://提交
                // Checks are made in this order: network, area, estate, floor area, contact name,
                // phone. The first one that fails shows its toast and stops the submit.
                if (NetWorkUtil.check(this)) {
                    if (AreaId == null || AreaId.equals("")) {
                        ToastUtil.showToast(this, "请选择区域");
                    } else if (HousingEstateId == null || HousingEstateId.equals("")) {
                        ToastUtil.showToast(this, "请选择小区");
                    } else {
                        // Only area, estate, floor area, name and phone are required. The room
                        // counts, parking, description, rent and property fee are sent as typed,
                        // even when empty, and Source and FacilitiesIds stay null if their pickers
                        // were never used.
                        Square = edit_buildarea.getText().toString();
                        if (Square == null || Square.equals("")) {
                            ToastUtil.showToast(this, "请填写房屋面积");
                        } else {
                            BedroomCount = edit1.getText().toString();
                            LivingRoomCount = edit2.getText().toString();
                            ToiletCount = edit3.getText().toString();
                            KitchenCount = edit4.getText().toString();
                            VerandaCount = edit5.getText().toString();
                            BarageContent = edit_carRoom.getText().toString();
                            Explain = edit_houseitro.getText().toString();
                            RentPrice = edit_rentprice.getText().toString();
                            Name = edit_name.getText().toString();
                            EstateFee = edit_EstateFee.getText().toString();//物业费
                            if (Name == null || Name.equals("")) {
                                ToastUtil.showToast(this, "请填写客户姓名");
                            } else {
                                Phone = edit_phone.getText().toString();
                                if (Phone == null || Phone.equals("")) {
                                    ToastUtil.showToast(this, "请填写客户电话");
                                } else {
                                    loadingDialog.show();
                                    // The arguments go in the order that AddRentHouse declares.
                                    // getPic runs at this point, so the photos sent are the ones
                                    // in list_base64 at the moment of the press.
                                    NetHelperHouseNew.AddRentHouse(AreaId, HousingEstateId, BedroomCount,
                                            LivingRoomCount, ToiletCount, KitchenCount, VerandaCount, Square, Name,
                                            Phone, Explain, getPic(), BarageContent, RentPrice, Source,
                                            FacilitiesIds, EstateFee,new HttpUtils.HttpCallback() {
                                                @Override
                                                public void onSuccess(String data) {
                                                    loadingDialog.dismiss();
                                                    BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                                                    // The screen closes only on type "1". The server's
                                                    // content message is shown as a toast in every case,
                                                    // so a rejected submit keeps the form open for
                                                    // editing.
                                                    if (baseBean.getType().equals("1")){
                                                        finish();
                                                    }
                                                    ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
                                                }

                                                @Override
                                                public void onError(String msg) {
                                                    super.onError(msg);
                                                    loadingDialog.dismiss();
                                                    // On a network error the form stays open with its
                                                    // values, so the user can press submit again.
                                                    ToastUtil.showToast(getApplicationContext(), msg);
                                                }
                                            });
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.frame_FacilitiesIds:
                Intent mIntent9 = new Intent(this, FacilitiesIdsActivity.class);
                Bundle mBundle9 = new Bundle();
                mBundle9.putSerializable("data", dataBean);
                mIntent9.putExtras(mBundle9);
                startActivityForResult(mIntent9, 9);
                break;
            // This case and those below follow the same pattern: dataBean is put in a bundle and
            // the listed picker screen is started with its own request code.
            case R.id.frame_OwnerType:
                Intent mIntent17 = new Intent(this, OwnerTypeActivity.class);
                Bundle mBundle17 = new Bundle();
                mBundle17.putSerializable("data", dataBean);
                mIntent17.putExtras(mBundle17);
                startActivityForResult(mIntent17, 17);
                break;
            case R.id.frame_Property:
                Intent mIntent20 = new Intent(this, PropertyYearActivity.class);
                Bundle mBundle20 = new Bundle();
                mBundle20.putSerializable("data", dataBean);
                mIntent20.putExtras(mBundle20);
                startActivityForResult(mIntent20, 20);
                break;
            case R.id.frame_PropertyType:
                Intent mIntent8 = new Intent(this, PropertyActivity.class);
                Bundle mBundle8 = new Bundle();
                mBundle8.putSerializable("data", dataBean);
                mIntent8.putExtras(mBundle8);
                startActivityForResult(mIntent8, 8);
                break;
            case R.id.frame_buildingtype:
                Intent mIntent5 = new Intent(this, BuildingTypeActivity.class);
                Bundle mBundle5 = new Bundle();
                mBundle5.putSerializable("data", dataBean);
                mIntent5.putExtras(mBundle5);
                startActivityForResult(mIntent5, 5);
                break;
            case R.id.frame_decoration:
                Intent mIntent4 = new Intent(this, DecorationActivity.class);
                Bundle mBundle4 = new Bundle();
                mBundle4.putSerializable("data", dataBean);
                mIntent4.putExtras(mBundle4);
                startActivityForResult(mIntent4, 4);
                break;
            case R.id.frame_orientation:
                Intent mIntent3 = new Intent(this, OrientationActivity.class);
                Bundle mBundle3 = new Bundle();
                mBundle3.putSerializable("data", dataBean);
                mIntent3.putExtras(mBundle3);
                // The orientation picker uses request code 3, the same value as
                // CAMERA_REQUEST_CODE.
                startActivityForResult(mIntent3, 3);
                break;
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // TitleControl is built on this activity, and the screen title is set here.
        TitleControl mTitle = new TitleControl(this);
        mTitle.setTitle("添加租房房源");
    }

    /**
     * Copies the encoded photos into a JSONArray in the order they were added. With no photos it
     * returns an empty array, not null.
     */
    private JSONArray getPic() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list_base64.size(); i++) {
            jsonArray.put(list_base64.get(i));
        }
        return jsonArray;
    }
}
