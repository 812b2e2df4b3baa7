/*
 * Part of the backend stand-in (see BackendServer): orders (报备 records, table "Runnings") of new-house,
 * low-price and shared-house buildings ("Buildings", Type "0"/"1"/"2") and the user's own clients ("Customers").
 */
package ercs.backend;

import static ercs.backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class OrderRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(final BackendServer server) {
        server.route("/api/Runnings/RunningsList", (body, user) -> {
            String type = text(body, "Type").isEmpty() ? "0" : text(body, "Type");
            String key = text(body, "KeyWord");
            JsonArray mine = new JsonArray();
            JsonArray rows = server.table("Runnings");
            for (int i = rows.size() - 1; i >= 0; i--) {//newest first
                JsonObject r = rows.get(i).getAsJsonObject();
                if (own(r, user) && text(r, "BuildingType").equals(type) && (text(r, "CustomerName").contains(key)
                        || text(r, "CustomerPhone").contains(key) || text(r, "BuildingName").contains(key))) {
                    mine.add(r);
                }
            }
            int page = text(body, "PageIndex").isEmpty() ? 1 : Integer.parseInt(text(body, "PageIndex"));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                out.add(mine.get(i));
            }
            return out;
        });
        server.route("/api/Runnings/RunningsInfo", (body, user) -> {
            JsonObject r = find(server.table("Runnings"), text(body, "Id"));
            if (r == null || !own(r, user)) {
                throw new BackendServer.Refused("订单不存在");
            }
            return r;
        });
        server.route("/api/Runnings/InsertRunnings", (body, user) -> {
            JsonObject order = order(server, body, user);
            if (order.get("IsIdCard").getAsBoolean()) {//恒大楼盘：不在此报备，由 app 转到带身份证的报备
                return order;
            }
            return store(server, order);
        });
        server.route("/api/Runnings/InsertRunningsModels", (body, user) -> {
            if (text(body, "IdCardNo").isEmpty()) {
                throw new BackendServer.Refused("请填写身份证号码");
            }
            JsonObject order = order(server, body, user);
            order.addProperty("IdCardNo", text(body, "IdCardNo"));
            return text(store(server, order), "Id");
        });
        server.route("/api/Customers/CustomersList", (body, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : server.table("Customers")) {
                if (own(e.getAsJsonObject(), user)) {
                    out.add(e);
                }
            }
            return out;
        });
        server.route("/api/Customers/UpdateCustomers", (body, user) -> {
            JsonObject c = find(server.table("Customers"), text(body, "Id"));
            if (c == null || !own(c, user)) {
                throw new BackendServer.Refused("客户不存在");
            }
            if (text(body, "Name").isEmpty()) {
                throw new BackendServer.Refused("请输入客户姓名");
            }
            c.addProperty("Name", text(body, "Name"));
            for (JsonElement e : body.getAsJsonArray("PhoneList")) {
                JsonObject phone = find(c.getAsJsonArray("PhoneList"), text(e.getAsJsonObject(), "Id"));
                if (phone != null) {
                    phone.addProperty("Phone", text(e.getAsJsonObject(), "Phone"));
                }
            }
            return null;
        });
    }

    /** A new order of the user's client (and one of its phones) for a building; refused when it exists. */
    private static JsonObject order(BackendServer server, JsonObject body, JsonObject user) throws BackendServer.Refused {
        JsonObject building = find(server.table("Buildings"), text(body, "BuildingID"));
        JsonObject customer = find(server.table("Customers"), text(body, "CustomerID"));
        if (building == null || customer == null || !own(customer, user)) {
            throw new BackendServer.Refused("楼盘或客户不存在");
        }
        JsonObject phone = find(customer.getAsJsonArray("PhoneList"), text(body, "CustomerPhoneID"));
        if (phone == null) {
            throw new BackendServer.Refused("请选择客户电话");
        }
        for (JsonElement e : server.table("Runnings")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "BuildingID").equals(text(building, "Id")) && text(r, "CustomerID").equals(text(customer, "Id"))) {
                throw new BackendServer.Refused("该客户已报备过此楼盘");
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("UserId", text(user, "Id"));
        order.addProperty("BuildingID", text(building, "Id"));
        order.addProperty("BuildingType", text(building, "Type"));
        order.addProperty("BuildingName", text(building, "Name"));
        order.addProperty("StationedStaffName", text(building, "StationedStaffName"));
        order.addProperty("StationedStaffPhone", text(building, "StationedStaffPhone"));
        order.addProperty("BandSawRules", text(building, "BandSawRules"));
        order.addProperty("IsIdCard", building.get("IsIdCard").getAsBoolean());
        order.addProperty("CustomerID", text(customer, "Id"));
        order.addProperty("CustomerName", text(customer, "Name"));
        order.addProperty("CustomerPhone", text(phone, "Phone"));
        order.addProperty("State", "已报备");
        order.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return order;
    }

    static JsonObject store(BackendServer server, JsonObject order) {
        JsonArray rows = server.table("Runnings");
        int id = 0;
        for (JsonElement e : rows) {
            id = Math.max(id, Integer.parseInt(text(e.getAsJsonObject(), "Id")));
        }
        order.addProperty("Id", String.valueOf(id + 1));
        rows.add(order);
        return order;
    }

    static boolean own(JsonObject row, JsonObject user) {
        return text(row, "UserId").equals(text(user, "Id"));
    }

    static JsonObject find(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            if (text(e.getAsJsonObject(), "Id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
