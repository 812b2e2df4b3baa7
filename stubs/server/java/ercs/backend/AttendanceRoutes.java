/* Part of the backend stand-in: in-office clock-in and clock-out, field clock-in, their records, a day's detail, approvals. */
package ercs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;

import static ercs.backend.BackendServer.text;
import static ercs.backend.SalaryRoutes.add;
import static ercs.backend.SalaryRoutes.date;
import static ercs.backend.SalaryRoutes.find;

final class AttendanceRoutes {
    private static final String[] CLOCK = {"LeaveType", "Time", "Location", "ImagePage", "Latitude", "Longitude"};

    static void register(BackendServer server) {
        server.route("/api/Attendance/InsertClockIn", (body, user) -> {
            located(body);
            LocalDateTime now = LocalDateTime.now();
            JsonObject day = day(server, text(user, "Id"), now.toLocalDate().toString());
            if (day == null) {
                day = add(server.table("ClockIns"), body);
                day.addProperty("UserId", text(user, "Id"));
                day.addProperty("SideDay", now.toLocalDate().toString());
                day.addProperty("ImagePath", "/clockin/");
                day.addProperty("Frequency", "0");
                for (String key : CLOCK) {
                    day.addProperty("Start" + key, key.equals("LeaveType") ? "未打卡" : "");
                    day.addProperty("End" + key, key.equals("LeaveType") ? "未打卡" : "");
                }
            }
            String side = text(body, "Type").equals("1") ? "Start" : "End";
            if (side.equals("Start") && !text(day, "StartTime").isEmpty()) {
                throw new BackendServer.Refused("今天已打过上班卡");
            }
            String[] work = work(server, user);
            LocalTime time = now.toLocalTime().withNano(0);
            boolean off = !work[0].isEmpty() && (side.equals("Start") ? time.isAfter(LocalTime.parse(work[0])) : time.isBefore(LocalTime.parse(work[1])));
            day.addProperty(side + "LeaveType", off ? (side.equals("Start") ? "迟到" : "早退") : "正常");
            day.addProperty(side + "Time", time.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            for (String key : new String[]{"Location", "Latitude", "Longitude", "Remark"}) {
                day.addProperty(side + key, text(body, key));
            }
            day.addProperty(side + "ImagePage", photo(server, text(day, "Id") + "_" + side, text(body, "Image")));
            day.addProperty("Frequency", String.valueOf(Integer.parseInt(text(day, "Frequency")) + 1));
            return null;
        });
        server.route("/api/Attendance/GetInternalAttendanceRecordList", (body, user) -> inMonth(server.table("ClockIns"), body));
        server.route("/api/Attendance/GetAttendanceDetail", (body, user) -> {
            JsonObject person = find(server.table("Users"), text(body, "UserId"), "员工不存在");
            JsonObject day = day(server, text(body, "UserId"), date(text(body, "SideDay")).toString());
            JsonObject detail = day == null ? new JsonObject() : day.deepCopy();
            for (String key : CLOCK) {
                for (String side : new String[]{"Start", "End"}) {
                    detail.addProperty(side + key, day == null ? (key.equals("LeaveType") ? "未打卡" : "") : text(day, side + key));
                }
            }
            detail.addProperty("SideDay", date(text(body, "SideDay")).toString());
            detail.addProperty("Frequency", day == null ? "0" : text(day, "Frequency"));
            detail.addProperty("Name", text(person, "Name"));
            detail.addProperty("Phone", text(person, "LoginName"));
            String[] work = work(server, person);
            detail.addProperty("WorkStartTime", work[0]);
            detail.addProperty("WorkEndTime", work[1]);
            return detail;
        });
        server.route("/api/OutSide/InsertOutSide", (body, user) -> {
            located(body);
            if (!text(body, "OutSideType").matches("[123]")) {
                throw new BackendServer.Refused("请选择外勤类型");
            }
            LocalDateTime now = LocalDateTime.now().withNano(0);
            JsonObject row = add(server.table("OutSides"), body, "OutSideType", "Location", "Latitude", "Longitude", "OutSideContent");
            row.addProperty("UserId", text(user, "Id"));
            row.addProperty("SideDay", now.toLocalDate().toString());
            row.addProperty("CreatedTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            row.addProperty("ImagePath", "/outside/");
            row.add("ImagePageList", photos(server, text(row, "Id"), body));
            return null;
        });
        server.route("/api/OutSide/GetFieldRecordList", (body, user) -> {
            Map<String, int[]> days = new TreeMap<>();
            for (JsonElement e : inMonth(server.table("OutSides"), body)) {
                days.computeIfAbsent(text(e.getAsJsonObject(), "SideDay"), k -> new int[4])[Integer.parseInt(text(e.getAsJsonObject(), "OutSideType"))]++;
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, int[]> d : days.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("SideDay", d.getKey());
                for (int type = 1; type <= 3; type++) {
                    row.addProperty("Number" + type, String.valueOf(d.getValue()[type]));
                }
                rows.add(row);
            }
            return rows;
        });
        server.route("/api/OutSide/GetFieldRecordListList", (body, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.table("OutSides")) {
                JsonObject r = e.getAsJsonObject();
                if (text(r, "UserId").equals(text(body, "UserId")) && text(r, "OutSideType").equals(text(body, "OutSideType"))
                        && date(text(r, "SideDay")).equals(date(text(body, "SideTime")))) {
                    rows.add(r);
                }
            }
            return rows;
        });
        server.route("/api/Process/InsertProcess", (body, user) -> {
            if (!text(body, "ProcessType").matches("[123]")) {
                throw new BackendServer.Refused("请选择审批类型");
            }
            if (text(body, "Reason").isEmpty()) {
                throw new BackendServer.Refused("请填写事由");
            }
            JsonObject row = add(server.table("Processes"), body, "ProcessType", "ProcessTypes", "RetroactiveDate", "StartTime", "EndTime", "TimeLong", "Reason");
            row.addProperty("UserId", text(user, "Id"));
            row.addProperty("Status", "待审批");
            row.add("ImagePageList", photos(server, "p" + text(row, "Id"), body));
            return null;
        });
    }

    private static void located(JsonObject body) throws BackendServer.Refused {
        if (text(body, "Location").isEmpty()) {
            throw new BackendServer.Refused("请先定位");
        }
    }

    private static JsonObject day(BackendServer server, String userId, String sideDay) {
        for (JsonElement e : server.table("ClockIns")) {
            if (text(e.getAsJsonObject(), "UserId").equals(userId) && text(e.getAsJsonObject(), "SideDay").equals(sideDay)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The person's shift times "HH:mm" from the clock-in template, "" without one. */
    private static String[] work(BackendServer server, JsonObject person) {
        try {
            JsonObject module = find(server.table("SideModules"), text(person, "SideModuleId"), "");
            return new String[]{text(module, "StartTime").substring(11, 16), text(module, "EndTime").substring(11, 16)};
        } catch (BackendServer.Refused e) {
            return new String[]{"", ""};
        }
    }

    /** The rows of the person UserId in the Month ("yyyy-MM" or "yyyy-M"), by day. */
    private static JsonArray inMonth(JsonArray table, JsonObject body) throws BackendServer.Refused {
        YearMonth month;
        try {
            month = YearMonth.parse(text(body, "Month"), DateTimeFormatter.ofPattern("y-M"));
        } catch (RuntimeException e) {
            throw new BackendServer.Refused("月份不正确");
        }
        Map<String, JsonElement> rows = new TreeMap<>();
        for (JsonElement e : table) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "UserId").equals(text(body, "UserId")) && YearMonth.from(date(text(r, "SideDay"))).equals(month)) {
                rows.put(text(r, "SideDay") + text(r, "CreatedTime") + text(r, "Id"), r);
            }
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return list;
    }

    /** Stores the photos of ImageList (Base64) and gives their names. */
    private static JsonArray photos(BackendServer server, String id, JsonObject body) {
        JsonArray names = new JsonArray();
        JsonArray images = body.has("ImageList") ? body.getAsJsonArray("ImageList") : new JsonArray();
        for (int i = 0; i < images.size(); i++) {
            names.add(photo(server, id + "_" + (i + 1), images.get(i).getAsString()));
        }
        return names;
    }

    private static String photo(BackendServer server, String name, String base64) {
        if (base64.isEmpty()) {
            return "";
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("Name", name + ".jpg");
        photo.addProperty("Data", base64);
        server.table("Photos").add(photo);
        return name + ".jpg";
    }
}
