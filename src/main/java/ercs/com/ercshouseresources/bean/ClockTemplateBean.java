/*
 * Response bean listing clock-in templates, each with an id, start and end times, and an
 * intermediary id.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 打卡模板列表
 */
public class ClockTemplateBean extends BaseBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable so a template can be put into an Intent or Bundle as a Serializable extra.
     */
    public static class DataBean implements Serializable {
        private String Id;
        private String StartTime;//2000-01-01T09:00:00
        private String EndTime;
        private String IntermediaryID;

        public String getId() {
            return Id;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getIntermediaryID() {
            return IntermediaryID;
        }
    }
}
