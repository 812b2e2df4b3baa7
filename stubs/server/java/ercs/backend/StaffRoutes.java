/* Part of the backend stand-in: adding an agent (SMS code), clock-in templates, a person's location track. */
package ercs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;

import static ercs.backend.BackendServer.text;
import static ercs.backend.SalaryRoutes.add;
import static ercs.backend.SalaryRoutes.copy;
import static ercs.backend.SalaryRoutes.date;
import static ercs.backend.SalaryRoutes.find;

final class StaffRoutes {
    private static final Random RANDOM = new Random();

    static void register(BackendServer server) {
        server.route("/api/Staff/GetJjrCode", (body, user) -> {
            if (text(body, "Phone").length() != 11) {
                throw new BackendServer.Refused("手机号不正确");
            }
            if (login(server, text(body, "Phone")) != null) {
                throw new BackendServer.Refused("该手机号已注册");
            }
            JsonObject code = new JsonObject();//the SMS sent: the last code of a phone counts
            code.addProperty("Phone", text(body, "Phone"));
            code.addProperty("Code", String.valueOf(100000 + RANDOM.nextInt(900000)));
            server.table("SmsCodes").add(code);
            return null;
        });
        server.route("/api/Staff/InsertJjr", (body, user) -> {
            JsonObject sent = null;
            for (JsonElement e : server.table("SmsCodes")) {
                sent = text(e.getAsJsonObject(), "Phone").equals(text(body, "LoginName")) ? e.getAsJsonObject() : sent;
            }
            if (sent == null || !text(sent, "Code").equals(text(body, "SMSCode"))) {
                throw new BackendServer.Refused("验证码错误");
            }
            if (login(server, text(body, "LoginName")) != null) {
                throw new BackendServer.Refused("该手机号已注册");
            }
            server.table("SmsCodes").remove(sent);
            JsonObject agent = add(server.table("Users"), body, "LoginName", "Name", "Sex");
            agent.addProperty("PassWord", "123456");//initial password
            agent.addProperty("DepName", "");
            agent.addProperty("Tabs", "");
            return null;
        });
        server.route("/api/UserSide/GetUserSideMoudleList", (body, user) -> server.table("SideModules"));
        server.route("/api/UserSide/InsertUserSideMoudle", (body, user) -> {
            JsonObject row = add(server.table("SideModules"), times(body), "StartTime", "EndTime");
            row.addProperty("IntermediaryID", text(user, "Id"));
            return row;
        });
        server.route("/api/UserSide/UpdateUserSideMoudle", (body, user) ->
                copy(times(body), find(server.table("SideModules"), text(body, "Id"), "打卡模板不存在"), "StartTime", "EndTime", "IntermediaryID"));
        server.route("/api/UserSide/DeleteUserSideMoudle", (body, user) -> {
            server.table("SideModules").remove(find(server.table("SideModules"), text(body, "Id"), "打卡模板不存在"));
            return null;
        });
        server.route("/api/UserSide/SetUserSideGroup", (body, user) -> {
            find(server.table("SideModules"), text(body, "SideModuleId"), "打卡模板不存在");
            find(server.table("Users"), text(body, "UserId"), "员工不存在").addProperty("SideModuleId", text(body, "SideModuleId"));
            return null;
        });
        server.route("/api/Staff/GetTrajectory", (body, user) -> {
            JsonArray points = new JsonArray();
            for (JsonElement e : server.table("Trajectories")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "UserId").equals(text(body, "UserId")) && date(text(p, "CreatedTime")).equals(date(text(body, "Date")))) {
                    points.add(p);
                }
            }
            return points;
        });
    }

    private static JsonObject login(BackendServer server, String loginName) {
        for (JsonElement e : server.table("Users")) {
            if (text(e.getAsJsonObject(), "LoginName").equals(loginName)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The body with its times "2000-1-1 HH:mm" stored as "2000-01-01T09:00:00". */
    private static JsonObject times(JsonObject body) throws BackendServer.Refused {
        JsonObject row = body.deepCopy();
        try {
            for (String key : new String[]{"StartTime", "EndTime"}) {
                row.addProperty(key, LocalDateTime.parse(text(body, key), DateTimeFormatter.ofPattern("y-M-d H:m"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            }
        } catch (RuntimeException e) {
            throw new BackendServer.Refused("时间不正确");
        }
        return row;
    }
}
