/*
 * Holds only the callback a photo grid uses to ask its owner to delete one picture.
 */
package ercs.com.ercshouseresources.adapter;

/**
 * 报备详情的图片：删除回调
 */
public class OrderReportPhotoGridAdapter {

    public interface OnCancelPhotoListener {
        void cancelPhoto(int position, int childPos);//图片的类型，子图片的下标
    }
}
