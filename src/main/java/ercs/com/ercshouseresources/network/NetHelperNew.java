package ercs.com.ercshouseresources.network;

import java.util.HashMap;
import java.util.Map;

import static ercs.com.ercshouseresources.network.NetHelperHouseNew.URL;

public class NetHelperNew {

    private static final String LOGIN = "/api/Login/Login";//登录

    /**
     * 登录
     *
     * @param loginName
     * @param passWord
     * @param callback
     */
    public static void login(String loginName, String passWord, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("LoginName", loginName);
        map.put("PassWord", passWord);
        new HttpUtils().postNewJson(URL + LOGIN, MyGson.getInstance().toJson(map), callback);
    }
}
