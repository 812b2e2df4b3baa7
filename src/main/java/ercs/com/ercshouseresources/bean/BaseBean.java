/*
 * Screens in this code treat a Type equal to "1" as success and show Content to the user
 * otherwise; being Serializable lets subclasses be put into intents.
 */
package ercs.com.ercshouseresources.bean;

import java.io.Serializable;

/**
 * 服务器返回的公共部分
 */
public class BaseBean implements Serializable {
    private String Type;
    private String Content;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
