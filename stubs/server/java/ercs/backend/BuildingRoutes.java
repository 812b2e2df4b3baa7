/*
 * Part of the backend stand-in (see BackendServer): new-house and low-price buildings ("Buildings", Type "0"/"1")
 * as cards and details, the buildings' news ("BuildingDynamics", paged) and pros and cons ("BuildingProCons").
 */
package ercs.backend;

import static ercs.backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BuildingRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(final BackendServer server) {
        server.route("/api/Building/GetBuildingList", (body, user) -> {
            JsonArray top = new JsonArray();
            JsonArray rest = new JsonArray();
            for (JsonElement e : server.table("Buildings")) {
                JsonObject b = e.getAsJsonObject();
                if (text(b, "Type").equals(text(body, "Type"))) {
                    JsonObject card = new JsonObject();
                    card.addProperty("Remark", text(b, "Remark"));
                    JsonObject model = b.deepCopy();
                    model.addProperty("BuildingName", text(b, "Name"));
                    card.add("BuildingModel", model);
                    (text(b, "IsTop").equals("1") ? top : rest).add(card);//置顶的在前
                }
            }
            top.addAll(rest);
            return top;
        });
        server.route("/api/Building/GetBuildingInfo", (body, user) -> {
            for (JsonElement e : server.table("Buildings")) {
                if (text(e.getAsJsonObject(), "Id").equals(text(body, "Id"))) {
                    return e;
                }
            }
            throw new BackendServer.Refused("楼盘不存在");
        });
        server.route("/api/Building/GetDynamicList", (body, user) -> {
            JsonArray rows = server.table("BuildingDynamics");
            int page = text(body, "PageIndex").isEmpty() ? 1 : Integer.parseInt(text(body, "PageIndex"));
            JsonArray out = new JsonArray();
            for (int i = rows.size() - 1 - (page - 1) * PAGE_SIZE; i >= Math.max(0, rows.size() - page * PAGE_SIZE); i--) {
                out.add(rows.get(i));//newest first
            }
            return out;
        });
        server.route("/api/Building/GetProConList", (body, user) -> server.table("BuildingProCons"));
    }
}
