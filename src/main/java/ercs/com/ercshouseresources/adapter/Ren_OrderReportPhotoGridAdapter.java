/*
 * Shows the photos of one renovation-order step in a grid, opening a full-screen viewer when a
 * picture is tapped and showing a delete button when deletion is enabled. The owner passes an
 * OnCancelPhotoListener at construction and switches deletion on or off with setCance. A tap on
 * the delete icon only reports to that listener; the adapter itself removes nothing.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.PhotoViewActivity;
import ercs.com.ercshouseresources.bean.RenReportOrderDetailBean.DataBean.DecorationRunningsInfoShowList.ImageListBean;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

/**
 * 装修订单步骤的图片，可删除时显示删除按钮
 */
public class Ren_OrderReportPhotoGridAdapter extends ViewHolderAdapter<ImageListBean> {
    private Activity activity;
    private OrderReportPhotoGridAdapter.OnCancelPhotoListener listener;
    /**
     * Whether delete icons are shown; false until setCance is called.
     */
    private boolean cance;

    public Ren_OrderReportPhotoGridAdapter(Activity activity, List<ImageListBean> list, OrderReportPhotoGridAdapter.OnCancelPhotoListener listener) {
        super(activity, list);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Only stores the flag; rows already on screen keep their icon state until they are bound
     * again.
     */
    public void setCance(boolean cance) {
        this.cance = cance;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, ImageListBean data, int position) {
        return inflate(R.layout.adapter_fieldcameras);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final ImageListBean data, final int position) {
        GlideUtil.loadImage(activity, data.getImagePath(), holder.getView(R.id.iv_pic), R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.getView(R.id.iv_delete).setVisibility(cance ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the image's type as the first argument and this row's index as the second,
                // matching the listener's image-type and child-index parameters.
                listener.cancelPhoto(data.getImageType(), position);
            }
        });
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewActivity.start(activity, data.getImagePath());
            }
        });
    }
}
