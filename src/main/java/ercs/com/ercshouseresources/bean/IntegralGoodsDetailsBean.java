/*
 * Describes one item in detail. Data bundles a list of image strings, a list of titled sections,
 * and a Model record with an id, title, price and stock. Price and stock in the model are ints
 * that read 0 when absent, while everything else except the id is a string.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 积分商城商品详情
 */
public class IntegralGoodsDetailsBean {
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
        private List<String> Img;
        private List<ItemBean> Item;
        private ModelBean Model;

        public List<String> getImg() {
            return Img;
        }

        public List<ItemBean> getItem() {
            return Item;
        }

        public ModelBean getModel() {
            return Model;
        }

        public static class ModelBean {
            private int Id;
            private String Title;
            private int Price;
            /**
             * An unset Balance also reads 0, so an absent stock value looks the same as a stock of
             * zero.
             */
            private int Balance;//库存

            public int getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public int getPrice() {
                return Price;
            }

            public int getBalance() {
                return Balance;
            }
        }

        public static class ItemBean {
            private String Title;
            private String Img;
            /**
             * Comtent is the field and getter name as spelled, and renaming it changes
             * getComtent() for every caller.
             */
            private String Comtent;

            public String getTitle() {
                return Title;
            }

            public String getImg() {
                return Img;
            }

            public String getComtent() {
                return Comtent;
            }
        }
    }
}
