/*
 * Carries a response whose Data payload is one plain string.
 */
package ercs.com.ercshouseresources.bean;

public class DataBean extends BaseBean {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
