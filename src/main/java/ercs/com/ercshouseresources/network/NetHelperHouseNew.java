/*
 * Builds JSON request bodies for the house-source, customer-source, follow-up and lead endpoints
 * and posts each one to the server through HttpUtils.postNewLoginJson. The caller's callback is
 * passed straight through, so all response handling happens in the caller. Simple calls turn a
 * bean or a small HashMap into a JSON string with the shared MyGson instance. The four add-source
 * calls instead build an org.json BaseInfo object from their many string arguments, then wrap it
 * with the image array and the logged-in user's id and name from BaseApplication.loginBean. Every
 * method is static and creates its own HttpUtils, so calls don't depend on one another's order,
 * but the add-source calls need the login bean to be populated first.
 */
package ercs.com.ercshouseresources.network;

import android.util.Log;

import ercs.com.ercshouseresources.base.BaseApplication;
import ercs.com.ercshouseresources.housecustomerbean.HouseAddBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseListBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only the static final base address, the endpoint paths and static request builders, so
 * there is no instance state to set up or share.
 */
public class NetHelperHouseNew {


    public static final String URL = System.getProperty("ercs.server", "http://203.0.113.10:8012");//服务器地址，测试和本机运行时指向本机

    /**
     * Every path is relative to URL. Most use the /api prefix, but the two UsedHouse insert paths
     * further down use an upper-case /API prefix and are sent exactly as written.
     */
    private static final String HOUSELIST = "/api/HouseSource/IndexAsync";//房源列表

    private static final String HOUSEMORELIST = "/api/HouseSource/Parameter";//房源参数列表


    /**
     * getTouristsList posts the same HouseListBean body here that getHouseList posts to HOUSELIST.
     */
    private static final String TouristsLIST = "/api/CustomerSource/IndexAsync";//客源列表

    private static final String TouristsMORELIST = "/api/CustomerSource/Parameter";//客源参数列表

    /**
     * getHouseUserList posts a body that holds only userId.
     */
    private static final String HOUSEUSERLIST = "/api/Other/UserList";//用户列表

    private static final String ADDHOUSE = "/api/HouseSource/InsertAsync";//添加房源

    private static final String EDITHOUSE = "/api/HouseSource/EditAsync";//编辑房源

    private static final String DELETEHOUSE = "/api/HouseSource/DeleteAsync";//删除房源

    private static final String POINTMEMBER = "/api/HouseSource/PointMemberAsync";//指定经纪人

    private static final String ESTATELIST = "/api/HouseSource/HousingEstateList";//小区列表

    private static final String LADELIST = "/api/Follow/LadeList";//房源带看记录

    private static final String FOLLOWLIST = "/api/Follow/FollowList";//获取跟进列表

    private static final String INSERTFOLLOWASYNC = "/api/Follow/InsertFollowAsync";//添加跟进

    private static final String FOLLOWTYPE = "/api/Follow/FollowType";//获取跟进类型

    private static final String ADDINSERTLEADASYNC = "/api/Follow/InsertLeadAsync";//添加带看

    /**
     * AddSecondHandHouse and AddRentHouse both post here, and they differ only by TradeType inside
     * BaseInfo: 0 for second-hand, 1 for rental.
     */
    private static final String InsertHouseSource = "/API/UsedHouse/InsertHouseSource";//添加二手房源、租房房源


    /**
     * AddInsertCustomerSource and AddRentSource both post here, and they are likewise split only
     * by TradeType 0 or 1.
     */
    private static final String InsertCustomerSource = "/API/UsedHouse/InsertCustomerSource";//添加二手客源

    /**
     * 获取房源列表
     *
     * @param houseListBean
     * @param callback
     */
    public static void getHouseList(HouseListBean houseListBean, HttpUtils.HttpCallback callback) {
        // Passing the declared HouseListBean class makes Gson serialize by that type's fields,
        // whatever subclass the caller hands in. The resulting string is the whole POST body.
        String datas = MyGson.getInstance().toJson(houseListBean, HouseListBean.class);
        // Each request gets a new HttpUtils, and no client object is kept on this class.
        HttpUtils httpUtils = new HttpUtils();
        // The callback is handed on untouched, so the caller owns success and failure handling.
        httpUtils.postNewLoginJson(URL + HOUSELIST, datas, callback);
    }


    /**
     * 获取房源参数列表
     *
     * @param callback
     */
    public static void getHouseMoreList(HttpUtils.HttpCallback callback) {
        // Gson turns an empty map into "{}", so this endpoint receives a JSON object with no
        // fields rather than an empty body.
        Map<String, String> map = new HashMap<>();
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + HOUSEMORELIST, datas, callback);
    }

    /**
     * 获取客源参数列表
     *
     * @param callback
     */
    public static void getTouristsMoreList(HttpUtils.HttpCallback callback) {
        // Sends the same empty-object body as getHouseMoreList; only the path differs.
        Map<String, String> map = new HashMap<>();
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + TouristsMORELIST, datas, callback);
    }


    /**
     * 获取房源用户列表
     *
     * @param userId
     * @param callback
     */
    public static void getHouseUserList(String userId, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The body carries just this one key, for example {"userId":"12"}.
        map.put("userId", userId);
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + HOUSEUSERLIST, datas, callback);
    }


    /**
     * 添加房源
     *
     * @param houseAddBean
     * @param callback
     */
    public static void addHouse(HouseAddBean houseAddBean, HttpUtils.HttpCallback callback) {

        // Serialized by the declared HouseAddBean type. editHouse builds its body the same way, so
        // the add and edit endpoints receive the same shape of JSON.
        String datas = MyGson.getInstance().toJson(houseAddBean, HouseAddBean.class);
        Log.d("添加房源", datas);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + ADDHOUSE, datas, callback);
    }

    /**
     * 添加二手房源
     */
    public static void AddSecondHandHouse(String AreaId,
                                    String HousingEstateId,
                                    String BedroomCount,
                                    String LivingRoomCount,
                                    String ToiletCount,
                                    String KitchenCount,
                                    String VerandaCount,
                                    String FloorTotal,
                                    String Floor,
                                    String BuildingType,
                                    String PropertyYear,
                                    String Property,
                                    String Decoration,
                                    String Orientation,
                                    String Square,
                                    String SaleTotal,
                                    String UserName,
                                    String OwnerPhone,
                                    String OwnerType,
                                    String Explain,JSONArray Images, HttpUtils.HttpCallback callback) {
        // BaseInfo holds the listing fields. Every argument is put as a string, so counts and
        // prices reach the server as JSON strings (for example "BedroomCount":"3"), while
        // TradeType below is a JSON number. With org.json, putting a null value removes the key,
        // so a null argument leaves that field out of BaseInfo instead of sending null.
        JSONObject baseInfo = new JSONObject();
        try {
            baseInfo.put("AreaId", AreaId);//城区
            baseInfo.put("HousingEstateId", HousingEstateId);
            baseInfo.put("BedroomCount", BedroomCount);//室
            baseInfo.put("LivingRoomCount", LivingRoomCount);//厅
            baseInfo.put("ToiletCount", ToiletCount);//卫
            baseInfo.put("KitchenCount", KitchenCount);//厨
            baseInfo.put("VerandaCount", VerandaCount);//阳台
            baseInfo.put("FloorTotal", FloorTotal);//楼层
            baseInfo.put("Floor", Floor);
            baseInfo.put("BuildingType", BuildingType);//楼盘类型
            baseInfo.put("PropertyYear", PropertyYear);//产权年限
            baseInfo.put("Property", Property);//产权性质	房产性质

            baseInfo.put("Decoration", Decoration);//装修
            baseInfo.put("Orientation", Orientation);//朝向
            baseInfo.put("Square", Square);//面积	建筑面积,平方米

            baseInfo.put("SaleTotal", SaleTotal);//售价 总价,万元
            baseInfo.put("UserName", UserName);//昵称
            baseInfo.put("OwnerPhone", OwnerPhone);//手机号
            baseInfo.put("OwnerType", OwnerType);
            baseInfo.put("Explain", Explain);
            // Fixed at 0 here, while AddRentHouse sends 1 to the same endpoint. This value is all
            // that separates a sale listing from a rental one.
            baseInfo.put("TradeType", 0);//房源类型	0-二手房，1-租房

        } catch (Exception e) {
        }

        // The outer object wraps BaseInfo with the images and the logged-in user. Its keys sit
        // beside BaseInfo, not inside it.
        JSONObject request = new JSONObject();
        try {

            // The caller's JSONArray is nested as an array value, and a null array leaves the
            // Images key out.
            request.put("Images", Images);
            // BaseApplication.loginBean and its data must be set before the call. If reading them
            // throws, the catch ends this block, so the UserName and BaseInfo puts that follow are
            // skipped as well.
            request.put("loginId", BaseApplication.loginBean.getData().getId());//登录用户；部门和权限由服务端按 Token 认定
            // This top-level UserName is the logged-in user's name, which is separate from the
            // UserName argument already put into BaseInfo. The body therefore has two UserName
            // keys at different levels.
            request.put("UserName", BaseApplication.loginBean.getData().getName());
            // The finished body looks like
            // {"Images":[...],"loginId":...,"UserName":...,"BaseInfo":{...,"TradeType":0}}.
            request.put("BaseInfo", baseInfo);


        } catch (Exception e) {
        }
        Log.d("添加二手房源", request.toString());


        HttpUtils httpUtils = new HttpUtils();
        // Sent as the string from request.toString() rather than through MyGson, because the body
        // is already JSON text.
        httpUtils.postNewLoginJson(URL + InsertHouseSource, request.toString(), callback);

    }

    /**
     * Rental counterpart of AddSecondHandHouse, with the same two-level body and the same
     * endpoint. BaseInfo carries RentPrice, Source, FacilitiesIds, EstateFee and BarageContent
     * instead of the floor, property, decoration, orientation and sale-price fields, and TradeType
     * is 1.
     */
    public static void AddRentHouse(String AreaId,
                                     String HousingEstateId,
                                     String BedroomCount,
                                     String LivingRoomCount,
                                     String ToiletCount,
                                     String KitchenCount,
                                     String VerandaCount,
                                     String Square,
                                     String UserName,
                                     String OwnerPhone,
                                     String Explain,
                                     JSONArray Images,
                                     String BarageContent,
                                     String RentPrice, String Source, String FacilitiesIds, String EstateFee,
                                     HttpUtils.HttpCallback callback) {

        // Arguments are stored exactly as given. FacilitiesIds goes in as one string, so any
        // joining of several ids has to happen in the caller.
        JSONObject baseInfo = new JSONObject();
        try {
            baseInfo.put("AreaId", AreaId);//城区
            baseInfo.put("HousingEstateId", HousingEstateId);
            baseInfo.put("BedroomCount", BedroomCount);//室
            baseInfo.put("LivingRoomCount", LivingRoomCount);//厅
            baseInfo.put("ToiletCount", ToiletCount);//卫
            baseInfo.put("KitchenCount", KitchenCount);//厨
            baseInfo.put("VerandaCount", VerandaCount);//阳台
            baseInfo.put("Square", Square);//面积	建筑面积,平方米
            baseInfo.put("BarageContent", BarageContent);//车位补充
            baseInfo.put("UserName", UserName);//昵称
            baseInfo.put("OwnerPhone", OwnerPhone);//手机号
            baseInfo.put("Explain", Explain);
            baseInfo.put("Source", Source);
            baseInfo.put("RentPrice", RentPrice);
            baseInfo.put("FacilitiesIds", FacilitiesIds);
            // 1 marks a rental listing; on the shared InsertHouseSource path it is the only value
            // that differs from the second-hand call.
            baseInfo.put("TradeType", 1);//房源类型	0-二手房，1-租房
            baseInfo.put("EstateFee", EstateFee);//物业费


        } catch (Exception e) {
        }

        // Uses the same wrapper as AddSecondHandHouse and has the same need for a populated login
        // bean.
        JSONObject request = new JSONObject();
        try {

            request.put("Images", Images);
            request.put("loginId", BaseApplication.loginBean.getData().getId());//登录用户；部门和权限由服务端按 Token 认定
            request.put("UserName", BaseApplication.loginBean.getData().getName());
            request.put("BaseInfo", baseInfo);


        } catch (Exception e) {
        }
        Log.d("添加租房房源", request.toString());


        HttpUtils httpUtils = new HttpUtils();
        // Same endpoint as AddSecondHandHouse; the server tells the two apart by
        // BaseInfo.TradeType.
        httpUtils.postNewLoginJson(URL + InsertHouseSource, request.toString(), callback);

    }

    /**
     * 编辑房源
     *
     * @param houseAddBean
     * @param callback
     */
    public static void editHouse(HouseAddBean houseAddBean, HttpUtils.HttpCallback callback) {

        // No separate id argument is taken, so the whole edit body comes from the bean's fields.
        String datas = MyGson.getInstance().toJson(houseAddBean, HouseAddBean.class);
        Log.d("修改房源", datas);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + EDITHOUSE, datas, callback);
    }

    /**
     * 删除房源
     *
     * @param Id
     * @param callback
     */
    public static void deleteHouse(String Id, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The body is just the record id, for example {"Id":"105"}.
        map.put("Id", Id);
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + DELETEHOUSE, datas, callback);
    }

    /**
     * 指定经纪人
     *
     * @param Id
     * @param UserId
     * @param callback
     */
    public static void pointMember(String Id, String UserId, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Id names the house source and UserId the agent being assigned, which gives a two-key
        // body.
        map.put("Id", Id);
        map.put("UserId", UserId);
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + POINTMEMBER, datas, callback);
    }

    /**
     * 获取小区列表
     *
     * @param EstateName
     * @param callback
     */
    public static void getEstateList(String EstateName, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The estate name is sent as given, with no trimming or empty check here, so an empty
        // string reaches the server unchanged.
        map.put("EstateName", EstateName);
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + ESTATELIST, datas, callback);
    }


    /**
     * 获取房源带看记录
     *
     * @param HouseSourceId
     * @param UserId
     * @param callback
     */
    public static void getLadeList(String HouseSourceId,
                                   String UserId,
                                   HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // HouseSourceId selects the listing and UserId is sent alongside it; both travel as JSON
        // strings.
        map.put("HouseSourceId", HouseSourceId);
        map.put("UserId", UserId);
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + LADELIST, datas, callback);
    }


    /**
     * 获取房源跟进列表
     *
     * @param HouseSourceId
     * @param UserId
     * @param Type
     * @param callback
     */
    public static void getFollowLIST(String HouseSourceId,
                                     String UserId,
                                     String Type,
                                     HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Sends the same two keys as getLadeList plus Type, so this call differs from it only by
        // that key and the path.
        map.put("HouseSourceId", HouseSourceId);
        map.put("UserId", UserId);
        map.put("Type", Type);
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + FOLLOWLIST, datas, callback);

    }

    /**
     * 添加跟进
     *
     * @param callback
     */
    public static void insertFollowAsync(String SourceType,
                                 String TradeType,
                                 String HouseSourceId,
                                 String UserId,
                                 String UserName,
                                 String FollowType,
                                 String Content,
                                 String NextWarnDate,
                                 String NextWarnContent,
                                 String NextWarnUser,
                                 String CreatedId,
                                 HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // All eleven values are strings, so TradeType here is a JSON string, unlike the numeric
        // TradeType in the add-source calls. NextWarnDate is sent exactly as the caller formatted
        // it, with no parsing or checking.
        map.put("SourceType", SourceType);
        map.put("TradeType", TradeType);
        map.put("HouseSourceId", HouseSourceId);
        map.put("UserId", UserId);
        map.put("UserName", UserName);
        map.put("FollowType", FollowType);
        map.put("Content", Content);
        map.put("NextWarnDate", NextWarnDate);
        map.put("NextWarnContent", NextWarnContent);
        map.put("NextWarnUser", NextWarnUser);
        map.put("CreatedId", CreatedId);
        // A HashMap keeps no key order, so the fields may appear in any order in the JSON text.
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + INSERTFOLLOWASYNC, datas, callback);
    }


    /**
     * 获取跟进类型
     *
     * @param callback
     */
    public static void SelectAsyncType(HttpUtils.HttpCallback callback) {
        // Sends the same empty-object body as the parameter-list calls; only the FOLLOWTYPE path
        // differs.
        Map<String, String> map = new HashMap<>();
        String datas = MyGson.getInstance().toJson(map);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + FOLLOWTYPE, datas, callback);
    }


    /**
     * 添加带看
     */
    public static void InsertLeadAsync(String UserId,
                                       String Content,
                                       String CreatedId,
                                       String HouseSourceId,
                                       String NextWarnDate,
                                       HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", UserId);
        // CustomerSourceId is always the string "0" and callers can't set it, so every lead posted
        // from here carries that fixed value next to the given HouseSourceId.
        map.put("CustomerSourceId", "0");
        map.put("Content", Content);
        map.put("CreatedId", CreatedId);
        map.put("HouseSourceId", HouseSourceId);
        map.put("NextWarnDate", NextWarnDate);//带看时间
        String datas = MyGson.getInstance().toJson(map);
        Log.d("添加带看", datas);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + ADDINSERTLEADASYNC, datas, callback);
    }


    /**
     * 获取客源列表
     *
     * @param houseListBean
     * @param callback
     */
    public static void getTouristsList(HouseListBean houseListBean, HttpUtils.HttpCallback callback) {
        // Reuses the HouseListBean from getHouseList, so both list calls send whatever fields that
        // bean holds; only the path differs.
        String datas = MyGson.getInstance().toJson(houseListBean, HouseListBean.class);
        Log.d("客源列表", datas);

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + TouristsLIST, datas, callback);
    }


    /**
     * 添加二手客源
     *
     * @param AreaId
     * @param HousingEstateId
     * @param BedroomCount
     * @param LivingRoomCount
     * @param ToiletCount
     * @param KitchenCount
     * @param VerandaCount
     * @param BuildingType
     * @param UserName
     * @param OwnerPhone
     * @param Explain
     * @param Images
     * @param callback
     */
    public static void AddInsertCustomerSource(String AreaId,
                                               String HousingEstateId,
                                               String BedroomCount,
                                               String LivingRoomCount,
                                               String ToiletCount,
                                               String KitchenCount,
                                               String VerandaCount,
                                               String BuildingType,
                                               String UserName,
                                               String OwnerPhone,
                                               String Explain,
                                               JSONArray Images, String TotalPriceMax, String TotalPriceMin, String Group, String SquareMax, String SquareMin, String FloorMin, String FloorMax, String OwnerType,
                                               HttpUtils.HttpCallback callback) {
        // Customer demand is given as ranges: price, area and floor each go in as a Min and Max
        // pair, for example SquareMin "80" and SquareMax "120". The signature lists TotalPriceMax
        // before TotalPriceMin and SquareMax before SquareMin, but FloorMin before FloorMax, so
        // callers must pass them in exactly that order.
        JSONObject baseInfo = new JSONObject();
        try {
            baseInfo.put("AreaId", AreaId);//城区
            baseInfo.put("HousingEstateId", HousingEstateId);
            baseInfo.put("BedroomCount", BedroomCount);//室
            baseInfo.put("LivingRoomCount", LivingRoomCount);//厅
            baseInfo.put("ToiletCount", ToiletCount);//卫
            baseInfo.put("KitchenCount", KitchenCount);//厨
            baseInfo.put("VerandaCount", VerandaCount);//阳台
            baseInfo.put("BuildingType", BuildingType);//楼盘类型
            baseInfo.put("TotalPriceMin", TotalPriceMin);//最小总价
            baseInfo.put("TotalPriceMax", TotalPriceMax);
            baseInfo.put("UserName", UserName);//昵称
            // The OwnerPhone argument is stored under the key Phone here, not OwnerPhone as in the
            // house-source calls.
            baseInfo.put("Phone", OwnerPhone);//手机号
            baseInfo.put("Explain", Explain);
            baseInfo.put("Group", Group);
            // 0 marks a second-hand purchase demand, while AddRentSource posts to the same path
            // with 1.
            baseInfo.put("TradeType", 0);//房源类型	0-二手房，1-租房
            baseInfo.put("SquareMin", SquareMin);
            baseInfo.put("SquareMax", SquareMax);
            baseInfo.put("FloorMin", FloorMin);
            baseInfo.put("FloorMax", FloorMax);
            baseInfo.put("OwnerType", OwnerType);

        } catch (Exception e) {
        }

        JSONObject request = new JSONObject();
        try {

            request.put("Images", Images);
            // Uses the same wrapper and has the same login-bean requirement as the house-source
            // calls.
            request.put("loginId", BaseApplication.loginBean.getData().getId());//登录用户；部门和权限由服务端按 Token 认定
            request.put("UserName", BaseApplication.loginBean.getData().getName());
            request.put("BaseInfo", baseInfo);


        } catch (Exception e) {
        }
        Log.d("添加二手客源", request.toString());


        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postNewLoginJson(URL + InsertCustomerSource, request.toString(), callback);

    }


    /**
     * 添加租房客源
     */

    public static void AddRentSource(String AreaId,
                                     String HousingEstateId,
                                     String BedroomCount,
                                     String LivingRoomCount,
                                     String ToiletCount,
                                     String KitchenCount,
                                     String VerandaCount,
                                     String BuildingType,
                                     String UserName,
                                     String OwnerPhone,
                                     String Explain,
                                     JSONArray Images, String Group, String SquareMax, String SquareMin, String FloorMin, String FloorMax, String OwnerType, String RentPriceMax, String RentPriceMin, String RentType, String LeaseTerm,
                                     HttpUtils.HttpCallback callback) {


        // Argument order puts SquareMax before SquareMin and RentPriceMax before RentPriceMin, but
        // FloorMin before FloorMax, so positional callers must follow the signature exactly. Each
        // value is then put under its own named key.
        JSONObject baseInfo = new JSONObject();
        try {
            baseInfo.put("AreaId", AreaId);//城区
            baseInfo.put("HousingEstateId", HousingEstateId);
            baseInfo.put("BedroomCount", BedroomCount);//室
            baseInfo.put("LivingRoomCount", LivingRoomCount);//厅
            baseInfo.put("ToiletCount", ToiletCount);//卫
            baseInfo.put("KitchenCount", KitchenCount);//厨
            baseInfo.put("VerandaCount", VerandaCount);//阳台
            baseInfo.put("BuildingType", BuildingType);//楼盘类型
            baseInfo.put("UserName", UserName);//昵称
            // Uses the Phone key again, as in AddInsertCustomerSource.
            baseInfo.put("Phone", OwnerPhone);//手机号
            baseInfo.put("Explain", Explain);
            baseInfo.put("Group", Group);
            // Marks a rental demand; TradeType is the only switch between the two customer-source
            // calls on this endpoint.
            baseInfo.put("TradeType", 1);//房源类型	0-二手房，1-租房
            baseInfo.put("SquareMin", SquareMin);
            baseInfo.put("SquareMax", SquareMax);
            baseInfo.put("FloorMin", FloorMin);
            baseInfo.put("FloorMax", FloorMax);
            baseInfo.put("RentPriceMax", RentPriceMax);
            baseInfo.put("RentPriceMin", RentPriceMin);
            baseInfo.put("OwnerType", OwnerType);
            baseInfo.put("RentType", RentType);
            baseInfo.put("LeaseTerm", LeaseTerm);


        } catch (Exception e) {
        }

        JSONObject request = new JSONObject();
        try {

            request.put("Images", Images);
            request.put("loginId", BaseApplication.loginBean.getData().getId());//登录用户；部门和权限由服务端按 Token 认定
            request.put("UserName", BaseApplication.loginBean.getData().getName());
            request.put("BaseInfo", baseInfo);


        } catch (Exception e) {
        }
        Log.d("添加租房客源", request.toString());


        HttpUtils httpUtils = new HttpUtils();
        // Same endpoint as AddInsertCustomerSource, told apart only by BaseInfo.TradeType.
        httpUtils.postNewLoginJson(URL + InsertCustomerSource, request.toString(), callback);

    }


}
