/*
 * Lists track points, each with a double latitude, a double longitude and a creation time string.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 员工一天的位置轨迹
 */
public class MapPointBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private double Latitude;
        private double Longitude;
        /**
         * The time is an unparsed string with a T separator and no zone, as the sample shows. With
         * that fixed-width format, comparing the strings as plain text orders the points by time.
         */
        private String CreatedTime;//2018-03-05T08:30:00

        public double getLatitude() {
            return Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }
    }
}
