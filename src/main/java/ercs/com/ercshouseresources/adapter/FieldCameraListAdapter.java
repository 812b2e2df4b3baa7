/*
 * Shows remote photos whose URLs are built from a fixed host, a directory path given at
 * construction and each file name in the list. Tapping a row opens PhotoViewActivity with the same
 * URL that was used for the thumbnail.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.PhotoViewActivity;
import ercs.com.ercshouseresources.util.imageUtil.GlideUtil;

import java.util.List;

public class FieldCameraListAdapter extends ViewHolderAdapter<String> {

    private String path;
    private Activity context;
    public FieldCameraListAdapter(Activity context, List<String> files,String path) {
        super(context, files);
        this.context=context;
        this.path=path;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, String data, int position) {
        return inflate(R.layout.adapter_fieldcameralist);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final String file, final int position) {

        GlideUtil.loadImage(context,"http://photos.example"+path+file,holder.getView(R.id.iv_pic)
                ,R.mipmap.ic_launcher,R.mipmap.ic_launcher);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is rebuilt in the same way as the thumbnail URL. Both places must change
                // together if the format changes.
                PhotoViewActivity.start(context,"http://photos.example"+path+file);
            }
        });

    }
}
