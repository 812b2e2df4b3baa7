package ercs.com.ercshouseresources.network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ercs.com.ercshouseresources.bean.CustomersListBean;

import static ercs.com.ercshouseresources.network.NetHelperHouseNew.URL;

public class NetHelperNew {

    private static final String LOGIN = "/api/Login/Login";//登录
    private static final String RUNNINGSLIST = "/api/Runnings/RunningsList";//订单列表
    private static final String RUNNINGSINFO = "/api/Runnings/RunningsInfo";//订单详情
    private static final String INSERTRUNNINGS = "/api/Runnings/InsertRunnings";//报备客户
    private static final String INSERTRUNNINGSMODELS = "/api/Runnings/InsertRunningsModels";//恒大报备（身份证）
    private static final String CUSTOMERSLIST = "/api/Customers/CustomersList";//我的客户
    private static final String UPDATECUSTOMERS = "/api/Customers/UpdateCustomers";//修改客户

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
     * 新房订单列表
     */
    public static void RunningsList(String pageIndex, String keyword, HttpUtils.HttpCallback callback) {
        getRunningsList(pageIndex, keyword, "0", callback);
    }

    /**
     * 订单列表：type 0 新房 1 低价房 2 共享房
     */
    public static void getRunningsList(String pageIndex, String keyword, String type, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        map.put("KeyWord", keyword);
        map.put("Type", type);
        new HttpUtils().postNewLoginJson(URL + RUNNINGSLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 订单详情
     */
    public static void getRunningsInfo(String Id, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        new HttpUtils().postNewLoginJson(URL + RUNNINGSINFO, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 报备客户
     */
    public static void InsertRunnings(String BuildingID, String CustomerID, String CustomerPhoneID, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("BuildingID", BuildingID);
        map.put("CustomerID", CustomerID);
        map.put("CustomerPhoneID", CustomerPhoneID);
        new HttpUtils().postNewLoginJson(URL + INSERTRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 新房恒大报备（带身份证号码）
     */
    public static void getInsertRunningsModels(String BuildingID, String CustomerID, String CustomerPhoneID, String idCardNo, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("BuildingID", BuildingID);
        map.put("CustomerID", CustomerID);
        map.put("CustomerPhoneID", CustomerPhoneID);
        map.put("IdCardNo", idCardNo);
        new HttpUtils().postNewLoginJson(URL + INSERTRUNNINGSMODELS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 我的客户
     */
    public static void getCustomersList(HttpUtils.HttpCallback callback) {
        new HttpUtils().postNewLoginJson(URL + CUSTOMERSLIST, "{}", callback);
    }

    /**
     * 修改客户姓名、电话
     */
    public static void UpdateCustomers(String Id, String name, List<CustomersListBean.DataBean.PhoneListBean> phones, HttpUtils.HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", Id);
        map.put("Name", name);
        map.put("PhoneList", phones);
        new HttpUtils().postNewLoginJson(URL + UPDATECUSTOMERS, MyGson.getInstance().toJson(map), callback);
    }
}
