/* Part of the backend stand-in: salary templates and levels, salary detail, staff list, performance statistics. */
package ercs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

import static ercs.backend.BackendServer.text;

final class SalaryRoutes {
    private static final String[] ALL_PREFIXES = {"", "NewHouse", "LowPriceHouse", "LowPriceHouse2", "Decoration"};

    static void register(BackendServer server) {
        server.route("/api/Salary/GetSalaryGroupList", (body, user) -> server.table("SalaryGroups"));
        server.route("/api/Salary/InsertSalaryGroupModel", (body, user) ->
                add(server.table("SalaryGroups"), body, "Name", "Remark", "PercentageType", "PercentageAccording", "MinSalary"));
        server.route("/api/Salary/UpdateSalaryGroup", (body, user) ->
                copy(body, find(server.table("SalaryGroups"), text(body, "Id"), "工资模板不存在"), "Name", "Remark", "PercentageType", "PercentageAccording", "MinSalary"));
        server.route("/api/Salary/SalaryGroupListDetele", (body, user) -> {
            server.table("SalaryGroups").remove(find(server.table("SalaryGroups"), text(body, "Id"), "工资模板不存在"));
            removeWhere(server.table("SalaryLevels"), "SalaryGroupID", text(body, "Id"));
            return null;
        });
        server.route("/api/Salary/SetUserSalaryGroup", (body, user) -> {
            find(server.table("SalaryGroups"), text(body, "SalaryGroupID"), "工资模板不存在");
            JsonObject staff = find(server.table("Users"), text(body, "UserId"), "员工不存在");
            staff.addProperty("SalaryGroupID", text(body, "SalaryGroupID"));
            return null;
        });
        server.route("/api/Salary/GetSalaryLevelByGroupIdList", (body, user) -> where(server.table("SalaryLevels"), "SalaryGroupID", text(body, "SalaryGroupID")));
        server.route("/api/Salary/InsertSalaryLevelModel", (body, user) -> {
            find(server.table("SalaryGroups"), text(body, "SalaryGroupID"), "工资模板不存在");
            return add(server.table("SalaryLevels"), body, "SalaryGroupID", "ModuleID", "Achievement", "Percentage", "Award");
        });
        server.route("/api/Salary/UpdateSalaryLevel", (body, user) ->
                copy(body, find(server.table("SalaryLevels"), text(body, "Id"), "工资等级不存在"), "ModuleID", "Achievement", "Percentage", "Award"));
        server.route("/api/Salary/DeleteSalaryLevel", (body, user) -> {
            server.table("SalaryLevels").remove(find(server.table("SalaryLevels"), text(body, "Id"), "工资等级不存在"));
            return null;
        });
        server.route("/api/Salary/GetUserSalary", (body, user) -> userSalary(server, body));
        server.route("/api/Staff/ClerkList", (body, user) -> {
            JsonArray staff = new JsonArray();
            for (JsonElement e : server.table("Users")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                u.remove("PassWord");
                u.addProperty("IsSetSalaryGroup", String.valueOf(!text(u, "SalaryGroupID").isEmpty()));
                u.addProperty("IsSetSideModule", String.valueOf(!text(u, "SideModuleId").isEmpty()));
                staff.add(u);
            }
            return staff;
        });
        server.route("/api/Report/GetReportList", (body, user) -> report(server, text(body, "Month"), text(body, "ModuleID")));
        server.route("/api/Report/GetReportAllList", (body, user) -> report(server, text(body, "Month"), null));
    }

    /** The stored salary rows of one person ("0": everyone) between two dates: totals and one page of 10. */
    private static JsonObject userSalary(BackendServer server, JsonObject body) throws BackendServer.Refused {
        LocalDate start = date(text(body, "StartTime")), end = date(text(body, "EndTime"));
        int page = Integer.parseInt(text(body, "PageIndex"));
        JsonArray rows = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : server.table("UserSalary")) {
            JsonObject r = e.getAsJsonObject();
            LocalDate day = date(text(r, "SubscribeTime"));
            if ((text(body, "UserId").equals("0") || text(r, "UserId").equals(text(body, "UserId"))) && !day.isBefore(start) && !day.isAfter(end)) {
                total = total.add(new BigDecimal(text(r, "Brokerage")));
                if (count++ / 10 == page - 1) {
                    JsonObject row = r.deepCopy();
                    row.addProperty("UserName", text(find(server.table("Users"), text(r, "UserId"), "员工不存在"), "Name"));
                    rows.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("TotalSalary", total.stripTrailingZeros().toPlainString());
        data.addProperty("Count", String.valueOf(count));
        data.add("SalaryUsersRunningList", rows);
        return data;
    }

    /**
     * Counts and sums of the stored performance records of the month, one row per person, then the total row:
     * per module (filed / viewed / subscribed counts, brokerage sums), or with module null, subscriptions and
     * brokerage of each of the four modules.
     */
    private static JsonArray report(BackendServer server, String month, String module) throws BackendServer.Refused {
        LocalDate first = date(month + "-1");
        JsonArray rows = new JsonArray();
        JsonObject total = new JsonObject();
        total.addProperty("UserName", "合计");
        for (JsonElement e : server.table("PerformanceRecords")) {
            JsonObject r = e.getAsJsonObject();
            LocalDate day = date(text(r, "Time"));
            if (day.getYear() != first.getYear() || day.getMonth() != first.getMonth() || (module != null && !text(r, "ModuleID").equals(module))) {
                continue;
            }
            JsonObject row = null;
            for (JsonElement o : rows) {
                row = text(o.getAsJsonObject(), "UserID").equals(text(r, "UserId")) ? o.getAsJsonObject() : row;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("UserID", text(r, "UserId"));
                row.addProperty("UserName", text(find(server.table("Users"), text(r, "UserId"), "员工不存在"), "Name"));
                rows.add(row);
            }
            int stage = Integer.parseInt(text(r, "Stage"));
            for (JsonObject sums : new JsonObject[]{row, total}) {
                if (module != null) {
                    plus(sums, "FilingNumber", "1");
                    plus(sums, "BandSawNumber", stage >= 2 ? "1" : "0");
                    plus(sums, "SubscribeNumber", stage >= 3 ? "1" : "0");
                    plus(sums, "IntermediaryBrokerage", text(r, "IntermediaryBrokerage"));
                    plus(sums, "UserBrokerage", text(r, "UserBrokerage"));
                } else if (Integer.parseInt(text(r, "ModuleID")) < ALL_PREFIXES.length) {
                    String prefix = ALL_PREFIXES[Integer.parseInt(text(r, "ModuleID"))];
                    plus(sums, prefix + "SubscribeNumber", stage >= 3 ? "1" : "0");
                    plus(sums, prefix + "IntermediaryBrokerage", text(r, "IntermediaryBrokerage"));
                }
            }
        }
        rows.add(total);
        for (JsonElement o : rows) {
            for (String key : module != null ? new String[]{"FilingNumber", "BandSawNumber", "SubscribeNumber", "IntermediaryBrokerage", "UserBrokerage"}
                    : new String[]{"NewHouseSubscribeNumber", "NewHouseIntermediaryBrokerage", "LowPriceHouseSubscribeNumber", "LowPriceHouseIntermediaryBrokerage",
                    "LowPriceHouse2SubscribeNumber", "LowPriceHouse2IntermediaryBrokerage", "DecorationSubscribeNumber", "DecorationIntermediaryBrokerage"}) {
                plus(o.getAsJsonObject(), key, "0");
            }
        }
        return rows;
    }

    private static void plus(JsonObject sums, String key, String value) {
        BigDecimal sum = new BigDecimal(sums.has(key) ? text(sums, key) : "0").add(new BigDecimal(value.isEmpty() ? "0" : value));
        sums.addProperty(key, sum.stripTrailingZeros().toPlainString());
    }

    /** A date written "yyyy-M-d" or "yyyy-MM-dd" (a time after it is left out). */
    static LocalDate date(String text) throws BackendServer.Refused {
        try {
            String[] p = text.split("[ T]")[0].split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw new BackendServer.Refused("日期不正确");
        }
    }

    static JsonObject find(JsonArray table, String id, String missing) throws BackendServer.Refused {
        for (JsonElement e : table) {
            if (text(e.getAsJsonObject(), "Id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Refused(missing);
    }

    private static JsonArray where(JsonArray table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : table) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static void removeWhere(JsonArray table, String key, String value) {
        for (JsonElement e : where(table, key, value)) {
            table.remove(e);
        }
    }

    static JsonObject add(JsonArray table, JsonObject body, String... keys) {
        int id = 0;
        for (JsonElement e : table) {
            id = Math.max(id, Integer.parseInt(text(e.getAsJsonObject(), "Id")));
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", String.valueOf(id + 1));
        table.add(copy(body, row, keys));
        return row;
    }

    static JsonObject copy(JsonObject body, JsonObject row, String... keys) {
        for (String key : keys) {
            row.addProperty(key, text(body, key));
        }
        return row;
    }
}
