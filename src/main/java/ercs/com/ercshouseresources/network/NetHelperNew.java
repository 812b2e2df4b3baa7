/*
 * Builds the request body for each server endpoint and posts it. Each public method fills a map
 * with the endpoint's fields, Gson turns the map into JSON, and HttpUtils sends it to URL plus the
 * endpoint path with the caller's callback. login alone goes through postNewJson without the Token
 * header; every other method uses postNewLoginJson, either directly or through the private post
 * helper. The class keeps no state, so calls can be made in any order, and results arrive only
 * through the callback on the main thread.
 */
package ercs.com.ercshouseresources.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ercs.com.ercshouseresources.bean.CustomersListBean;

import org.json.JSONArray;

import static ercs.com.ercshouseresources.network.NetHelperHouseNew.URL;

public class NetHelperNew {

    /**
     * Each path is appended to URL from NetHelperHouseNew, so LOGIN is requested at URL +
     * "/api/Login/Login".
     */
    private static final String LOGIN = "/api/Login/Login";//登录
    private static final String RUNNINGSLIST = "/api/Runnings/RunningsList";//订单列表
    private static final String RUNNINGSINFO = "/api/Runnings/RunningsInfo";//订单详情
    private static final String INSERTRUNNINGS = "/api/Runnings/InsertRunnings";//报备客户
    private static final String INSERTRUNNINGSMODELS = "/api/Runnings/InsertRunningsModels";//恒大报备（身份证）
    private static final String CUSTOMERSLIST = "/api/Customers/CustomersList";//我的客户
    private static final String UPDATECUSTOMERS = "/api/Customers/UpdateCustomers";//修改客户

    private static final String MALLLIST = "/api/Mall/GetMallList";//积分商城商品列表

    private static final String MALLINFO = "/api/Mall/GetMallInfo";//积分商城商品详情

    private static final String BALANCE = "/api/Mall/GetBalance";//积分余额

    private static final String INSERTMALLRUNNING = "/api/Mall/InsertMallRunning";//兑换商品

    private static final String USERACCOUNTRUNNINGS = "/api/Mall/GetUserAccountRunnings";//积分来源

    private static final String MALLRUNNINGS = "/api/Mall/GetMallRunnings";//兑换记录

    private static final String SALARYGROUPLIST = "/api/Salary/GetSalaryGroupList";//工资模板列表

    private static final String INSERTSALARYGROUP = "/api/Salary/InsertSalaryGroupModel";//新建工资模板

    private static final String UPDATESALARYGROUP = "/api/Salary/UpdateSalaryGroup";//修改工资模板

    private static final String DELETESALARYGROUP = "/api/Salary/SalaryGroupListDetele";//删除工资模板

    private static final String SETUSERSALARYGROUP = "/api/Salary/SetUserSalaryGroup";//给员工设置工资模板

    private static final String SALARYLEVELLIST = "/api/Salary/GetSalaryLevelByGroupIdList";//工资模板的等级列表

    private static final String INSERTSALARYLEVEL = "/api/Salary/InsertSalaryLevelModel";//新建工资等级

    private static final String UPDATESALARYLEVEL = "/api/Salary/UpdateSalaryLevel";//修改工资等级

    private static final String DELETESALARYLEVEL = "/api/Salary/DeleteSalaryLevel";//删除工资等级

    private static final String USERSALARY = "/api/Salary/GetUserSalary";//工资明细

    private static final String CLERK = "/api/Staff/ClerkList";//店员列表

    private static final String JJRCODE = "/api/Staff/GetJjrCode";//添加经纪人：发送验证码

    private static final String JJR = "/api/Staff/InsertJjr";//添加经纪人

    private static final String USERSIDEMOUDLELIST = "/api/UserSide/GetUserSideMoudleList";//打卡模板列表

    private static final String INSERTUSERSIDEMOUDLE = "/api/UserSide/InsertUserSideMoudle";//新建打卡模板

    private static final String UPDATEUSERSIDEMOUDLE = "/api/UserSide/UpdateUserSideMoudle";//修改打卡模板

    private static final String DELETEUSERSIDEMOUDLE = "/api/UserSide/DeleteUserSideMoudle";//删除打卡模板

    private static final String SETUSERSIDEGROUP = "/api/UserSide/SetUserSideGroup";//给员工设置打卡模板

    private static final String TRAJECTORY = "/api/Staff/GetTrajectory";//员工一天的位置轨迹

    private static final String REPORTLIST = "/api/Report/GetReportList";//分模块业绩统计

    private static final String REPORTALLLIST = "/api/Report/GetReportAllList";//总体业绩统计
    private static final String NOTIFYGROUPLIST = "/api/Notify/GetNotifyGroupForUsersList";//通知分组（已关注、未关注）

    private static final String UPDATENOTIFYGROUP = "/api/Notify/UpdateNotifyGroupForUsers";//修改关注的通知分组

    private static final String NOTIFYLIST = "/api/Notify/GetNotifysForUsersList";//通知列表

    private static final String DELETENOTIFY = "/api/Notify/DeleteNotifysForUsers";//删除通知

    private static final String GUESTROOMLIST = "/api/GuestRoom/GetGuestRoomList";//易找房需求列表

    private static final String GUESTROOMNEXTLIST = "/api/GuestRoom/GetGuestRoomNextList";//客服回复列表

    private static final String INSERTGUESTROOM = "/api/GuestRoom/InsertGuestRoom";//发布找房需求

    private static final String BUILDINGLIST = "/api/Building/GetBuildingList";//新房、低价房楼盘列表

    private static final String BUILDINGINFO = "/api/Building/GetBuildingInfo";//楼盘详情

    private static final String DYNAMICLIST = "/api/Building/GetDynamicList";//楼盘动态

    private static final String PROCONLIST = "/api/Building/GetProConList";//楼盘优劣势
    private static final String INSERTCLOCKIN = "/api/Attendance/InsertClockIn";//上班、下班打卡

    private static final String INTERNALATTENDANCELIST = "/api/Attendance/GetInternalAttendanceRecordList";//内勤记录

    private static final String ATTENDANCEDETAIL = "/api/Attendance/GetAttendanceDetail";//一个人一天的考勤

    private static final String INSERTOUTSIDE = "/api/OutSide/InsertOutSide";//外勤打卡

    private static final String FIELDRECORDLIST = "/api/OutSide/GetFieldRecordList";//外勤记录（按天）

    private static final String FIELDRECORDLISTLIST = "/api/OutSide/GetFieldRecordListList";//一天某类外勤的记录

    private static final String INSERTPROCESS = "/api/Process/InsertProcess";//请假、外出、补签申请
    private static final String FINANCECOMPANYLIST = "/api/FinanceCompany/GetFinanceCompanyList";//金融机构列表

    private static final String FINANCECOMPANYINFO = "/api/FinanceCompany/GetFinanceCompanyInfo";//金融机构详情

    private static final String FINAEVALUATPAGE = "/api/FinanceCompany/GetFinaEvaluatPage";//金融机构评论

    private static final String FINACIALRUNNINGLIST = "/api/FinanceRunnings/GetFinacialRunningList";//金融订单

    private static final String FINALRUNNINGLIST = "/api/FinanceRunnings/GetFinalRunningList";//金融订单（新）

    private static final String INSERTFINANCERUNNINGS = "/api/FinanceRunnings/InsertFinanceRunnings";//向金融机构报备客户

    private static final String FINALINSERTEVALUAT = "/api/FinanceRunnings/FinalInsertEvaluat";//评价金融订单

    /**
     * 登录
     *
     * @param loginName
     * @param passWord
     * @param callback
     */
    public static void login(String loginName, String passWord, HttpUtils.HttpCallback callback) {
        // login is sent with postNewJson, so no Token header is attached; it is the only method
        // here that skips the header. Both credentials go into the JSON body as given.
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
        // Both values are passed through as strings. For example, pageIndex "2" with order "4"
        // sends PageIndex "2" and Order "4", in whatever key order the HashMap yields.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        map.put("Order", order);
        new HttpUtils().postNewLoginJson(URL + MALLLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 积分商城商品详情
     */
    public static void GetMallInfo(String Id, HttpUtils.HttpCallback callback) {
        // A null Id is left out of the body entirely, because by default Gson omits null map
        // values.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        new HttpUtils().postNewLoginJson(URL + MALLINFO, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 积分余额
     */
    public static void getBalance(HttpUtils.HttpCallback callback) {
        // An empty map serializes to {}, so the request carries only the Token header and no
        // fields.
        new HttpUtils().postNewLoginJson(URL + BALANCE, MyGson.getInstance().toJson(new HashMap<String, String>()), callback);
    }

    /**
     * 兑换商品
     *
     * @param Id     商品Id
     * @param number 数量
     */
    public static void insertMallRunning(String Id, String number, HttpUtils.HttpCallback callback) {
        // number is sent exactly as given; this method does no range or sign check on it.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        map.put("Number", number);
        new HttpUtils().postNewLoginJson(URL + INSERTMALLRUNNING, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 积分来源
     */
    public static void getUserAccountRunnings(int page, HttpUtils.HttpCallback callback) {
        // The int page becomes text by concatenation, so 3 becomes "3", matching the string
        // PageIndex that the other paged calls send.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", page + "");
        new HttpUtils().postNewLoginJson(URL + USERACCOUNTRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 兑换记录
     */
    public static void getMallRunnings(int page, HttpUtils.HttpCallback callback) {
        // The body has the same shape as in getUserAccountRunnings, but the path differs.
        // IntegralOrderFragment passes its pagenum here and advances it only after a successful
        // reply.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", page + "");
        new HttpUtils().postNewLoginJson(URL + MALLRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 工资模板列表
     */
    public static void getSalaryGroupList(HttpUtils.HttpCallback callback) {
        // This goes through post, which uses postNewLoginJson, so the body is {} and the Token
        // header is added whenever login data exists.
        post(SALARYGROUPLIST, new HashMap<String, String>(), callback);
    }

    /**
     * 新建工资模板
     */
    public static void InsertSalaryGroupModel(String name, String remark, String percentageType, String percentageAccording, String minSalary, HttpUtils.HttpCallback callback) {
        // Create and update both build their fields with salaryGroup, so they send the same five
        // keys; the create call simply has no Id.
        post(INSERTSALARYGROUP, salaryGroup(name, remark, percentageType, percentageAccording, minSalary), callback);
    }

    /**
     * 修改工资模板
     */
    public static void UpdateSalaryGroup(String name, String remark, String percentageType, String percentageAccording, String minSalary, String id, HttpUtils.HttpCallback callback) {
        // Id is added after the shared fields, so an update body is the create body plus the Id of
        // the template to change.
        Map<String, String> map = salaryGroup(name, remark, percentageType, percentageAccording, minSalary);
        map.put("Id", id);
        post(UPDATESALARYGROUP, map, callback);
    }

    private static Map<String, String> salaryGroup(String name, String remark, String percentageType, String percentageAccording, String minSalary) {
        // A fresh mutable HashMap is returned on each call, so a caller can add keys such as Id
        // without touching any other request.
        Map<String, String> map = new HashMap<>();
        map.put("Name", name);
        map.put("Remark", remark);
        map.put("PercentageType", percentageType);
        map.put("PercentageAccording", percentageAccording);
        map.put("MinSalary", minSalary);
        return map;
    }

    /**
     * 删除工资模板
     */
    public static void SalaryGroupListDetele(String id, HttpUtils.HttpCallback callback) {
        // Only the Id of the template to remove is sent.
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        post(DELETESALARYGROUP, map, callback);
    }

    /**
     * 给员工设置工资模板
     */
    public static void SetUserSalaryGroup(String userId, String salaryGroupId, HttpUtils.HttpCallback callback) {
        // The key casing differs, UserId against SalaryGroupID. Keys go out verbatim, so renaming
        // either one changes the JSON that is sent.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("SalaryGroupID", salaryGroupId);
        post(SETUSERSALARYGROUP, map, callback);
    }

    /**
     * 工资模板的等级列表
     */
    public static void GetSalaryLevelByGroupIdList(String salaryGroupId, HttpUtils.HttpCallback callback) {
        // The group id is sent under SalaryGroupID, the same key that salaryLevel uses when a
        // level is created or updated.
        Map<String, String> map = new HashMap<>();
        map.put("SalaryGroupID", salaryGroupId);
        post(SALARYLEVELLIST, map, callback);
    }

    /**
     * 新建工资等级（percentage 为小数，如 "0.05"）
     */
    public static void InsertSalaryLevelModel(String salaryGroupId, String moduleId, String achievement, String percentage, String award, HttpUtils.HttpCallback callback) {
        // No conversion happens here, so a caller holding 5 for five percent must turn it into the
        // decimal text first.
        post(INSERTSALARYLEVEL, salaryLevel(salaryGroupId, moduleId, achievement, percentage, award), callback);
    }

    /**
     * 修改工资等级
     */
    public static void UpdateSalaryLevel(String id, String salaryGroupId, String moduleId, String achievement, String percentage, String award, HttpUtils.HttpCallback callback) {
        // The level fields come from salaryLevel, as in the create call, and then Id is added to
        // select the level to change.
        Map<String, String> map = salaryLevel(salaryGroupId, moduleId, achievement, percentage, award);
        map.put("Id", id);
        post(UPDATESALARYLEVEL, map, callback);
    }

    private static Map<String, String> salaryLevel(String salaryGroupId, String moduleId, String achievement, String percentage, String award) {
        // All five keys are written, but any null value is dropped by Gson, so a missing argument
        // means a missing key rather than a JSON null.
        Map<String, String> map = new HashMap<>();
        map.put("SalaryGroupID", salaryGroupId);
        map.put("ModuleID", moduleId);
        map.put("Achievement", achievement);
        map.put("Percentage", percentage);
        map.put("Award", award);
        return map;
    }

    /**
     * 删除工资等级
     */
    public static void DeleteSalaryLevel(String id, HttpUtils.HttpCallback callback) {
        // Only the level Id is sent; the group the level belongs to is not part of the body.
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        post(DELETESALARYLEVEL, map, callback);
    }

    /**
     * 工资明细（分页；userId 为 "0" 时是全部人员）
     */
    public static void getUserSalary(String pageIndex, String startTime, String endTime, String userId, HttpUtils.HttpCallback callback) {
        // The page number and both time bounds pass through untouched, so their format is whatever
        // the caller builds.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        map.put("UserId", userId);
        post(USERSALARY, map, callback);
    }

    /**
     * 店员列表
     */
    public static void clerk(String userId, HttpUtils.HttpCallback callback) {
        // userId selects whose clerks are listed, and a null value drops the key from the body.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", userId);
        post(CLERK, map, callback);
    }

    /**
     * 添加经纪人：发送验证码
     */
    public static void getJjrCode(String phone, HttpUtils.HttpCallback callback) {
        // Only the phone number is sent. The verification code that results is passed later to
        // insertJjr as smsCode.
        Map<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        post(JJRCODE, map, callback);
    }

    /**
     * 添加经纪人（sex 1 男 2 女）
     */
    public static void insertJjr(String loginName, String name, String sex, String smsCode, HttpUtils.HttpCallback callback) {
        // The four arguments go out as LoginName, Name, Sex and SMSCode, and a null argument drops
        // its key.
        Map<String, String> map = new HashMap<>();
        map.put("LoginName", loginName);
        map.put("Name", name);
        map.put("Sex", sex);
        map.put("SMSCode", smsCode);
        post(JJR, map, callback);
    }

    /**
     * 打卡模板列表
     */
    public static void GetUserSideMoudleList(HttpUtils.HttpCallback callback) {
        // The body is empty and is authenticated through post, like the other template list calls.
        post(USERSIDEMOUDLELIST, new HashMap<String, String>(), callback);
    }

    /**
     * 新建打卡模板（时间 "2000-1-1 HH:mm"）
     */
    public static void InsertUserSideMoudle(String startTime, String endTime, HttpUtils.HttpCallback callback) {
        // Start and end are sent as the full strings, for example "2000-1-1 09:00" and "2000-1-1
        // 18:00". This method does not parse them or check that the start comes before the end.
        Map<String, String> map = new HashMap<>();
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        post(INSERTUSERSIDEMOUDLE, map, callback);
    }

    /**
     * 修改打卡模板
     */
    public static void UpdateUserSideMoudle(String startTime, String endTime, String intermediaryId, String id, HttpUtils.HttpCallback callback) {
        // Unlike the create call, an update also carries IntermediaryID and Id alongside the two
        // times.
        Map<String, String> map = new HashMap<>();
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        map.put("IntermediaryID", intermediaryId);
        map.put("Id", id);
        post(UPDATEUSERSIDEMOUDLE, map, callback);
    }

    /**
     * 删除打卡模板
     */
    public static void DeleteUserSideMoudle(String id, HttpUtils.HttpCallback callback) {
        // Only the template Id is sent, so removing a template needs no other field.
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        post(DELETEUSERSIDEMOUDLE, map, callback);
    }

    /**
     * 给员工设置打卡模板
     */
    public static void SetUserSideGroup(String userId, String sideModuleId, HttpUtils.HttpCallback callback) {
        // A user is paired with a clock-in template through the UserId and SideModuleId keys.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("SideModuleId", sideModuleId);
        post(SETUSERSIDEGROUP, map, callback);
    }

    /**
     * 员工一天的位置轨迹（date: yyyy-M-d）
     */
    public static void GetTrajectory(String date, String userId, HttpUtils.HttpCallback callback) {
        // The date string is not reformatted, so a zero-padded value reaches the server exactly as
        // typed.
        Map<String, String> map = new HashMap<>();
        map.put("Date", date);
        map.put("UserId", userId);
        post(TRAJECTORY, map, callback);
    }

    /**
     * 分模块业绩统计（month: yyyy-M）
     */
    public static void getReportList(String month, String moduleId, HttpUtils.HttpCallback callback) {
        // month and moduleId pass through as text, with no check that the month matches the
        // documented pattern.
        Map<String, String> map = new HashMap<>();
        map.put("Month", month);
        map.put("ModuleID", moduleId);
        post(REPORTLIST, map, callback);
    }

    /**
     * 总体业绩统计
     */
    public static void getReportAllList(String month, HttpUtils.HttpCallback callback) {
        // The body is that of getReportList without ModuleID, so only the month selects the
        // figures.
        Map<String, String> map = new HashMap<>();
        map.put("Month", month);
        post(REPORTALLLIST, map, callback);
    }

    /**
     * This helper serves the salary, staff, template, report, building and finance calls. It
     * prefixes the path with URL, serializes the map and sends it with the Token header when login
     * data is present.
     */
    private static void post(String path, Map<String, String> map, HttpUtils.HttpCallback callback) {
        new HttpUtils().postNewLoginJson(URL + path, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 获取通知分组（已关注、未关注）
     *
     * @param callback
     */
    public static void getNotifyGroupForUsersList(HttpUtils.HttpCallback callback) {
        // The empty map becomes {}, the same body the post helper would send.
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
        // ids is one comma-joined string such as "3,7,12", not a JSON array; joining the ids is up
        // to the caller.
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
        // Both values are strings, so a groupId of -1 must be passed as "-1".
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
        // Only the notification Id is sent, under the key Id.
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
        // The page index is the only field sent for this list.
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
        // The key is Id, not a key named after the demand, even though the value is a demand Id.
        map.put("Id", id);
        new HttpUtils().postNewLoginJson(URL + GUESTROOMNEXTLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 发布找房需求
     */
    public static void insertGuestRoom(String HouseTypeID, String AreaName, String BuildingName, String Use, String HouseType,
                                       String MinArea, String MaxArea, String MinPrice, String MaxPrice, String Remark,
                                       HttpUtils.HttpCallback callback) {
        // Each of the ten fields is copied under a key spelled like its parameter. Ranges such as
        // MinArea to MaxArea and MinPrice to MaxPrice stay strings and are never compared here.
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

    /**
     * 新房订单列表
     */
    public static void RunningsList(String pageIndex, String keyword, HttpUtils.HttpCallback callback) {
        // The call delegates with type "0", which makes it the new-house case of getRunningsList.
        getRunningsList(pageIndex, keyword, "0", callback);
    }

    /**
     * 订单列表：type 0 新房 1 低价房 2 共享房
     */
    public static void getRunningsList(String pageIndex, String keyword, String type, HttpUtils.HttpCallback callback) {
        // The three values go out as PageIndex, KeyWord and Type; a null keyword drops KeyWord
        // from the body.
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
        // Only the order Id is sent.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        new HttpUtils().postNewLoginJson(URL + RUNNINGSINFO, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 报备客户
     */
    public static void InsertRunnings(String BuildingID, String CustomerID, String CustomerPhoneID, HttpUtils.HttpCallback callback) {
        // The building, customer and customer-phone ids are sent as strings under keys ending in
        // ID.
        Map<String, String> map = new HashMap<>();
        map.put("BuildingID", BuildingID);
        map.put("CustomerID", CustomerID);
        map.put("CustomerPhoneID", CustomerPhoneID);
        new HttpUtils().postNewLoginJson(URL + INSERTRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 新房恒大报备（带身份证号码）
     */
    public static void insertRunningsModels(String BuildingID, String CustomerID, String CustomerPhoneID, String idCardNo, HttpUtils.HttpCallback callback) {
        // The same three ids as InsertRunnings are sent, plus IdCardNo, but to a separate path.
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
        // The literal "{}" is sent instead of a serialized empty map, which produces the same
        // body.
        new HttpUtils().postNewLoginJson(URL + CUSTOMERSLIST, "{}", callback);
    }

    /**
     * 修改客户姓名、电话
     */
    public static void UpdateCustomers(String Id, String name, List<CustomersListBean.DataBean.PhoneListBean> phones, HttpUtils.HttpCallback callback) {
        // The map holds Object values so that the phone list can sit beside the strings. Gson
        // writes the list as a JSON array of objects built from each PhoneListBean's fields.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", Id);
        map.put("Name", name);
        map.put("PhoneList", phones);
        new HttpUtils().postNewLoginJson(URL + UPDATECUSTOMERS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 楼盘列表（type 0 新房，1 低价房）
     */
    public static void getBuildingList(String type, HttpUtils.HttpCallback callback) {
        // Type is the only field; its meaning for each value is given in the method's Javadoc.
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        post(BUILDINGLIST, map, callback);
    }

    /**
     * 楼盘详情
     */
    public static void getBuildingInfo(String Id, HttpUtils.HttpCallback callback) {
        // The building Id is sent through post with the Token header.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        post(BUILDINGINFO, map, callback);
    }

    /**
     * 楼盘动态（分页）
     */
    public static void getDynamicList(String pageIndex, HttpUtils.HttpCallback callback) {
        // The page index is the only field; no building Id is sent.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        post(DYNAMICLIST, map, callback);
    }

    /**
     * 楼盘优劣势
     */
    public static void getProConList(HttpUtils.HttpCallback callback) {
        // The body is empty, so the same list comes back for any caller with the same Token.
        post(PROCONLIST, new HashMap<String, String>(), callback);
    }

    /**
     * 上班、下班打卡
     *
     * @param type  1上班 2下班
     * @param image 照片 Base64，没有时为""
     */
    public static void insertClockIn(String type, String location, String latitude, String longitude, String remark, String image, HttpUtils.HttpCallback callback) {
        // image is "" when there is no photo. An empty string keeps the Image key in the JSON,
        // whereas null would make Gson drop it.
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("Location", location);
        map.put("Latitude", latitude);
        map.put("Longitude", longitude);
        map.put("Remark", remark);
        map.put("Image", image);
        new HttpUtils().postNewLoginJson(URL + INSERTCLOCKIN, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 内勤记录
     *
     * @param month yyyy-MM
     */
    public static void getInternalAttendanceRecordList(String userId, String month, HttpUtils.HttpCallback callback) {
        // UserId and Month are sent as given, and the month is not checked against yyyy-MM here.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("Month", month);
        new HttpUtils().postNewLoginJson(URL + INTERNALATTENDANCELIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 一个人一天的考勤
     *
     * @param sideDay yyyy-MM-dd
     */
    public static void getAttendanceDetail(String userId, String sideDay, HttpUtils.HttpCallback callback) {
        // UserId and SideDay are sent as given, one person and one day per request.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("SideDay", sideDay);
        new HttpUtils().postNewLoginJson(URL + ATTENDANCEDETAIL, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 外勤打卡
     *
     * @param outSideType 1普通 2实勘 3带看
     * @param images      照片 Base64
     */
    public static void insertOutSide(String outSideType, String location, String latitude, String longitude, String content, List<String> images, HttpUtils.HttpCallback callback) {
        // ImageList is serialized as a JSON array of strings: an empty list sends [], while null
        // drops the key.
        Map<String, Object> map = new HashMap<>();
        map.put("OutSideType", outSideType);
        map.put("Location", location);
        map.put("Latitude", latitude);
        map.put("Longitude", longitude);
        map.put("OutSideContent", content);
        map.put("ImageList", images);
        new HttpUtils().postNewLoginJson(URL + INSERTOUTSIDE, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 外勤记录：一个月里每天各类外勤的次数
     */
    public static void getFieldRecordList(String userId, String month, HttpUtils.HttpCallback callback) {
        // The body matches getInternalAttendanceRecordList's UserId and Month, but the path
        // differs.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("Month", month);
        new HttpUtils().postNewLoginJson(URL + FIELDRECORDLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 一天里某类外勤的记录
     */
    public static void getFieldRecordListList(String userId, String outSideType, String sideTime, HttpUtils.HttpCallback callback) {
        // outSideType and sideTime narrow the records to one type on one day for the given user.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("OutSideType", outSideType);
        map.put("SideTime", sideTime);
        new HttpUtils().postNewLoginJson(URL + FIELDRECORDLISTLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 请假、外出、补签申请
     *
     * @param processType 1请假 2外出 3补签
     */
    public static void insertProcess(String processType, String processTypes, String retroactiveDate, String startTime, String endTime, String timeLong,
                                     String reason, List<String> images, HttpUtils.HttpCallback callback) {
        // All eight keys are written whatever processType is; only null values are left out, and
        // the body does not change with the type.
        Map<String, Object> map = new HashMap<>();
        map.put("ProcessType", processType);
        map.put("ProcessTypes", processTypes);
        map.put("RetroactiveDate", retroactiveDate);
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        map.put("TimeLong", timeLong);
        map.put("Reason", reason);
        map.put("ImageList", images);
        new HttpUtils().postNewLoginJson(URL + INSERTPROCESS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 金融机构列表
     */
    public static void GetFinanceCompanyList(String pageIndex, HttpUtils.HttpCallback callback) {
        // The page index is sent through post, so the request carries the Token header.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        post(FINANCECOMPANYLIST, map, callback);
    }

    /**
     * 金融机构详情（含第一页评论）
     */
    public static void GetFinanceCompanyInfo(String Id, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Only the company Id is sent; later comment pages come from GetFinaEvaluatPage.
        map.put("Id", Id);
        post(FINANCECOMPANYINFO, map, callback);
    }

    /**
     * 金融机构评论：type 0 全部 5 好评 3 中评 1 差评
     */
    public static void GetFinaEvaluatPage(String type, String Id, String pageIndex, HttpUtils.HttpCallback callback) {
        // Type, Id and PageIndex are all strings, so a review filter such as 5 is passed as "5".
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("Id", Id);
        map.put("PageIndex", pageIndex);
        post(FINAEVALUATPAGE, map, callback);
    }

    /**
     * 金融订单
     */
    public static void getFinacialRunningList(String pageIndex, String keyword, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // The keyword is sent as given; a null keyword drops the KeyWord key.
        map.put("PageIndex", pageIndex);
        map.put("KeyWord", keyword);
        post(FINACIALRUNNINGLIST, map, callback);
    }

    /**
     * 金融订单（新）
     */
    public static void getFinalRunningList(String pageIndex, HttpUtils.HttpCallback callback) {
        Map<String, String> map = new HashMap<>();
        // Unlike getFinacialRunningList, no KeyWord is sent here, only the page index.
        map.put("PageIndex", pageIndex);
        post(FINALRUNNINGLIST, map, callback);
    }

    /**
     * 向金融机构报备客户
     */
    public static void InsertFinanceRunnings(String CompanyId, String CustomerID, String CustomerPhoneID, HttpUtils.HttpCallback callback) {
        // The body has the same shape as InsertDecorationRunnings, but the path differs: company,
        // customer and phone ids.
        Map<String, String> map = new HashMap<>();
        map.put("CompanyId", CompanyId);
        map.put("CustomerID", CustomerID);
        map.put("CustomerPhoneID", CustomerPhoneID);
        post(INSERTFINANCERUNNINGS, map, callback);
    }

    /**
     * 评价金融订单：星数、内容、照片（Base64）
     */
    public static void FinalInsertEvaluat(String degree, String content, String sourceId, JSONArray photos, HttpUtils.HttpCallback callback) {
        // photos must not be null, because its length is read first. Each element is turned into
        // text by optString, so a number such as 12 is sent as "12".
        List<String> list = new ArrayList<>();
        for (int i = 0; i < photos.length(); i++) {
            list.add(photos.optString(i));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Degree", degree);
        map.put("Content", content);
        map.put("SourceId", sourceId);
        // The key is spelled Photoes, and it is sent exactly as written.
        map.put("Photoes", list);
        new HttpUtils().postNewLoginJson(URL + FINALINSERTEVALUAT, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * These constants are declared after the methods above, but as static final strings they are
     * ready before any method runs.
     */
    private static final String DECORATIONCOMPANYLIST = "/api/Decoration/GetDecorationCompanyList";//装修公司列表
    private static final String DECORATIONCOMPANYINFO = "/api/Decoration/GetDecorationCompanyInfo";//装修公司详情
    private static final String EVALUATPAGE = "/api/Decoration/GetEvaluatPage";//装修公司评论分页
    private static final String INSERTEVALUAT = "/api/Decoration/InsertEvaluat";//评价装修订单
    private static final String DECORATIONORDERLIST = "/api/Decoration/GetDecorationOrderList";//装修订单
    private static final String INSERTDECORATIONRUNNINGS = "/api/Decoration/InsertDecorationRunnings";//报备客户到装修公司
    private static final String DECORATIONRUNNINGSINFO = "/api/Decoration/GetDecorationRunningsInfo";//装修佣金订单详情
    private static final String UPDATEDECORATIONRUNNINGS = "/api/Decoration/UpdateDecorationRunnings";//预备资料
    private static final String INSERTDECORATIONIMAGE = "/api/Decoration/InsertDecorationRunningsImage";//步骤上传图片
    private static final String DELETEDECORATIONIMAGE = "/api/Decoration/DeleteDecorationRunningsImage";//步骤删除图片

    /**
     * 装修公司列表
     */
    public static void GetDecorationCompanyList(String pageIndex, HttpUtils.HttpCallback callback) {
        // The page index is sent directly with postNewLoginJson rather than through post, which
        // gives the same result.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        new HttpUtils().postNewLoginJson(URL + DECORATIONCOMPANYLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 装修公司详情（含案例、首页评论）
     */
    public static void GetDecorationCompanyInfo(String Id, HttpUtils.HttpCallback callback) {
        // Only the company Id is sent; further comment pages come from GetEvaluatPage.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        new HttpUtils().postNewLoginJson(URL + DECORATIONCOMPANYINFO, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 装修公司评论：type 0 全部 5 好评 3 中评 1 差评
     */
    public static void GetEvaluatPage(String type, String Id, String pageIndex, HttpUtils.HttpCallback callback) {
        // The three strings go out as Type, Id and PageIndex, matching the finance version under
        // another path.
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("Id", Id);
        map.put("PageIndex", pageIndex);
        new HttpUtils().postNewLoginJson(URL + EVALUATPAGE, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 评价装修订单：评分1-5、内容、订单Id、图片（base64）
     */
    public static void insertEvaluat(String degree, String content, String sourceId, JSONArray photos, HttpUtils.HttpCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Degree", degree);
        map.put("Content", content);
        map.put("SourceId", sourceId);
        // photos must not be null. Unlike FinalInsertEvaluat, elements are kept as opt returns
        // them, so Gson writes each by its runtime type: a string stays a string, and a number
        // such as 12 stays 12.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < photos.length(); i++) {
            list.add(photos.opt(i));
        }
        map.put("Photoes", list);
        new HttpUtils().postNewLoginJson(URL + INSERTEVALUAT, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 装修订单
     */
    public static void GetDecorationOrderList(String pageIndex, HttpUtils.HttpCallback callback) {
        // The page index is the only field sent for the decoration orders.
        Map<String, String> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        new HttpUtils().postNewLoginJson(URL + DECORATIONORDERLIST, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 报备客户到装修公司
     */
    public static void InsertDecorationRunnings(String CompanyId, String CustomerID, String CustomerPhoneID, HttpUtils.HttpCallback callback) {
        // Company, customer and phone ids are sent as strings under CompanyId, CustomerID and
        // CustomerPhoneID.
        Map<String, String> map = new HashMap<>();
        map.put("CompanyId", CompanyId);
        map.put("CustomerID", CustomerID);
        map.put("CustomerPhoneID", CustomerPhoneID);
        new HttpUtils().postNewLoginJson(URL + INSERTDECORATIONRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 装修佣金订单详情
     */
    public static void GetDecorationRunningsInfo(String Id, HttpUtils.HttpCallback callback) {
        // Only the order Id is sent.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        new HttpUtils().postNewLoginJson(URL + DECORATIONRUNNINGSINFO, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 预备资料：面积、地址、备注
     */
    public static void UpdateDecorationRunnings(String Id, String area, String address, String remark, HttpUtils.HttpCallback callback) {
        // The area is sent as text under CustomerArea, so any unit or number format is the
        // caller's choice.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        map.put("CustomerArea", area);
        map.put("CustomerAddress", address);
        map.put("Remark", remark);
        new HttpUtils().postNewLoginJson(URL + UPDATEDECORATIONRUNNINGS, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 订单步骤上传图片（base64）
     */
    public static void InsertDecorationRunningsImage(String Id, String groupId, String imageType, String image, HttpUtils.HttpCallback callback) {
        // Each call uploads one image string, with GroupID and ImageType telling the server where
        // it belongs.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        map.put("GroupID", groupId);
        map.put("ImageType", imageType);
        map.put("Image", image);
        new HttpUtils().postNewLoginJson(URL + INSERTDECORATIONIMAGE, MyGson.getInstance().toJson(map), callback);
    }

    /**
     * 订单步骤删除图片
     */
    public static void DeleteDecorationRunningsImage(String Id, String imageId, HttpUtils.HttpCallback callback) {
        // Both the order Id and the ImageId are needed to remove a single image.
        Map<String, String> map = new HashMap<>();
        map.put("Id", Id);
        map.put("ImageId", imageId);
        new HttpUtils().postNewLoginJson(URL + DELETEDECORATIONIMAGE, MyGson.getInstance().toJson(map), callback);
    }
}
