/*
 * Response bean whose Data extends InternalAttendanceRecordBean.DataBean, adding the person's name
 * and phone, the shift's end time and the day's clock-in count to the inherited fields.
 */
package ercs.com.ercshouseresources.bean;

/**
 * 一个人一天的考勤：上下班打卡、班次时间、打卡次数
 */
public class AttendanceDetailBean extends BaseBean {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean extends InternalAttendanceRecordBean.DataBean {
        private String Name;
        /**
         * All values, including times and counts, are kept as strings, just as they arrive in the
         * reply.
         */
        private String Phone;
        private String WorkStartTime;//班次上班时间 HH:mm
        private String WorkEndTime;
        private String Frequency;//当天打卡次数

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getWorkStartTime() {
            return WorkStartTime;
        }

        public String getWorkEndTime() {
            return WorkEndTime;
        }

        public String getFrequency() {
            return Frequency;
        }
    }
}
