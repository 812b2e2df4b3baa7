/*
 * Carries one row per day, each with a day string and three counters for the kinds of field work
 * named in the notes.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 外勤记录：一个月里每天各类外勤的次数
 */
public class FieldRecordBean extends BaseBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String SideDay;
        /**
         * The counts are strings, so totals need parsing; "2" + "3" concatenates to "23", not 5.
         */
        private String Number1;//普通外勤
        private String Number2;//实勘外勤
        private String Number3;//带看外勤

        public String getSideDay() {
            return SideDay;
        }

        public String getNumber1() {
            return Number1;
        }

        public String getNumber2() {
            return Number2;
        }

        public String getNumber3() {
            return Number3;
        }
    }
}
