/*
 * Carries one Data object that holds a list of tag strings and two lists of id-and-name groups,
 * already and not.
 */
package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 通知分组：已关注、未关注、极光推送标签
 */
public class NoticeTypeBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * DataBean and its nested classes are inner, non-static classes. Each instance is therefore
     * tied to an enclosing instance and cannot be built with a plain new outside one.
     */
    public class DataBean {
        private List<String> Tags;
        private List<alreadyBean> already;
        private List<notBean> not;

        public List<String> getTags() {
            return Tags;
        }

        public List<alreadyBean> getAlready() {
            return already;
        }

        public List<notBean> getNot() {
            return not;
        }

        public class alreadyBean {
            private String Id;
            private String Name;

            public String getId() {
                return Id;
            }

            /**
             * These entries have setters, so a group's id and name can be changed in place.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * notBean adds nothing to alreadyBean, so both lists hold the same id-and-name shape, and
         * any entry can be handled as an alreadyBean.
         */
        public class notBean extends alreadyBean {
        }
    }
}
