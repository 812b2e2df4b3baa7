package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.PhotoViewActivity;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

/**
 * 评论的图片
 */
public class NewFinancialPhotoAdapter extends ViewHolderAdapter<String> {
    private Activity activity;

    public NewFinancialPhotoAdapter(Activity activity, List<String> photoes) {
        super(activity, photoes);
        this.activity = activity;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, String data, int position) {
        return inflate(R.layout.adapter_fieldcameras);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final String url, int position) {
        holder.getView(R.id.iv_delete).setVisibility(View.GONE);
        GlideUtil.loadImage(activity, url, (ImageView) holder.getView(R.id.iv_pic), R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewActivity.start(activity, url);
            }
        });
    }
}
