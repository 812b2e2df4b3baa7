/*
 * Adds a single Data string on top of whatever BaseBean already supplies.
 */
package ercs.com.ercshouseresources.bean;

/**
 * 获取系统通知数量
 */

public class NotifysNotNumBean extends BaseBean{

    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
