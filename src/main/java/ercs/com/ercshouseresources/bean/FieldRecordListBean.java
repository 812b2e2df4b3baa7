/*
 * Lists check-in records, each with a time, note text, location name, latitude and longitude
 * strings, a list of image strings and a single image path.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一天里某类外勤的打卡记录
 */
public class FieldRecordListBean extends BaseBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * DataBean implements Serializable so one record can go through Java serialization whole. Its
     * List field serializes only if the actual list implementation is itself serializable.
     */
    public static class DataBean implements Serializable {
        private String CreatedTime;
        private List<String> ImagePageList;
        private String OutSideContent;
        private String Location;
        /**
         * Latitude and longitude are strings, so they must be parsed to numbers before any numeric
         * or map use.
         */
        private String Latitude;
        private String Longitude;
        private String ImagePath;

        public String getCreatedTime() {
            return CreatedTime;
        }

        public List<String> getImagePageList() {
            return ImagePageList;
        }

        public String getOutSideContent() {
            return OutSideContent;
        }

        public String getLocation() {
            return Location;
        }

        public String getLatitude() {
            return Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
