/*
 * Runs a form for entering a second-hand house listing with its owner's name and phone, a set of
 * picked attributes and optional photos, and submits it through
 * NetHelperHouseNew.AddSecondHandHouse. On start it loads option data into dataBean and closes
 * itself if that load fails or is refused. Each attribute row launches a picker activity for a
 * result, and onActivityResult tells the answers apart by result code, storing an id in one of the
 * String fields and showing its label. Photos from camera or gallery go into list_pic, ahead of a
 * trailing placeholder, with a parallel base64 copy in list_base64. On submit the required fields
 * are checked in order, and the strings plus getPic's JSON array are sent.
 */
package ercs.com.ercshouseresources.activity.newhousecustomer.replease;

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
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.OrientationActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.OwnerTypeActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.PropertyActivity;
import ercs.com.ercshouseresources.activity.housecustomermanager.repleasehouse.PropertyYearActivity;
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

public class RepleaseHouseActivity extends BaseActivity {

    /**
     * Request code for the camera intent started in savePath; onActivityResult only checks it when
     * the result is RESULT_OK.
     */
    public static final int CAMERA_REQUEST_CODE = 0x03;
    /**
     * Folder for camera shots, computed once when the class loads from the external storage root;
     * savePath creates it if absent and names each file <current millis>.png inside it.
     */
    public static String SAVED_IMAGE_DIR_PATH= Environment.getExternalStorageDirectory().getPath()+ "/AppName/camera/";

    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_houseitro)
    EditText edit_houseitro;
    @BindView(R.id.edit_zj)
    EditText edit_zj;

    /**
     * The five count boxes, read on submit as bedroom, living room, toilet, kitchen and veranda
     * counts; createview chains focus from each box to the next.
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
    @BindView(R.id.edit_floor)
    EditText edit_floor;
    @BindView(R.id.edit_totalfloor)
    EditText edit_totalfloor;
    @BindView(R.id.edit_buildarea)
    EditText edit_buildarea;
    @BindView(R.id.tv_village)
    TextView tv_village;

    @BindView(R.id.tv_oration)
    TextView tv_oration;

    @BindView(R.id.tv_buildingtype)
    TextView tv_buildingtype;
    @BindView(R.id.tv_PropertyType)
    TextView tv_PropertyType;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;

    @BindView(R.id.gridview)
    MyGridView gridview;

    @BindView(R.id.frame_top)
    FrameLayout frame_top;
    @BindView(R.id.tv_Property)
    TextView tv_Property;
    @BindView(R.id.tv_OwnerType)
    TextView tv_OwnerType;


    /**
     * Values passed to AddSecondHandHouse: the picker ids are set in onActivityResult and stay
     * null until picked, the rest are copied from the edit boxes when the submit button is
     * pressed.
     */
    private String AreaId,HousingEstateId,BedroomCount,LivingRoomCount,ToiletCount,KitchenCount,VerandaCount,FloorTotal,Floor,
            BuildingType,PropertyYear,Property,Decoration,Square,SaleTotal,Name,Phone,OwnerType,Explain,Orientation;

    /**
     * Paths of chosen photos with one "last" placeholder at the end that the grid uses as the add
     * cell; empty before the first photo.
     */
    private List<String> list_pic;
    /**
     * Base64 text of each photo, kept index-aligned with list_pic's photo entries so a delete can
     * remove the same position from both lists.
     */
    private List<String> list_base64;
    private CameraAdapter cameraAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Option data from getMoreData, handed to most picker screens; it is null until that request
     * succeeds.
     */
    private HouseMoreBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newrepleasehouse);
        ButterKnife.bind(this);
        initTitle();
        createview();
        getMoreData();
    }

    /**
     * Shows the loading dialog and fetches the option lists; dataBean is only set from a
     * successful reply.
     */
    private void getMoreData() {
        loadingDialog.show();
        NetHelperHouseNew.getHouseMoreList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                dataBean = MyGson.getInstance().fromJson(data, HouseMoreBean.class);
                // Any type other than "1" is treated as a refusal: the screen closes and shows the
                // server's content message.
                if (!dataBean.getType().equals("1")) {
                    finish();
                    ToastUtil.showToast(RepleaseHouseActivity.this,dataBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                finish();
                ToastUtil.showToast(RepleaseHouseActivity.this, msg);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Creates the lists and loading dialog before anything uses them; onCreate calls getMoreData
     * after this, and getMoreData needs loadingDialog to exist.
     */
    private void createview() {
        list_pic = new ArrayList<>();
        list_base64 = new ArrayList<>();
        loadingDialog = new LoadingDialog(this, 0);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text moves focus to the next count box, so each count takes one
                // keystroke; clearing a box leaves the focus where it is.
                if (charSequence.toString().length() > 0) {
                    edit2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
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

        // On Android 6.0 and later, runtime storage permission is requested here; a denial
        // arriving with request code 1 closes the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OtherUitl.verifyStoragePermissions(this);
        }

        cameraAdapter = new CameraAdapter(RepleaseHouseActivity.this, list_pic, new CameraAdapter.DeletePic() {
            @Override
            public void delete(int position) {
                // With one photo left, the list is [photo, "last"]; removing it clears both lists
                // and shows frame_top again. Otherwise, for example [a, b, "last"] with position 0
                // becomes [b, "last"], and list_base64 drops its entry 0 too.
                if (list_pic.size() == 2) {//只剩这张和添加占位
                    list_pic.clear();
                    list_base64.clear();
                    cameraAdapter.notifyDataSetChanged();
                    frame_top.setVisibility(View.VISIBLE);
                } else {
                    list_pic.remove(position);
                    list_base64.remove(position);
                    cameraAdapter.notifyDataSetChanged();
                }
            }
        });
        gridview.setAdapter(cameraAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last cell, the placeholder, opens the picture dialog; clicks on photo
                // cells do nothing. With no photos the list is empty and no position equals -1.
                if (position == list_pic.size() - 1) {
                    chosedialog();
                }
            }
        });

    }



    /**
     * Offers camera or gallery: the camera goes through savePath, and the gallery starts a pick of
     * external images under request code 0x0a.
     */
    private void chosedialog() {
        ChosePicDialog chosePicDialog = new ChosePicDialog(RepleaseHouseActivity.this, new ChosePicDialog.OnClickLister() {
            @Override
            public void camera() {
               savePath();
            }

            @Override
            public void pic() {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 0x0a);
            }
        });
        chosePicDialog.show();
    }

    /**
     * Target file of the latest camera request; it stays empty until savePath runs, and
     * onActivityResult checks for that before using it.
     */
    private String cameraPath="";
    private void savePath() {
        String state = Environment.getExternalStorageState();
        // Without mounted external storage the camera has nowhere to write, so the capture is not
        // started.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
            return;
        }
        cameraPath = SAVED_IMAGE_DIR_PATH+ System.currentTimeMillis() + ".png";
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        String out_file_path = SAVED_IMAGE_DIR_PATH;
        File dir = new File(out_file_path);
        if(!dir.exists())
        {
            dir.mkdirs();
        }
        // A file Uri in EXTRA_OUTPUT makes the camera app write the full image to cameraPath,
        // which onActivityResult then reads back from disk.
        Uri uri = Uri.fromFile(new File(cameraPath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                uri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are handled only on RESULT_OK. The same result then falls through the
        // checks below, where -1 matches none of the picker codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {//相机
                if (!cameraPath.equals("")) {
                    // The first photo turns [] into ["last"] and then [p1, "last"], so the size of
                    // 2 hides frame_top. Later photos go just before the placeholder: [p1, "last"]
                    // becomes [p1, p2, "last"].
                    if (list_pic.size() == 0) {
                        list_pic.add("last");
                        list_pic.add(0, cameraPath);
                    } else {
                        list_pic.add(list_pic.size() - 1, cameraPath);
                    }
                    if (list_pic.size() == 2) {
                        frame_top.setVisibility(View.GONE);
                    }
                    cameraAdapter.notifyDataSetChanged();

                    // Decodes the saved file with the screen's width and height as arguments, then
                    // encodes it to base64 for upload.
                    Bitmap bitmap = OtherUitl.getBitmapFromUrl(cameraPath, DisplayUtil.getWidthPixels(RepleaseHouseActivity.this),
                            DisplayUtil.getHeightPixels(RepleaseHouseActivity.this));
                    // A non-zero angle from getBitmapDegree is applied with rotateBitmapByDegree
                    // before encoding, so the uploaded image uses the rotated bitmap.
                    if (OtherUitl.getBitmapDegree(cameraPath)!=0) {
                        Bitmap bitmap2=OtherUitl.rotateBitmapByDegree(bitmap, OtherUitl.getBitmapDegree(cameraPath));
                        String base64 = OtherUitl.BitmapToString(bitmap2);
                        list_base64.add(base64);
                    } else {
                        String base64 = OtherUitl.BitmapToString(bitmap);
                        list_base64.add(base64);
                    }
                } else {
                    ToastUtil.showToast(RepleaseHouseActivity.this, StringUtil.getStr(R.string.str_chosepic));
                }
            }
        }

        // Gallery result: the picked Uri is turned into a file path, decoded, encoded to base64
        // and added with the same placeholder handling as the camera branch, but without the
        // rotation step.
        if (requestCode == 0x0a && resultCode == RESULT_OK && null != data) {
            Log.d("====mWidth====", "选择相册");
            Uri selectedImage = data.getData();
            // Queries the MediaStore DATA column to get the file path of the picked image; the
            // first row of the cursor is read.
            String[] filePathColumns = { MediaStore.Images.Media.DATA };
            Cursor c = getContentResolver().query(selectedImage,
                    filePathColumns, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            String imagePath = c.getString(columnIndex);
            c.close();
            Bitmap bitmap = OtherUitl.getBitmapFromUrl(imagePath, DisplayUtil.getWidthPixels(RepleaseHouseActivity.this),
                    DisplayUtil.getHeightPixels(RepleaseHouseActivity.this));
            String base64 = OtherUitl.BitmapToString(bitmap);
            // Here base64 is added before the path, unlike the camera branch; both lists still
            // grow by one entry, so their indexes stay aligned.
            list_base64.add(base64);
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
        } else if (resultCode == 0) {
            if (data != null) {
                AreaId=data.getStringExtra("areaid");
                tv_area.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 1) {
            if (data != null) {
                HousingEstateId=data.getStringExtra("areaid");
                tv_village.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 3) {
            if (data != null) {
                Orientation=data.getStringExtra("areaid");
                tv_oration.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 5) {
            if (data != null) {
                BuildingType=data.getStringExtra("areaid");
                tv_buildingtype.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 8) {
            if (data != null) {
                Property=data.getStringExtra("areaid");
                tv_PropertyType.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 4) {
            if (data != null) {
                Decoration=data.getStringExtra("areaid");
                tv_decoration.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 20) {
            if (data != null) {
                PropertyYear=data.getStringExtra("areaid");
                tv_Property.setText(data.getStringExtra("text"));
            }
        } else if (resultCode == 17) {
            if (data != null) {
                OwnerType=data.getStringExtra("areaid");
                tv_OwnerType.setText(data.getStringExtra("text"));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 66 is the camera permission request made from the iv_camera click; a grant opens the
        // picture dialog straight away.
        if (requestCode == 66) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chosedialog();
            } else {
                Toast.makeText(this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                finish();
                Toast.makeText(this, "请开启SD卡读写权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Handles every picker row, the camera icon and the submit button.
     */
    @OnClick({R.id.fr_area,R.id.fr_village,R.id.frame_orientation,R.id.frame_buildingtype,R.id.frame_decoration,R.id.frame_Property,R.id.frame_PropertyType,R.id.frame_OwnerType,R.id.iv_camera,R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fr_area:
            {
                // Each picker gets dataBean under "data" and a request code matching the result
                // code that onActivityResult checks, for example 0 for area, 17 for owner type and
                // 20 for property year.
                Intent mIntent = new Intent(this, ChoseAreaActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", dataBean);
                mIntent.putExtras(mBundle);
                startActivityForResult(mIntent, 0);
                break;
            }
            case R.id.fr_village:
            {
                // The estate list is the one picker launched with an empty bundle and no dataBean.
                Intent mIntent1 = new Intent(this, EstateListActivity.class);
                Bundle mBundle1 = new Bundle();
                mIntent1.putExtras(mBundle1);
                startActivityForResult(mIntent1, 1);
                break;
            }

            case R.id.frame_OwnerType:
            {
                Intent mIntent17 = new Intent(this, OwnerTypeActivity.class);
                Bundle mBundle17 = new Bundle();
                mBundle17.putSerializable("data", dataBean);
                mIntent17.putExtras(mBundle17);
                startActivityForResult(mIntent17, 17);
                break;
            }
            case R.id.frame_Property:
            {
                Intent mIntent20 = new Intent(this, PropertyYearActivity.class);
                Bundle mBundle20 = new Bundle();
                mBundle20.putSerializable("data", dataBean);
                mIntent20.putExtras(mBundle20);
                startActivityForResult(mIntent20, 20);
                break;
            }
            case R.id.frame_PropertyType:
            {
                Intent mIntent8 = new Intent(this, PropertyActivity.class);
                Bundle mBundle8 = new Bundle();
                mBundle8.putSerializable("data", dataBean);
                mIntent8.putExtras(mBundle8);
                startActivityForResult(mIntent8, 8);
                break;
            }
            case R.id.frame_buildingtype:
            {
                Intent mIntent5 = new Intent(this, BuildingTypeActivity.class);
                Bundle mBundle5 = new Bundle();
                mBundle5.putSerializable("data", dataBean);
                mIntent5.putExtras(mBundle5);
                startActivityForResult(mIntent5, 5);
                break;
            }
            case R.id.frame_decoration:
            {
                Intent mIntent4 = new Intent(this, DecorationActivity.class);
                Bundle mBundle4 = new Bundle();
                mBundle4.putSerializable("data", dataBean);
                mIntent4.putExtras(mBundle4);
                startActivityForResult(mIntent4, 4);
                break;
            }
            case R.id.frame_orientation:
            {
                Intent mIntent3 = new Intent(this, OrientationActivity.class);
                Bundle mBundle3 = new Bundle();
                mBundle3.putSerializable("data", dataBean);
                mIntent3.putExtras(mBundle3);
                startActivityForResult(mIntent3, 3);
                break;
            }

            case R.id.iv_camera:
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    // On Android 6.0 and later, the camera permission is asked for first (request
                    // 66), and the dialog opens from onRequestPermissionsResult; on older systems
                    // it opens at once.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 66);
                    } else {
                        chosedialog();
                    }
                } else {
                    chosedialog();
                }
                break;
            case R.id.btn_sure:
                // Submit runs only when NetWorkUtil.check passes. Area, estate, price, area size,
                // name and phone are checked in that order, and the first one missing shows a
                // toast and stops.
                if (NetWorkUtil.check(this)) {
                    if (AreaId==null||AreaId.equals("")){
                        ToastUtil.showToast(this,"请选择区域");
                        return;
                    }
                    if (HousingEstateId==null||HousingEstateId.equals("")){
                        ToastUtil.showToast(this,"请选择小区");
                        return;
                    }

                    // getText().toString() never returns null, so only the equals("") part of
                    // these checks can fail; the null checks matter only for the picker ids.
                    Floor=edit_floor.getText().toString();
                    SaleTotal=edit_zj.getText().toString();

                    if (SaleTotal==null||SaleTotal.equals("")){
                        ToastUtil.showToast(this,"请填写售价");
                        return;
                    }
                    Square=edit_buildarea.getText().toString();
                    if (Square==null||Square.equals("")){
                        ToastUtil.showToast(this,"请填写房屋面积");
                        return;
                    }
                    // Room counts, floors, description and the unpicked attribute ids are not
                    // validated and are sent even when empty or null.
                    BedroomCount=edit1.getText().toString();
                    LivingRoomCount=edit2.getText().toString();
                    ToiletCount=edit3.getText().toString();
                    KitchenCount=edit4.getText().toString();
                    VerandaCount=edit5.getText().toString();
                    Explain=edit_houseitro.getText().toString();
                    Name=edit_name.getText().toString();
                    if (Name==null||Name.equals("")){
                        ToastUtil.showToast(this,"请填写客户姓名");
                        return;
                    }
                    Phone=edit_phone.getText().toString();
                    if (Phone==null||Phone.equals("")){
                        ToastUtil.showToast(this,"请填写客户电话");
                        return;
                    }

                    FloorTotal=edit_totalfloor.getText().toString();

                    loadingDialog.show();
                    // Everything is sent in one call, with the photos as a JSON array of base64
                    // strings built by getPic.
                    NetHelperHouseNew.AddSecondHandHouse(AreaId, HousingEstateId, BedroomCount, LivingRoomCount, ToiletCount, KitchenCount, VerandaCount, FloorTotal, Floor, BuildingType, PropertyYear, Property, Decoration, Orientation, Square, SaleTotal, Name, Phone, OwnerType, Explain, getPic(), new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            loadingDialog.dismiss();
                            BaseBean baseBean= MyGson.getInstance().fromJson(data, BaseBean.class);
                            // The screen closes only when type is "1", but the server's content
                            // message is shown either way.
                            if (baseBean.getType().equals("1")) {
                                finish();
                            }
                            ToastUtil.showToast(getApplicationContext(),baseBean.getContent());
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            loadingDialog.dismiss();
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                    });
                    // This break ends the case when the network check passed; the one below ends
                    // it when the check failed.
                    break;
                }
                break;
        }
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("添加二手房房源");
    }

    /**
     * Copies each base64 string into a JSONArray in photo order; with no photos it returns an
     * empty array.
     */
    private JSONArray getPic(){
        JSONArray jsonArray = new JSONArray();
        for(int i=0;i<list_base64.size();i++){
            jsonArray.put(list_base64.get(i));
        }
        return jsonArray;
    }


}
