package ercs.com.ercshouseresources.bean;

import java.util.List;

/**
 * 店员列表
 */
public class ClerkBean extends BaseBean {

    private List<Datas> Data;

    public List<Datas> getData() {
        return Data;
    }

    public class Datas {
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
