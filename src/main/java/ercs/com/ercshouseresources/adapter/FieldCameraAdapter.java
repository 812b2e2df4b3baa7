/*
 * Shows a list of local photo file paths as centre-cropped thumbnails. Deleting a photo is
 * delegated to the DeletePic callback supplied at construction. That callback receives the row
 * position and must change the list itself.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;

import java.io.File;
import java.util.List;

public class FieldCameraAdapter extends ViewHolderAdapter<String> {

    private DeletePic deletePic;
    private Context context;
    public FieldCameraAdapter(Context context, List<String> files,DeletePic deletePic) {
        super(context, files);
        this.context=context;
        this.deletePic=deletePic;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, String data, int position) {
        return inflate(R.layout.adapter_fieldcamera);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, String file, final int position) {
        // Each string is treated as a path on the device, wrapped in a File and loaded by Glide
        // using the stored context.
        Glide.with(context).load(new File(file)).centerCrop().into((ImageView)holder.getView(R.id.iv_pic));
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound. If the list changes without the
                // adapter being refreshed, this index can point at a different photo.
                deletePic.delete(position);
            }
        });
    }

    /**
     * This callback is implemented by the owner of the file list. It is the only way a row's
     * delete icon reaches that list.
     */
    public interface DeletePic{
        void delete(int postion);
    }
}
