package ercs.com.ercshouseresources.network;

import java.util.HashMap;
import java.util.Map;

import static ercs.com.ercshouseresources.network.NetHelperHouseNew.URL;

public class NetHelperNew {

    private static final String LOGIN = "/api/Login/Login";//登录

    private static final String MALLLIST = "/api/Mall/GetMallList";//积分商城商品列表

    private static final String MALLINFO = "/api/Mall/GetMallInfo";//积分商城商品详情

    private static final String BALANCE = "/api/Mall/GetBalance";//积分余额

    private static final String INSERTMALLRUNNING = "/api/Mall/InsertMallRunning";//兑换商品

    private static final String USERACCOUNTRUNNINGS = "/api/Mall/GetUserAccountRunnings";//积分来源

    private static final String MALLRUNNINGS = "/api/Mall/GetMallRunnings";//兑换记录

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

    /**
     * 积分商城商品列表
     *
     * @param pageIndex
     * @param order     1/2更新时间降序/升序，4/3积分降序/升序，5/6销量降序/升序
     * @param callback
     */
    public static void GetMallList(String pageIndex, String order, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        map.put("Order", order);
        new HttpUtils().postNewLoginJson(URL + MALLLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 积分商城商品详情
     */
    public static void GetMallInfo(String Id, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        new HttpUtils().postNewLoginJson(URL + MALLINFO, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 积分余额
     */
    public static void getBalance(HttpUtils.HttpCallback callback) {
        new HttpUtils().postNewLoginJson(URL + BALANCE, MyGson.getInstance().toJson(new HashMap<String, String>()), callback);
    }

    /**
     * 兑换商品
     *
     * @param Id     商品Id
     * @param number 数量
     */
    public static void insertMailRunning(String Id, String number, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        map.put("Number", number);
        new HttpUtils().postNewLoginJson(URL + INSERTMALLRUNNING, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 积分来源
     */
    public static void getUserAccountRunnings(int page, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", page + "");
        new HttpUtils().postNewLoginJson(URL + USERACCOUNTRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 兑换记录
     */
    public static void getMallRunnings(int page, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", page + "");
        new HttpUtils().postNewLoginJson(URL + MALLRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }
}
