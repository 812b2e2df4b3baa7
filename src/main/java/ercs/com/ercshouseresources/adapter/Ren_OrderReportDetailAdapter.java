/*
 * Builds one row view per report-detail entry, choosing among four layouts by the entry's style
 * ID. It then fills the parts every layout shares: state icon, module name and color, title,
 * subtitle and time. Style 3 rows hold a nested photo grid plus a camera button. Both the grid's
 * delete callback and the camera tap go to the listener given in the constructor, tagged with this
 * row's index so the caller can change the right entry. For style IDs 1 to 4 a new view is
 * inflated on every call rather than reusing the recycled one.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.RenReportOrderDetailBean;
import ercs.com.ercshouseresources.util.ToastUtil;

import java.util.List;

/**
 * 描述：报备详情适配器
 */
public class Ren_OrderReportDetailAdapter extends BaseAdapter {
    private List<RenReportOrderDetailBean.DataBean.DecorationRunningsInfoShowList> list;
    private Activity context;

    /**
     * The listener receives the camera and photo-delete requests raised by style 3 rows; it is
     * kept in the field declared at the end of the class.
     */
    public Ren_OrderReportDetailAdapter(List<RenReportOrderDetailBean.DataBean.DecorationRunningsInfoShowList> list, Activity context, OrderReportDetailAdapter.OnCamreaListener onCamreaListener) {
        this.list = list;
        this.context = context;
        this.onCamreaListener = onCamreaListener;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the row count.
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The row position doubles as the item ID.
        return arg0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Held in a final local so the click and delete callbacks created below can still read
        // this row's entry after getView returns.
        final RenReportOrderDetailBean.DataBean.DecorationRunningsInfoShowList decorationRunningsInfoShowListBean = list.get(i);
        // The style ID picks the layout: 1 and 4 are plain, 2 adds the audit remark, 3 adds photos
        // and a camera button; each branch inflates with a null parent.
        if (decorationRunningsInfoShowListBean.getStyleID() == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_report_detail1, null);
        } else if (decorationRunningsInfoShowListBean.getStyleID() == 2) {//审核理由
            view = LayoutInflater.from(context).inflate(R.layout.item_order_report_detail2, null);
            TextView tv_no_reportreason = view.findViewById(R.id.tv_no_reportreason);
            // When the remark is null the layout's own default text is left in place.
            if (decorationRunningsInfoShowListBean.getFilingAuditingRemark() != null) {
                tv_no_reportreason.setText(decorationRunningsInfoShowListBean.getFilingAuditingRemark());
            }
        } else if (decorationRunningsInfoShowListBean.getStyleID() == 3) {//上传图片类型
            view = LayoutInflater.from(context).inflate(R.layout.item_order_report_detail3, null);

            //上传图片的gridview
            GridView gridview = view.findViewById(R.id.gridview);
            // The grid reports which image group and which image were deleted; this row's index i
            // is added in front so the listener gets list entry, group and child image.
            final Ren_OrderReportPhotoGridAdapter orderReportPhotoGridAdapter = new Ren_OrderReportPhotoGridAdapter(context, decorationRunningsInfoShowListBean.getImageList(), new OrderReportPhotoGridAdapter.OnCancelPhotoListener() {
                @Override
                public void cancelPhoto(int position, int childPos) {
                    //总数据源的下标，图片的类型，子图片的下标
                    onCamreaListener.delPic(i, position, childPos);
                }
            });
            gridview.setAdapter(orderReportPhotoGridAdapter);

            //拍照按钮
            ImageView iv_camera = view.findViewById(R.id.iv_camera);
            // A flag value of 1 shows the camera button and also enables deleting in the photo
            // grid; any other value hides the button and disables deleting.
            if (decorationRunningsInfoShowListBean.getIsCameraButton() == 1) {//显示拍照按钮
                iv_camera.setVisibility(View.VISIBLE);
                orderReportPhotoGridAdapter.setCance(true);
            } else {
                iv_camera.setVisibility(View.GONE);
                orderReportPhotoGridAdapter.setCance(false);
            }

            TextView tv_imageremark = view.findViewById(R.id.tv_imageremark);
            if (decorationRunningsInfoShowListBean.getImageRemark() != null) {
                tv_imageremark.setText(decorationRunningsInfoShowListBean.getImageRemark());
            }

            iv_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Six images is the cap: with 5 images a tap asks the listener for another,
                    // with 6 it only shows the "at most six pictures" toast.
                    if (decorationRunningsInfoShowListBean.getImageList().size() < 6) {
                        // Passes the row index, the image type and the group ID so the caller
                        // knows where a new photo belongs.
                        onCamreaListener.getImageType(i, decorationRunningsInfoShowListBean.getImageType(),decorationRunningsInfoShowListBean.getGroupID());
                    } else {
                        ToastUtil.showToast(context, "最多传六张图片");
                    }
                }
            });

        } else if (decorationRunningsInfoShowListBean.getStyleID() == 4) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_report_detail4, null);
        }
        //模板状态图标 等待=1 通过=2 未到=3 拒绝=4
        ImageView iv_state = view.findViewById(R.id.iv_state);
        // Icon codes 1 to 4 map to the waiting, passed, not-reached and rejected images; any other
        // code leaves the layout's default icon.
        switch (decorationRunningsInfoShowListBean.getModuleIcon()) {
            case 1:
                iv_state.setImageResource(R.mipmap.dengdai);
                break;
            case 2:
                iv_state.setImageResource(R.mipmap.tongguo);
                break;
            case 3:
                iv_state.setImageResource(R.mipmap.weidao);
                break;
            case 4:
                iv_state.setImageResource(R.mipmap.jujue);
                break;
        }

        //模板名称及颜色
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(decorationRunningsInfoShowListBean.getModuleName());
        // The name color must be a string Color.parseColor accepts, such as "#RRGGBB"; unlike the
        // subtitle color it is not checked first, and parseColor throws on input it cannot parse.
        tv_name.setTextColor(Color.parseColor(decorationRunningsInfoShowListBean.getModuleNameColor()));

        //标题
        TextView tv_title = view.findViewById(R.id.tv_title);
        if (decorationRunningsInfoShowListBean.getTitle() != null) {
            tv_title.setText(decorationRunningsInfoShowListBean.getTitle());
        }

        //副标题
        TextView tv_vicetitle = view.findViewById(R.id.tv_vicetitle);
        if (decorationRunningsInfoShowListBean.getViceTitle() != null) {
            tv_vicetitle.setText(decorationRunningsInfoShowListBean.getViceTitle());
        }
        // The subtitle color is applied only when it is non-null and non-empty; otherwise the
        // layout's color stays.
        if(decorationRunningsInfoShowListBean.getViceTitleColor()!=null&&!"".equals(decorationRunningsInfoShowListBean.getViceTitleColor())) {
             tv_vicetitle.setTextColor(Color.parseColor(decorationRunningsInfoShowListBean.getViceTitleColor()));
        }
        //操作时间

        TextView tv_time = view.findViewById(R.id.tv_time);
        // A null time leaves the layout's default text.
        if (decorationRunningsInfoShowListBean.getOperTime() != null) {
            tv_time.setText(decorationRunningsInfoShowListBean.getOperTime());
        }
        return view;
    }

    /**
     * The field and constructor use OrderReportDetailAdapter's listener type rather than this
     * nested interface, and that type's getImageType is called with three arguments.
     */
    public interface OnCamreaListener {//打开相册
        void getImageType(int position, int imageType);

        void delPic(int position, int type, int childPos);//删除上传图片
    }

    /**
     * Set only by the constructor and used by every style 3 row for both camera and delete
     * requests.
     */
    private OrderReportDetailAdapter.OnCamreaListener onCamreaListener;//打开相册
}
