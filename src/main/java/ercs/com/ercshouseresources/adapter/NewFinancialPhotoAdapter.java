/*
 * Displays a list of image URLs, one picture per row, loading each through GlideUtil into the
 * iv_pic view of adapter_newfinancialphoto.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

/**
 * 评论的照片
 */
public class NewFinancialPhotoAdapter extends ViewHolderAdapter<String> {

    public NewFinancialPhotoAdapter(Activity context, List<String> photoes) {
        super(context, photoes);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, String data, int position) {
        return inflate(R.layout.adapter_newfinancialphoto);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, String url, int position) {
        // context is the base class field set by the constructor; R.mipmap.ic_launcher fills both
        // trailing resource arguments.
        GlideUtil.loadImage(context, url, holder.getView(R.id.iv_pic), R.mipmap.ic_launcher, R.mipmap.ic_launcher);
    }
}
