/*
 * Lets the user rate an item from one to five stars, write a remark, attach up to six photos from
 * the camera or gallery, and post it all for the id passed in through start. The photo paths live
 * in the list field, where the "-1" entry is the grid adapter's add tile. The adapter's delete and
 * add callbacks edit that list, and onActivityResult puts each new path just before the
 * placeholder so "-1" stays last after every add. The star taps keep count and the score text in
 * step. The post button reads count, the remark and every path except the last entry.
 */
package ercs.com.ercshouseresources.activity.financial;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.FieldCameraAdapters;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.StringUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.ChosePicDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class Final_OrderEva extends BaseActivity {

    /**
     * Chosen score from 1 to 5. It starts at 5 to match the five full stars that createView draws,
     * and it is sent as text when posting.
     */
    private int count = 5;
    private FieldCameraAdapters fieldCameraAdapters;

    @BindView(R.id.gridview)
    GridView gridview;
    /**
     * Path of the latest photo. It is set to a new timestamped file before the camera opens, or to
     * the gallery image's file path on return. An empty string means no usable path, so
     * onActivityResult shows a toast instead of adding it.
     */
    private String cameraPath = "";
    /**
     * Photo paths shared with the grid adapter; createView resets it to just the "-1" placeholder.
     * Being static, one list object serves every instance of this activity.
     */
    private static List<String> list;
    /**
     * Folder under the external storage root where camera photos are written; savePath creates it
     * when it is absent.
     */
    public static String SAVED_IMAGE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + "/AppNames/camera/";
    /**
     * Request code for the camera intent; the gallery pick uses 10 instead, and onActivityResult
     * tells them apart by these codes.
     */
    public static final int CAMERA_REQUEST_CODE = 0x03;
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_score)
    TextView tv_score;//星星分数
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_5)
    ImageView iv_5;
    @BindView(R.id.edit_remarks)
    EditText edit_remarks;

    /**
     * SourceId is stored as an intent extra and read back only when posting, as the id the
     * evaluation is sent for.
     */
    public static void start(Activity activity,String SourceId) {
        Intent intent = new Intent(activity, Final_OrderEva.class);
        intent.putExtra("SourceId", SourceId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_renordereva);
        ButterKnife.bind(this);
        initTitle();
        createView();
    }

    private void initTitle() {
        TitleControl title = new TitleControl(this);
        title.setTitle("评论");
    }


    /**
     * Sets the initial five-star state, seeds the photo list with the placeholder and wires the
     * adapter's callbacks. The adapter gets this same list object, so every edit here is followed
     * by notifyDataSetChanged.
     */
    private void createView() {
        loadingDialog = new LoadingDialog(this,1);
        tv_score.setText(count+"分");
        iv_1.setBackgroundResource(R.mipmap.full_star);
        iv_2.setBackgroundResource(R.mipmap.full_star);
        iv_3.setBackgroundResource(R.mipmap.full_star);
        iv_4.setBackgroundResource(R.mipmap.full_star);
        iv_5.setBackgroundResource(R.mipmap.full_star);
        list = new ArrayList<String>();
        list.add("-1");//"-1" 为添加图片的占位项
        fieldCameraAdapters = new FieldCameraAdapters(Final_OrderEva.this, list, new FieldCameraAdapters.DeletePic() {
            @Override
            public void delete(int position) {
                list.remove(position);
                fieldCameraAdapters.notifyDataSetChanged();
            }

            @Override
            public void add() {
                // The size counts the placeholder. With six photos plus "-1" it is 7 and is
                // refused; with five photos it is 6, so one more is allowed.
                if (list.size()>6){
                    ToastUtil.showToast(Final_OrderEva.this,"最多上传6张照片");
                    return;
                }
                // From Android 6.0 the camera permission is checked at run time. When it is
                // missing, it is only requested with code 66 and the chooser is not shown on this
                // tap. Older versions go straight to the chooser.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(Final_OrderEva.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Final_OrderEva.this,
                                new String[]{Manifest.permission.CAMERA}, 66);
                    } else {
                        chosedialog();
                    }
                } else {
                    chosedialog();
                }

            }
        });
        gridview.setAdapter(fieldCameraAdapters);
    }

    //选择对话框
    private void chosedialog() {
        // The camera choice starts a capture into a file, and the gallery choice starts an
        // ACTION_PICK over external images with request code 10. Both results arrive in
        // onActivityResult.
        ChosePicDialog picDialog = new ChosePicDialog(Final_OrderEva.this, new ChosePicDialog.OnClickLister() {
            @Override
            public void camera() {
                savePath();
            }

            @Override
            public void pic() {
                Intent intent1 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 10);
            }
        });
        picDialog.show();
    }

    private void savePath() {
        // The capture is written to external storage, so without mounted media only a toast is
        // shown and cameraPath stays as it was.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Milliseconds since the epoch give each capture a file name different from the
            // previous one.
            cameraPath = SAVED_IMAGE_DIR_PATH + System.currentTimeMillis() + ".png";
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            String out_file_path = SAVED_IMAGE_DIR_PATH;
            File dir = new File(out_file_path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Uri uri = Uri.fromFile(new File(cameraPath));
            // EXTRA_OUTPUT makes the camera write the image to cameraPath, so onActivityResult
            // reads cameraPath rather than anything in the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture does not return RESULT_OK and is ignored. On success, cameraPath
        // still holds the file chosen in savePath.
        if (resultCode == RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
            if (!cameraPath.equals("")) {
                // This moves the placeholder to the end: ["a", "-1"] becomes ["a"], then ["a",
                // "b"], then ["a", "b", "-1"]. remove is given a String, so it drops the first
                // matching entry rather than an index.
                if (list.contains("-1")) {
                    list.remove("-1");
                }
                list.add(cameraPath);
                list.add(list.size(), "-1");
                fieldCameraAdapters.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(this, StringUtil.getStr(R.string.str_chosepic));
            }
        }
        // Gallery result. data must be non-null because its Uri names the chosen image.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            // Looks up the picked image's file path in the MediaStore DATA column. A null cursor,
            // a missing column, no row or a null value all leave cameraPath empty, which leads to
            // the toast below.
            Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            int columnIndex = c == null ? -1 : c.getColumnIndex(filePathColumns[0]);
            cameraPath = columnIndex >= 0 && c.moveToFirst() && !c.isNull(columnIndex) ? c.getString(columnIndex) : "";
            if (c != null) {
                c.close();
            }
            if (!cameraPath.equals("")) {
                if (list.contains("-1")) {
                    list.remove("-1");
                }
                list.add(cameraPath);
                list.add(list.size(), "-1");
                fieldCameraAdapters.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(this, StringUtil.getStr(R.string.str_chosepic));
            }
        }

    }

    /**
     * Tapping the nth star fills stars 1 to n, empties the rest, sets count to n and shows it as
     * "n分". For example, iv_3 gives three full stars and score 3.
     */
    @OnClick({ R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4,R.id.iv_5,R.id.btn_post})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_1:
                iv_1.setBackgroundResource(R.mipmap.full_star);
                iv_2.setBackgroundResource(R.mipmap.null_star);
                iv_3.setBackgroundResource(R.mipmap.null_star);
                iv_4.setBackgroundResource(R.mipmap.null_star);
                iv_5.setBackgroundResource(R.mipmap.null_star);
                count=1;
                tv_score.setText(count+"分");
                break;

            case R.id.iv_2:
                iv_1.setBackgroundResource(R.mipmap.full_star);
                iv_2.setBackgroundResource(R.mipmap.full_star);
                iv_3.setBackgroundResource(R.mipmap.null_star);
                iv_4.setBackgroundResource(R.mipmap.null_star);
                iv_5.setBackgroundResource(R.mipmap.null_star);
                count=2;
                tv_score.setText(count+"分");
                break;

            case R.id.iv_3:
                iv_1.setBackgroundResource(R.mipmap.full_star);
                iv_2.setBackgroundResource(R.mipmap.full_star);
                iv_3.setBackgroundResource(R.mipmap.full_star);
                iv_4.setBackgroundResource(R.mipmap.null_star);
                iv_5.setBackgroundResource(R.mipmap.null_star);
                count=3;
                tv_score.setText(count+"分");
                break;

            case R.id.iv_4:
                iv_1.setBackgroundResource(R.mipmap.full_star);
                iv_2.setBackgroundResource(R.mipmap.full_star);
                iv_3.setBackgroundResource(R.mipmap.full_star);
                iv_4.setBackgroundResource(R.mipmap.full_star);
                iv_5.setBackgroundResource(R.mipmap.null_star);
                count=4;
                tv_score.setText(count+"分");
                break;

            case R.id.iv_5:
                iv_1.setBackgroundResource(R.mipmap.full_star);
                iv_2.setBackgroundResource(R.mipmap.full_star);
                iv_3.setBackgroundResource(R.mipmap.full_star);
                iv_4.setBackgroundResource(R.mipmap.full_star);
                iv_5.setBackgroundResource(R.mipmap.full_star);
                count=5;
                tv_score.setText(count+"分");
                break;

            case R.id.btn_post:
                // The dialog stays up until the request returns in onSuccess or onError.
                loadingDialog.show();
                List<String> list_s = new ArrayList<>();
                // Stops one short of the end to skip the trailing "-1" placeholder; with ["a",
                // "b", "-1"] only a and b are encoded.
                for (int i = 0; i < list.size() - 1; i++) {
                    // Each photo is decoded against the screen's width and height. It is turned by
                    // its stored rotation when that is not 0, then converted to a string by
                    // OtherUitl.BitmapToString.
                    Bitmap bitmap = OtherUitl.getBitmapFromUrl(list.get(i), DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this));
                    String imgbase64;
                    if (OtherUitl.getBitmapDegree(list.get(i)) != 0) {
                        Bitmap bitmap3 = OtherUitl.rotateBitmapByDegree(bitmap, OtherUitl.getBitmapDegree(list.get(i)));
                        imgbase64 = OtherUitl.BitmapToString(bitmap3);
                    } else {
                        imgbase64 = OtherUitl.BitmapToString(bitmap);
                    }
                    list_s.add(imgbase64);
                }
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list_s.size(); i++) {
                    jsonArray.put(list_s.get(i));
                }
                // Sends the score as text, the remark, the SourceId given to start and the array
                // of encoded images.
                NetHelperNew.FinalInsertEvaluat( ""+count, edit_remarks.getText().toString(), getIntent().getStringExtra("SourceId"), jsonArray, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean=MyGson.getInstance().fromJson(data,BaseBean.class);
                        // Type "1" marks success and closes the screen; the server's content
                        // message is shown in either case.
                        if (baseBean.getType().equals("1")){
                            finish();
                        }
                        ToastUtil.showToast(Final_OrderEva.this,baseBean.getContent());
                    }
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // On failure the screen stays open with its stars, remark and photos, so
                        // the user can post again.
                        loadingDialog.dismiss();
                        ToastUtil.showToast(Final_OrderEva.this,msg);
                    }
                });
                break;
        }
    }


}
