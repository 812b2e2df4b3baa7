/*
 * Shows one renovation commission order, fetched by the "Id" extra, and lets the user add or
 * remove photos on its steps. loadData() runs on every onResume and fills the text fields and the
 * step list shared with Ren_OrderReportDetailAdapter. The adapter calls back getImageType(), which
 * stores the step's image type and group, opens a camera-or-gallery dialog and starts the picker.
 * onActivityResult() then loads, rotates if needed and uploads the chosen file. Uploads and
 * deletions share the answer callback, which shows the server message and reloads the order.
 */
package ercs.com.ercshouseresources.activity.renovation;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.OrderReportDetailAdapter;
import ercs.com.ercshouseresources.adapter.Ren_OrderReportDetailAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.RenReportOrderDetailBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.util.OtherUitl;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.NoScrollListView;
import ercs.com.ercshouseresources.view.dialog.ChosePicDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 装修佣金订单详情：金额、客户、步骤（可拍照的步骤上传、删除图片）
 */
public class Ren_OrderReportDetailActivity extends BaseActivity implements OrderReportDetailAdapter.OnCamreaListener {
    TextView tv_totalamount;
    TextView tv_achieveamount;
    TextView tv_taxamount;
    TextView tv_unachieveamount;
    TextView tv_commissionstate;
    TextView tv_name;
    TextView tv_tel;
    TextView tv_areao;
    TextView tv_adress;
    TextView tv_bzhu;
    TextView tv_runninginfo;
    TextView line2;
    NoScrollListView listview;
    /**
     * Steps of the order, cleared and refilled in place on each load so the adapter keeps the same
     * list reference.
     */
    private List<RenReportOrderDetailBean.DataBean.DecorationRunningsInfoShowList> list = new ArrayList<>();
    private Ren_OrderReportDetailAdapter adapter;
    /**
     * imageType and groupId are set by getImageType() before a picker starts and read in
     * onActivityResult() for the upload. They hold only the most recent request.
     */
    private int imageType;
    private String groupId;
    /**
     * Path of the image to upload. It is set to a new file name before the camera starts, or to
     * the gallery file's path when a picture is picked.
     */
    private String cameraPath = "";

    /**
     * The order id passed here is read back from the "Id" extra by loadData(), the
     * prepare-information link and the image upload and delete calls.
     */
    public static void start(Activity activity, String Id) {
        Intent intent = new Intent(activity, Ren_OrderReportDetailActivity.class);
        intent.putExtra("Id", Id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ren_order_report_detail);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("装修佣金订单详情");
        adapter = new Ren_OrderReportDetailAdapter(list, this, this);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //填写预备资料后回到本页时刷新
        loadData();
    }

    /**
     * The phone row dials the displayed number. The follow frame opens the prepare-information
     * form with the order id and the name and phone as loadData() last filled them.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_customerphone:
                OtherUitl.callPage(this, tv_tel.getText().toString());
                break;
            case R.id.frame_follow:
                Ren_PrepareInformationActivity.start(this, getIntent().getStringExtra("Id"), tv_name.getText().toString(), tv_tel.getText().toString());
                break;
        }
    }

    private void loadData() {
        NetHelperNew.GetDecorationRunningsInfo(getIntent().getStringExtra("Id"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                RenReportOrderDetailBean bean = MyGson.getInstance().fromJson(data, RenReportOrderDetailBean.class);
                if (bean.getType().equals("1")) {
                    RenReportOrderDetailBean.DataBean order = bean.getData();
                    tv_totalamount.setText(order.getTotalAmount());
                    tv_achieveamount.setText(order.getAchieveAmount());
                    tv_taxamount.setText(order.getTaxAmount());
                    tv_unachieveamount.setText(order.getUnAchieveAmount());
                    tv_commissionstate.setText(order.getCommissionState());
                    tv_name.setText(order.getCustomerName());
                    tv_tel.setText(order.getCustomerPhone());
                    tv_areao.setText(order.getCustomerArea());
                    tv_adress.setText(order.getCustomerAddress());
                    tv_bzhu.setText(order.getRemark());
                    tv_runninginfo.setText(order.getRunningInfo());
                    // Replaces rather than appends, because this runs on every resume and after
                    // each upload or delete.
                    list.clear();
                    list.addAll(order.getDecorationRunningsInfoShowList());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(Ren_OrderReportDetailActivity.this, bean.getContent());
                }
            }
        });
    }

    @Override
    public void getImageType(int position, int imageType, String groupId) {
        this.imageType = imageType;
        this.groupId = groupId;
        new ChosePicDialog(this, new ChosePicDialog.OnClickLister() {
            @Override
            public void camera() {
                // Each photo gets a new file named by the current time in milliseconds under the
                // external storage directory; the camera writes to it through EXTRA_OUTPUT.
                File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/AppNames/camera/");
                dir.mkdirs();
                cameraPath = dir.getPath() + "/" + System.currentTimeMillis() + ".png";
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraPath)));
                // Request code 3 marks a camera shot and 10 a gallery pick. onActivityResult only
                // needs to single out 10, because for 3 cameraPath already names the file.
                startActivityForResult(intent, 3);
            }

            @Override
            public void pic() {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker uploads nothing and leaves imageType, groupId and
        // cameraPath as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // For a gallery pick, the content URI is turned into a file path through the MediaStore
        // DATA column, because the bitmap helpers below take a path.
        if (requestCode == 10 && data != null) {
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(data.getData(), filePathColumns, null, null, null);
            c.moveToFirst();
            cameraPath = c.getString(c.getColumnIndex(filePathColumns[0]));
            c.close();
        }
        // Loads the bitmap with the screen's width and height as arguments, and rotates it only
        // when getBitmapDegree reports a non-zero angle for the file.
        Bitmap bitmap = OtherUitl.getBitmapFromUrl(cameraPath, DisplayUtil.getWidthPixels(this), DisplayUtil.getHeightPixels(this));
        if (OtherUitl.getBitmapDegree(cameraPath) != 0) {
            bitmap = OtherUitl.rotateBitmapByDegree(bitmap, OtherUitl.getBitmapDegree(cameraPath));
        }
        // Uploads the image, converted by BitmapToString, under the order id and the stored group
        // and type. The type is sent as text, so 2 becomes "2".
        NetHelperNew.InsertDecorationRunningsImage(getIntent().getStringExtra("Id"), groupId, imageType + "", OtherUitl.BitmapToString(bitmap), answer);
    }

    @Override
    public void delPic(int position, int type, int childPos) {
        // position picks the step and childPos picks the image inside that step's ImageList; the
        // image's id is what gets deleted.
        NetHelperNew.DeleteDecorationRunningsImage(getIntent().getStringExtra("Id"), list.get(position).getImageList().get(childPos).getId(), answer);
    }

    /**
     * Shared by upload and delete: it shows the server's message whatever its type, then reloads
     * the order so the step images match the server.
     */
    private HttpUtils.HttpCallback answer = new HttpUtils.HttpCallback() {
        @Override
        public void onSuccess(String data) {
            BaseBean bean = MyGson.getInstance().fromJson(data, BaseBean.class);
            ToastUtil.showToast(Ren_OrderReportDetailActivity.this, bean.getContent());
            loadData();
        }
    };
}
