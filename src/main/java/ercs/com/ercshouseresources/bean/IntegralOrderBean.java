/*
 * Models a record list nested one level deeper than usual: Data is an object whose Running list
 * holds the entries. Each entry has an image, a title field spelled Titile, int Number and Total,
 * a creation time and an int State.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 积分兑换记录
 */
public class IntegralOrderBean {
    private int Type;
    private String Content;
    private DataBean Data;

    public int getType() {
        return Type;
    }

    public String getContent() {
        return Content;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<RunningBean> Running;

        public List<RunningBean> getRunning() {
            return Running;
        }

        public static class RunningBean {
            private String Image;
            private String Titile;
            private int Number;
            /**
             * Number and Total are independent ints, and nothing here ties Total to Number.
             */
            private int Total;
            private String CreateTime;
            /**
             * State reads 0 when absent, which is the same value the note gives for awaiting
             * confirmation. A missing state therefore shows as that status.
             */
            private int State;//状态，0待确认、1待发放、2已发放

            public String getImage() {
                return Image;
            }

            public String getTitile() {
                return Titile;
            }

            public int getNumber() {
                return Number;
            }

            public int getTotal() {
                return Total;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getState() {
                return State;
            }
        }
    }
}
