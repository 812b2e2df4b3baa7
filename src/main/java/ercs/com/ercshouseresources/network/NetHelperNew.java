package ercs.com.ercshouseresources.network;

import java.util.HashMap;
import java.util.Map;

import static ercs.com.ercshouseresources.network.NetHelperHouseNew.URL;

public class NetHelperNew {

    private static final String LOGIN = "/api/Login/Login";//登录

    private static final String NOTIFYGROUPLIST = "/api/Notify/GetNotifyGroupForUsersList";//通知分组（已关注、未关注）

    private static final String UPDATENOTIFYGROUP = "/api/Notify/UpdateNotifyGroupForUsers";//修改关注的通知分组

    private static final String NOTIFYLIST = "/api/Notify/GetNotifysForUsersList";//通知列表

    private static final String DELETENOTIFY = "/api/Notify/DeleteNotifysForUsers";//删除通知

    private static final String GUESTROOMLIST = "/api/GuestRoom/GetGuestRoomList";//易找房需求列表

    private static final String GUESTROOMNEXTLIST = "/api/GuestRoom/GetGuestRoomNextList";//客服回复列表

    private static final String INSERTGUESTROOM = "/api/GuestRoom/InsertGuestRoom";//发布找房需求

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
     * 获取通知分组（已关注、未关注）
     *
     * @param callback
     */
    public static void getNotifyGroupForUsersList(HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        new HttpUtils().postNewLoginJson(URL + NOTIFYGROUPLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 修改关注的通知分组
     *
     * @param ids      关注的分组Id，逗号分隔
     * @param callback
     */
    public static void updateNotifyGroupForUsers(String ids, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Ids", ids);
        new HttpUtils().postNewLoginJson(URL + UPDATENOTIFYGROUP, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 获取通知列表
     *
     * @param pageIndex
     * @param groupId   -1全部 0关注 其他为分组Id
     * @param callback
     */
    public static void getNotifysForUsersList(String pageIndex, String groupId, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        map.put("GroupId", groupId);
        new HttpUtils().postNewLoginJson(URL + NOTIFYLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 删除通知
     *
     * @param Id
     * @param callback
     */
    public static void deleteNotifysForUsers(String Id, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        new HttpUtils().postNewLoginJson(URL + DELETENOTIFY, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 获取易找房需求列表
     *
     * @param pageIndex
     * @param callback
     */
    public static void getGuestRoomList(String pageIndex, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        new HttpUtils().postNewLoginJson(URL + GUESTROOMLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 获取客服回复列表
     *
     * @param id       需求Id
     * @param callback
     */
    public static void getGuestRoomNextList(String id, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        new HttpUtils().postNewLoginJson(URL + GUESTROOMNEXTLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 发布找房需求
     */
    public static void insertGuestRoom(String HouseTypeID, String AreaName, String BuildingName, String Use, String HouseType,
                                       String MinArea, String MaxArea, String MinPrice, String MaxPrice, String Remark,
                                       HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("HouseTypeID", HouseTypeID);
        map.put("AreaName", AreaName);
        map.put("BuildingName", BuildingName);
        map.put("Use", Use);
        map.put("HouseType", HouseType);
        map.put("MinArea", MinArea);
        map.put("MaxArea", MaxArea);
        map.put("MinPrice", MinPrice);
        map.put("MaxPrice", MaxPrice);
        map.put("Remark", Remark);
        new HttpUtils().postNewLoginJson(URL + INSERTGUESTROOM, MyGson.getInstance().toJson(map), callback);
    }
}
