/*
 * A plain mutable pair of a title and an int picture value; callers set and read it directly, with
 * no parsing involved.
 */
package ercs.com.ercshouseresources.bean;

/**
 * 服务/订单入口
 */
public class ServiceBean {
    private String title;
    private int pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
