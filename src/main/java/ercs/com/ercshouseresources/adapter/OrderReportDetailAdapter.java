/*
 * Holds only a callback interface through which report steps ask for a photo to be taken or
 * chosen, or an uploaded one removed.
 */
package ercs.com.ercshouseresources.adapter;

/**
 * 报备详情：步骤里的拍照、删图回调
 */
public class OrderReportDetailAdapter {

    public interface OnCamreaListener {
        void getImageType(int position, int imageType, String groupId);//拍照、选图

        void delPic(int position, int type, int childPos);//删除上传图片
    }
}
