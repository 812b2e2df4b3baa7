/*
 * A mutable filter option holding a value, a category and display text, built by callers through
 * setters.
 */
package ercs.com.ercshouseresources.housecustomerbean;

/**
 * 筛选项（如房源状态）：值、类别、显示文字
 */
public class HouseItemBean {
    private String Id;
    private String Name;
    private String Text;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Name can be set, but the class has no getter for it, so it is never read through this class.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
