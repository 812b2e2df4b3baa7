/*
 * Lists reply entries, each with an id, a creation time, a Count string and a message.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 易找房：客服回复列表
 */
public class GuestRoomNextBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String CreateTime;
        /**
         * Count is a string, so a numeric badge or sum must parse it, and a null Count has no
         * default.
         */
        private String Count;
        private String Message;

        public String getId() {
            return Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCount() {
            return Count;
        }

        public String getMessage() {
            return Message;
        }
    }
}
