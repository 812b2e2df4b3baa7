/*
 * Shows local image file paths as thumbnails, with the last entry of the list used as an "add
 * picture" slot instead of a real image. The caller owns the list and must keep that placeholder
 * entry at the end. Every other cell shows its image with a delete icon that reports the cell's
 * position through the `DeletePic` callback.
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

public class CameraAdapter extends ViewHolderAdapter<String> {

    private  Context context;
    /**
     * Receives delete taps; the caller is expected to remove the path and refresh the adapter.
     */
    private DeletePic deletePic;

    public CameraAdapter(Context context, List<String> listData, DeletePic deletePic) {
        super(context, listData);
        this.context=context;
        this.deletePic=deletePic;
    }

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, String path, int position) {
        return inflate(R.layout.adapter_fieldcamera);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, String path, final int position) {
           // the last item is the "add picture" slot
           if (position==listData.size()-1){
               ((ImageView)holder.getView(R.id.iv_pic)).setImageResource(R.mipmap.img_add);
               // The placeholder gets a spoken description and no delete icon, so it cannot be
               // removed.
               holder.getView(R.id.iv_pic).setContentDescription("添加照片");
               holder.getView(R.id.iv_delete).setVisibility(View.GONE);
            }else {
               // Views are recycled, so a cell that was the placeholder before must have its
               // description cleared and its delete icon shown again.
               holder.getView(R.id.iv_pic).setContentDescription(null);
               holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
               // Glide loads the file at `path` from disk and center-crops it into the thumbnail.
               Glide.with(context).load(new File(path)).centerCrop().into((ImageView)holder.getView(R.id.iv_pic));
               holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Passes the position captured at bind time; the path at that position is
                       // the one whose delete icon was tapped.
                       deletePic.delete(position);
                   }
               });
           }
    }

    /**
     * Callback that the hosting screen implements to delete the picture at a given list position.
     */
    public interface  DeletePic{
        void delete(int position);
    }
}
