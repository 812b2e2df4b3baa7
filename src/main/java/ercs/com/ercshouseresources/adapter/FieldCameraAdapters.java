/*
 * Shows a photo grid in which the string "-1" marks an add-photo tile and every other string is a
 * local file path. Tapping the add tile calls DeletePic.add. Tapping a photo opens
 * PhotoNewViewActivity with its path. The delete icon calls DeletePic.delete with the row
 * position. Adding and removing entries is left to the callback's owner.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.PhotoNewViewActivity;

import java.io.File;
import java.util.List;

public class FieldCameraAdapters extends ViewHolderAdapter<String> {

    private DeletePic deletePic;
    private Activity context;
    public FieldCameraAdapters(Activity context, List<String> files,DeletePic deletePic) {
        super(context, files);
        this.context=context;
        this.deletePic=deletePic;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, String data, int position) {
        return inflate(R.layout.adapter_fieldcameras);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final String file, final int position) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        ImageView delete= holder.getView(R.id.iv_delete);
        // For the sentinel tile, the background is set to the placeholder image, an add-photo
        // content description is set, and the delete icon is hidden, since there is nothing to
        // remove.
        if(file.equals("-1")){
            imageView.setBackgroundResource(R.mipmap.eva_bg);
            imageView.setContentDescription("添加照片");
            delete.setVisibility(View.GONE);
        }else{
            // Rows are recycled, so a real photo row has to clear the description and show the
            // delete icon again after having been the sentinel tile.
            imageView.setContentDescription(null);
            delete.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(new File(file)).centerCrop().into(imageView);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletePic.delete(position);
            }
        });
        // The same "-1" test decides the tap action. Adding goes through the callback, while
        // viewing starts PhotoNewViewActivity directly with the Activity context.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(file.equals("-1")){
                    deletePic.add();
                }else{
                    PhotoNewViewActivity.start(context,file);
                }
            }
        });
    }

    /**
     * The owner implements both actions: delete receives the bound row position, and add is used
     * only by the "-1" tile.
     */
    public interface DeletePic{
        void delete(int postion);
        void add();
    }
}
