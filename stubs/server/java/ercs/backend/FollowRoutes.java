/* Part of the backend stand-in (see BackendServer): the follow-up (跟进) and viewing (带看) routes of NetHelperHouseNew. */
package ercs.backend;

import static ercs.backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Tables: FollowType ({Id, Text}), Follow (an InsertFollowAsync body + Id, CreatedTime), Lead (an InsertLeadAsync body
 * + Id, SourceName, CreatedTime).
 */
final class FollowRoutes {
    private FollowRoutes() {
    }

    static void register(final BackendServer server) {
        server.route("/api/Follow/FollowType", (body, user) -> server.table("FollowType"));
        server.route("/api/Follow/FollowList", (body, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.table("Follow")) {
                JsonObject row = e.getAsJsonObject();
                if (text(row, "HouseSourceId").equals(text(body, "HouseSourceId")) && text(row, "SourceType").equals(text(body, "Type"))) {
                    JsonObject answer = row.deepCopy();
                    answer.addProperty("FollowType", name(server, "FollowType", text(row, "FollowType"), "Text"));
                    rows.add(answer);
                }
            }
            return rows;
        });
        server.route("/api/Follow/InsertFollowAsync", (body, user) -> {
            house(server, body);
            add(server, "Follow", body.deepCopy());
            return null;
        });
        server.route("/api/Follow/LadeList", (body, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.table("Lead")) {
                JsonObject row = e.getAsJsonObject();
                if (text(row, "HouseSourceId").equals(text(body, "HouseSourceId"))) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("UserName", name(server, "Users", text(row, "UserId"), "Name"));
                    String time = HouseRoutes.date(text(row, "NextWarnDate"), false);
                    answer.addProperty("NextWarnDate", time == null ? text(row, "CreatedTime") : time.replace(' ', 'T'));//带看时间：选定的，未选则为记录时间
                    answer.addProperty("SourceName", text(row, "SourceName"));
                    answer.addProperty("Content", text(row, "Content"));
                    rows.add(answer);
                }
            }
            return rows;
        });
        server.route("/api/Follow/InsertLeadAsync", (body, user) -> {
            house(server, body);
            JsonObject row = body.deepCopy();
            row.addProperty("SourceName", "");//客源未选（CustomerSourceId "0"）
            add(server, "Lead", row);
            return null;
        });
    }

    private static void house(BackendServer server, JsonObject body) throws BackendServer.Refused {
        for (JsonElement e : server.table("HouseSource")) {
            if (text(e.getAsJsonObject(), "Id").equals(text(body, "HouseSourceId"))) {
                return;
            }
        }
        throw new BackendServer.Refused("房源不存在");
    }

    private static void add(BackendServer server, String table, JsonObject row) {
        row.addProperty("Id", "4" + (server.table(table).size() + 100));
        row.addProperty("CreatedTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        server.table(table).add(row);
    }

    private static String name(BackendServer server, String table, String id, String field) {
        for (JsonElement e : server.table(table)) {
            if (text(e.getAsJsonObject(), "Id").equals(id)) {
                return text(e.getAsJsonObject(), field);
            }
        }
        return "";
    }
}
