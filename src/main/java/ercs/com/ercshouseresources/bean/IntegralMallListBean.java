/*
 * Lists items with an int id, a title, an int price and an image path. They sit inside the same
 * int Type, Content and Data wrapper used by the other Integral beans.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 积分商城商品列表
 */
public class IntegralMallListBean {
    private int Type;
    private String Content;
    private List<DataBean> Data;

    public int getType() {
        return Type;
    }

    public String getContent() {
        return Content;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private int Id;
        private String Title;
        /**
         * Price is an int here, so it sorts and compares numerically, unlike the string prices in
         * other beans.
         */
        private int Price;
        private String ImagePath;

        public int getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public int getPrice() {
            return Price;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
