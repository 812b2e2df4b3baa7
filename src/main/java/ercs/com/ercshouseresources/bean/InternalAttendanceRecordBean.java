/*
 * Holds one row per day with a start check-in and an end check-in. Each side has a leave-type
 * string, time, location name, image string, and latitude and longitude strings, and the row also
 * has one shared image path. The start and end groups mirror each other field for field, so code
 * written for one side can be pointed at the matching getters of the other.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 内勤记录：每天的上班、下班打卡
 */
public class InternalAttendanceRecordBean extends BaseBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable lets a whole day record go through Java serialization. Every field is a String,
     * so none of them blocks it.
     */
    public static class DataBean implements Serializable {
        private String SideDay;
        /**
         * The leave type is free text, so matching must compare the exact strings listed in the
         * notes, and a null value is possible when the field is absent.
         */
        private String StartLeaveType;//正常、迟到、未打卡
        private String StartTime;
        private String StartLocation;
        private String StartImagePage;
        private String StartLatitude;
        private String StartLongitude;
        private String EndLeaveType;//正常、早退、未打卡
        private String EndTime;
        private String EndLocation;
        private String EndImagePage;
        private String EndLatitude;
        private String EndLongitude;
        /**
         * ImagePath is a single value for the whole row, separate from the per-side image strings.
         */
        private String ImagePath;

        public String getSideDay() {
            return SideDay;
        }

        public String getStartLeaveType() {
            return StartLeaveType;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getStartLocation() {
            return StartLocation;
        }

        public String getStartImagePage() {
            return StartImagePage;
        }

        public String getStartLatitude() {
            return StartLatitude;
        }

        public String getStartLongitude() {
            return StartLongitude;
        }

        public String getEndLeaveType() {
            return EndLeaveType;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getEndLocation() {
            return EndLocation;
        }

        public String getEndImagePage() {
            return EndImagePage;
        }

        public String getEndLatitude() {
            return EndLatitude;
        }

        public String getEndLongitude() {
            return EndLongitude;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
