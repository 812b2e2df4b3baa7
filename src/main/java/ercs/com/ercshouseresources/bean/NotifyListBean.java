/*
 * Lists notices, each with an id, item name, message, group name, creation time, image file name,
 * and a pair of old and new values.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 通知列表
 */
public class NotifyListBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String ItemName;
        private String Message;
        private String NotifyGroupName;
        /**
         * CreatedTime stays a string, so ordering notices by it depends on the text format alone.
         */
        private String CreatedTime;
        private String ImageFileName;
        /**
         * OldValue and NewValue come as a pair of strings. Showing a change means reading both,
         * and either may be null.
         */
        private String OldValue;
        private String NewValue;

        public String getId() {
            return Id;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getMessage() {
            return Message;
        }

        public String getNotifyGroupName() {
            return NotifyGroupName;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public String getImageFileName() {
            return ImageFileName;
        }

        public String getOldValue() {
            return OldValue;
        }

        public String getNewValue() {
            return NewValue;
        }
    }
}
