/*
 * Models an option-list response whose rows carry an Id, a category Name and display Text. The
 * response and each row are Serializable, so the whole list can be passed in an Intent or Bundle.
 */
package ercs.com.ercshouseresources.housecustomerbean;

import ercs.com.ercshouseresources.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 房源/客源参数列表：各类选项（区域、朝向、装修……），Name为类别，Id为值，Text为显示文字
 */
public class HouseMoreBean extends BaseBean implements Serializable {

    private List<DataBean> Data;

    /**
     * The getter is named getDataBean instead of getData. Gson fills the field directly, so the
     * getter's name does not affect parsing.
     */
    public List<DataBean> getDataBean() {
        return Data;
    }

    public static class DataBean implements Serializable {
        private String Id;
        private String Name;
        private String Text;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getText() {
            return Text;
        }
    }
}
