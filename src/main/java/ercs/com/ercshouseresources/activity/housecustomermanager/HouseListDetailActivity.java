/*
 * Shows one house listing passed in from a list as a serialized extra. The title's "操作" dialog
 * offers edit, assign a member, or delete, and the bottom entries open follow-ups, viewings and
 * the operation log. Delete and assign both report through Answer; only a successful delete closes
 * the screen. Assigning is a two-step flow: ChoseMemberActivity returns a member id to
 * onActivityResult, which sends it with this house's id.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.activity.click.ChoseMemberActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseListDtealBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;
import ercs.com.ercshouseresources.view.dialog.HouseEditDialog;

/**
 * 房源详情：列表中的一条房源；右上角“操作”可编辑；底部进入跟进、带看、操作日志
 */
public class HouseListDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The row under the "data" extra. It must be present, because setData and every action read
     * from it.
     */
    private HouseListDtealBean.DataBean.RowsBean dataBean;
    /**
     * Read from "datas" and passed unchanged to the edit screen, without being used here.
     */
    private HouseMoreBean houseMoreBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houselistdetail);
        dataBean = (HouseListDtealBean.DataBean.RowsBean) getIntent().getSerializableExtra("data");
        houseMoreBean = (HouseMoreBean) getIntent().getSerializableExtra("datas");
        initTitle();
        setData();
        // The three bottom entries go to this activity's onClick, which dispatches them by view
        // id.
        findViewById(R.id.tv_follow).setOnClickListener(this);
        findViewById(R.id.tv_bringit).setOnClickListener(this);
        findViewById(R.id.tv_log).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_follow) {
            FollowUpInquiriesActivity.start(this, dataBean.getId());
        } else if (v.getId() == R.id.tv_bringit) {
            BringItActivity.start(this, dataBean.getId());
        } else if (v.getId() == R.id.tv_log) {
            // The log screen is opened with no house id.
            startActivity(new Intent(this, OperatingLogActivity.class));
        }
    }

    private void initTitle() {
        TitleControl titleControl = new TitleControl(this);
        titleControl.setTitle("房源详情");
        titleControl.setRightText("操作", new TitleControl.OnClickRight() {
            @Override
            public void onRight() {
                new HouseEditDialog(HouseListDetailActivity.this, new HouseEditDialog.OnSelectListener() {
                    @Override
                    public void editHouse() {
                        // The edit screen gets the same two objects under the same "data" and
                        // "datas" keys as this screen received.
                        Intent mIntent = new Intent(HouseListDetailActivity.this, EditHouseActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("data", dataBean);
                        mBundle.putSerializable("datas", houseMoreBean);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                    }

                    @Override
                    public void pointMember() {
                        // Request code 1 is matched in onActivityResult.
                        startActivityForResult(new Intent(HouseListDetailActivity.this, ChoseMemberActivity.class), 1);
                    }

                    @Override
                    public void delete() {
                        // Answer(true) closes the detail after the server confirms the delete.
                        NetHelperHouseNew.deleteHouse(dataBean.getId(), new Answer(true));
                    }
                }).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser must reply with result code 1, not RESULT_OK, and an "id" extra holding the
        // chosen member; any other result is ignored.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            NetHelperHouseNew.pointMember(dataBean.getId(), data.getStringExtra("id"), new Answer(false));
        }
    }

    /**
     * 删除、指定经纪人的结果：提示服务器的消息，删除成功后关闭详情
     */
    private class Answer extends HttpUtils.HttpCallback {
        /**
         * True only for delete, so assigning a member leaves the detail open.
         */
        private final boolean finishOnSuccess;

        Answer(boolean finishOnSuccess) {
            this.finishOnSuccess = finishOnSuccess;
        }

        @Override
        public void onSuccess(String data) {
            BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
            // Uses the application context, so the toast does not depend on this activity still
            // running.
            ToastUtil.showToast(getApplicationContext(), baseBean.getContent());
            if (finishOnSuccess && baseBean.getType().equals("1")) {
                finish();
            }
        }

        @Override
        public void onError(String msg) {
            super.onError(msg);
            ToastUtil.showToast(getApplicationContext(), msg);
        }
    }

    private void setData() {
        // Area, estate name and estate number are joined with two spaces each.
        setText(R.id.tv_title, dataBean.getAreaName() + "  " + dataBean.getHousingEstateName() + "  " + dataBean.getEstateNo());
        setText(R.id.tv_no, "编号:" + dataBean.getNo());
        // The total price is shown in units of 10,000 yuan and the unit price in yuan per square
        // metre, each as the raw value plus a unit.
        setText(R.id.tv_price, "总价:" + dataBean.getSaleTotal() + "万元  单价:" + dataBean.getSalePrice() + "元/㎡");
        setText(R.id.tv_room, "户型:" + dataBean.getRoomType());
        setText(R.id.tv_square, "面积:" + dataBean.getSquare() + "㎡  使用面积:" + dataBean.getSquareUse() + "㎡");
        setText(R.id.tv_floor, "楼层:" + dataBean.getFloor() + "/" + dataBean.getFloorTotal());
        setText(R.id.tv_oration, "朝向:" + dataBean.getOrientation());
        setText(R.id.tv_decoration, "装修:" + dataBean.getDecoration());
        setText(R.id.tv_status, "状态:" + dataBean.getStatus());
        setText(R.id.tv_address, "地址:" + dataBean.getAddress());
        setText(R.id.tv_owner, "业主:" + dataBean.getOwnerName() + "  " + dataBean.getOwnerPhone());
        setText(R.id.tv_explain, "介绍:" + dataBean.getExplain());
        // Only the first image is loaded, and only when the list is non-null and non-empty. Its
        // path is appended to NetHelperHouseNew.URL, and the launcher icon is used as the
        // placeholder and error image.
        if (dataBean.getImage() != null && dataBean.getImage().size() > 0) {
            GlideUtil.loadImage(this, NetHelperHouseNew.URL + dataBean.getImage().get(0), (ImageView) findViewById(R.id.iv_pic), R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
    }

    /**
     * Casts the found view to TextView, so every id passed in must belong to a TextView in this
     * layout.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
