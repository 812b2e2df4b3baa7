/* Part of the backend stand-in (see BackendServer): notices (通知) and find-house requests (易找房). */
package ercs.backend;

import static ercs.backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class NoticeRoutes {
    private static final int PAGE_SIZE = 10;

    private NoticeRoutes() {
    }

    static void register(final BackendServer server) {
        //groups the user follows (in the order followed) and the others; the JPush tags of the followed ones
        server.route("/api/Notify/GetNotifyGroupForUsersList", (body, user) -> {
            JsonArray already = new JsonArray();
            JsonArray not = new JsonArray();
            JsonArray tags = new JsonArray();
            for (JsonObject follow : rows(server, "NotifyGroupUsers", "UserId", id(user))) {
                JsonObject group = find(server, "NotifyGroups", text(follow, "GroupId"));
                already.add(idName(group));
                tags.add(group.get("Tag"));
            }
            for (JsonElement e : server.table("NotifyGroups")) {
                if (!already.contains(idName(e.getAsJsonObject()))) {
                    not.add(idName(e.getAsJsonObject()));
                }
            }
            JsonObject data = new JsonObject();
            data.add("Tags", tags);
            data.add("already", already);
            data.add("not", not);
            return data;
        });
        //replaces the groups the user follows with Ids (comma list)
        server.route("/api/Notify/UpdateNotifyGroupForUsers", (body, user) -> {
            List<String> ids = text(body, "Ids").isEmpty() ? new ArrayList<>() : Arrays.asList(text(body, "Ids").split(","));
            for (String id : ids) {
                if (find(server, "NotifyGroups", id) == null) {
                    throw new BackendServer.Refused("通知分组不存在");
                }
            }
            JsonArray follows = server.table("NotifyGroupUsers");
            for (JsonObject follow : rows(server, "NotifyGroupUsers", "UserId", id(user))) {
                follows.remove(follow);
            }
            for (String id : ids) {
                JsonObject follow = new JsonObject();
                follow.addProperty("UserId", id(user));
                follow.addProperty("GroupId", id);
                follows.add(follow);
            }
            return null;
        });
        //the user's notices, newest first: GroupId "-1" all, "0" those of the followed groups, else that group's
        server.route("/api/Notify/GetNotifysForUsersList", (body, user) -> {
            String groupId = text(body, "GroupId");
            List<String> followed = new ArrayList<>();
            for (JsonObject follow : rows(server, "NotifyGroupUsers", "UserId", id(user))) {
                followed.add(text(follow, "GroupId"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : rows(server, "Notifys", "UserId", id(user))) {
                String group = text(n, "GroupId");
                if (groupId.equals("-1") || groupId.equals("0") && followed.contains(group) || groupId.equals(group)) {
                    JsonObject row = n.deepCopy();
                    row.addProperty("NotifyGroupName", text(find(server, "NotifyGroups", group), "Name"));
                    list.add(row);
                }
            }
            list.sort((a, b) -> text(b, "CreatedTime").compareTo(text(a, "CreatedTime")));
            return page(list, text(body, "PageIndex"));
        });
        server.route("/api/Notify/DeleteNotifysForUsers", (body, user) -> {
            for (JsonObject n : rows(server, "Notifys", "UserId", id(user))) {
                if (text(n, "Id").equals(text(body, "Id"))) {
                    server.table("Notifys").remove(n);
                    return null;
                }
            }
            throw new BackendServer.Refused("通知不存在");
        });
        //the user's find-house requests, newest first, and the declaration shown above them
        server.route("/api/GuestRoom/GetGuestRoomList", (body, user) -> {
            List<JsonObject> list = rows(server, "GuestRooms", "UserId", id(user));
            list.sort((a, b) -> text(b, "CreateTime").compareTo(text(a, "CreateTime")));
            JsonObject data = new JsonObject();
            data.add("Declare", server.table("GuestRoomDeclare").get(0).getAsJsonObject().get("Declare"));
            data.add("DataList", page(list, text(body, "PageIndex")));
            return data;
        });
        //the customer service's replies to one of the user's requests
        server.route("/api/GuestRoom/GetGuestRoomNextList", (body, user) -> {
            JsonObject request = find(server, "GuestRooms", text(body, "Id"));
            if (request == null || !text(request, "UserId").equals(id(user))) {
                throw new BackendServer.Refused("需求不存在");
            }
            JsonArray replies = new JsonArray();
            for (JsonObject reply : rows(server, "GuestRoomReplies", "GuestRoomId", text(body, "Id"))) {
                replies.add(reply);
            }
            return replies;
        });
        server.route("/api/GuestRoom/InsertGuestRoom", (body, user) -> {
            if (text(body, "HouseTypeID").isEmpty() || text(body, "AreaName").isEmpty()) {
                throw new BackendServer.Refused("请填写房屋类型和区域");
            }
            JsonArray table = server.table("GuestRooms");
            JsonObject row = body.deepCopy();
            row.addProperty("Id", String.valueOf(table.size() == 0 ? 1 : maxId(table) + 1));
            row.addProperty("UserId", id(user));
            row.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            row.addProperty("State", "未回复");
            table.add(row);
            return null;
        });
    }

    private static String id(JsonObject user) {
        return text(user, "Id");
    }

    private static List<JsonObject> rows(BackendServer server, String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject find(BackendServer server, String table, String id) {
        List<JsonObject> list = rows(server, table, "Id", id);
        return list.isEmpty() ? null : list.get(0);
    }

    private static JsonObject idName(JsonObject group) {
        JsonObject o = new JsonObject();
        o.add("Id", group.get("Id"));
        o.add("Name", group.get("Name"));
        return o;
    }

    private static int maxId(JsonArray table) {
        int max = 0;
        for (JsonElement e : table) {
            max = Math.max(max, Integer.parseInt(text(e.getAsJsonObject(), "Id")));
        }
        return max;
    }

    /** Page pageIndex (1-based) of the list; an empty array past the end. */
    private static JsonArray page(List<JsonObject> list, String pageIndex) {
        JsonArray page = new JsonArray();
        int from = (Integer.parseInt(pageIndex) - 1) * PAGE_SIZE;
        for (int i = Math.max(from, 0); i < Math.min(from + PAGE_SIZE, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
