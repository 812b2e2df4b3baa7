/* Part of the backend stand-in (see BackendServer): the house-source (房源) routes of NetHelperHouseNew. */
package ercs.backend;

import static ercs.backend.BackendServer.text;
import static ercs.backend.SalaryRoutes.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables: HouseParameter (the coded options, {Id, Name, Text}), HousingEstate ({Id, Text}), HouseSource.
 * A house is stored as the list reads it: a coded field X holds the option's Text, XVal its Id.
 * The seed rows of HouseSource are written like an InsertAsync body and filled in the same way at start.
 */
final class HouseRoutes {
    private static final String[] CODED = {"Orientation", "Decoration", "BuildingType", "Structure", "BuildYear", "Property",
            "PaymentMode", "PriceCondition", "Observe", "Group", "Source", "Status", "OwnerType"};
    private static final String[] PLAIN = {"HousingEstateId", "LngLat", "EstateNo", "Address", "Floor", "FloorTotal", "SaleTotal",
            "SalePrice", "Square", "SquareUse", "BedroomCount", "LivingRoomCount", "ToiletCount", "KitchenCount", "VerandaCount",
            "PropertyNo", "BarageContent", "Traffic", "Explain", "OwnerName", "OwnerPhone", "OwnerName2", "OwnerPhone2"};
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    private HouseRoutes() {
    }

    static void register(final BackendServer server) {
        for (JsonElement e : server.table("HouseSource")) {
            JsonObject row = e.getAsJsonObject();
            fill(server, row, row.deepCopy());
        }
        server.route("/api/HouseSource/Parameter", (body, user) -> server.table("HouseParameter"));
        server.route("/api/Other/UserList", (body, user) -> {
            JsonArray users = new JsonArray();
            for (JsonElement e : server.table("Users")) {
                JsonObject u = new JsonObject();
                u.addProperty("Id", text(e.getAsJsonObject(), "Id"));
                u.addProperty("Text", text(e.getAsJsonObject(), "Name"));
                users.add(u);
            }
            return users;
        });
        server.route("/api/HouseSource/HousingEstateList", (body, user) -> {
            JsonArray estates = new JsonArray();
            for (JsonElement e : server.table("HousingEstate")) {
                if (text(e.getAsJsonObject(), "Text").contains(text(body, "EstateName"))) {
                    estates.add(e);
                }
            }
            return estates;
        });
        server.route("/api/HouseSource/IndexAsync", (body, user) -> list(server, body));
        server.route("/api/HouseSource/InsertAsync", (body, user) -> {
            for (JsonElement e : server.table("HouseSource")) {
                JsonObject old = e.getAsJsonObject();
                if (text(old, "HousingEstateId").equals(text(body, "HousingEstateId")) && text(old, "EstateNo").equals(text(body, "EstateNo"))
                        && text(old, "Address").equals(text(body, "Address"))) {
                    throw new BackendServer.Refused("该房源已存在");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", nextId(server));
            row.addProperty("TradeType", "0");
            row.add("Image", new JsonArray());
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
            row.addProperty("RegisterDate", now);
            row.addProperty("FollowDate", now);
            fill(server, row, body);
            server.table("HouseSource").add(row);
            return null;
        });
        server.route("/api/HouseSource/EditAsync", (body, user) -> {
            for (JsonElement e : server.table("HouseSource")) {
                if (text(e.getAsJsonObject(), "Id").equals(text(body, "Id"))) {
                    fill(server, e.getAsJsonObject(), body);
                    return null;
                }
            }
            throw new BackendServer.Refused("房源不存在");
        });
        server.route("/api/HouseSource/DeleteAsync", (body, user) -> {
            server.table("HouseSource").remove(find(server.table("HouseSource"), text(body, "Id"), "房源不存在"));
            return null;
        });
        server.route("/api/HouseSource/PointMemberAsync", (body, user) -> {
            find(server.table("HouseSource"), text(body, "Id"), "房源不存在").addProperty("UserId", text(body, "UserId"));
            return null;
        });
    }

    /** A new house's Id: one past the highest "h" number in use, so that an Id freed by a delete is not handed out again. */
    static String nextId(BackendServer server) {
        int n = 0;
        for (JsonElement e : server.table("HouseSource")) {
            String id = text(e.getAsJsonObject(), "Id");
            n = id.matches("h\\d+") ? Math.max(n, Integer.parseInt(id.substring(1))) : n;
        }
        return "h" + (n + 1);
    }

    /** Writes an InsertAsync/EditAsync body into a row: labels looked up, derived fields made. */
    static void fill(BackendServer server, JsonObject row, JsonObject body) {
        for (String key : PLAIN) {
            row.addProperty(key, text(body, key));
        }
        for (String key : CODED) {
            row.addProperty(key + "Val", text(body, key));
            row.addProperty(key, label(server, key, text(body, key)));
        }
        row.addProperty("No", "FY" + text(row, "Id").substring(1));
        row.addProperty("UserId", text(body, "UserId"));
        row.addProperty("AreaId", text(body, "AreaId"));
        row.addProperty("AreaName", label(server, "Area", text(body, "AreaId")));
        for (JsonElement e : server.table("HousingEstate")) {
            if (text(e.getAsJsonObject(), "Id").equals(text(body, "HousingEstateId"))) {
                row.addProperty("HousingEstateName", text(e.getAsJsonObject(), "Text"));
            }
        }
        row.addProperty("RoomType", text(body, "BedroomCount") + "室" + text(body, "LivingRoomCount") + "厅" + text(body, "ToiletCount") + "卫");
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        for (String id : text(body, "FacilitiesIds").split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
                names.add(label(server, "Facilities", id));
            }
        }
        row.add("FacilitiesVal", ids);
        row.add("Facilities", names);
        String key = text(body, "Key").equals("true") ? "1" : text(body, "Key").equals("false") ? "0" : text(body, "Key");//编辑时带回列表里的"true"/"false"
        row.addProperty("Key", key.equals("1") ? "true" : "false");
        row.addProperty("KeyNum", label(server, "Key", key));
        row.addProperty("Barage", text(body, "BarageContent").isEmpty() ? "false" : "true");
        String deliver = body.has("GiveUpData") ? text(body, "GiveUpData") : text(body, "Deliver");//编辑时交付日期以GiveUpData发来
        row.addProperty("Deliver", deliver);
        row.addProperty("GiveUpData", deliver);
        row.addProperty("Remarks", text(body, "Remark"));
        if (!row.has("Image")) {
            row.add("Image", new JsonArray());
        }
    }

    static String label(BackendServer server, String name, String id) {
        for (JsonElement e : server.table("HouseParameter")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "Name").equals(name) && text(p, "Id").equals(id)) {
                return text(p, "Text");
            }
        }
        return "";
    }

    /** IndexAsync: the houses that pass every filter the request sets, sorted, one page. */
    private static JsonObject list(BackendServer server, JsonObject body) throws BackendServer.Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("HouseSource")) {
            JsonObject row = e.getAsJsonObject();
            String keyword = text(body, "KeyWord");
            boolean ok = keyword.isEmpty() || (text(row, "HousingEstateName") + " " + text(row, "No") + " " + text(row, "AreaName") + " "
                    + text(row, "EstateNo") + " " + text(row, "Address") + " " + text(row, "OwnerName")).contains(keyword);
            ok &= same(body, "UserId", row, "UserId") && same(body, "TradeType", row, "TradeType") && same(body, "Area", row, "AreaId")
                    && same(body, "BedroomCount", row, "BedroomCount");
            for (String key : CODED) {
                ok &= same(body, key, row, key + "Val");
            }
            ok &= text(body, "Key").isEmpty() || row.get("Key").getAsString().equals(text(body, "Key").equals("1") ? "true" : "false");
            ok &= text(body, "Barage").isEmpty() || row.get("Barage").getAsString().equals(text(body, "Barage").equals("1") ? "true" : "false");
            ok &= range(body, "Square", row, "Square") && range(body, "SaleTotal", row, "SaleTotal") && range(body, "SalePrice", row, "SalePrice")
                    && range(body, "Floor", row, "Floor") && range(body, "BuildYear", row, "BuildYearVal");
            ok &= within(text(row, "RegisterDate"), text(body, "BeginDate"), text(body, "EndDate"))
                    && within(text(row, "Deliver"), text(body, "GiveUpDataMin"), text(body, "GiveUpDataMax"));
            if (ok) {
                rows.add(row);
            }
        }
        final String order = text(body, "OrderBy").isEmpty() ? "RegisterDate" : text(body, "OrderBy");
        rows.sort((a, b) -> text(b, order).compareTo(text(a, order)));
        int size = Integer.parseInt(text(body, "pageSize"));
        int from = Math.min(rows.size(), (Integer.parseInt(text(body, "pageIndex")) - 1) * size);
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + size))) {
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Total", String.valueOf(rows.size()));
        data.add("Rows", page);
        return data;
    }

    private static boolean same(JsonObject body, String key, JsonObject row, String field) {
        return text(body, key).isEmpty() || text(body, key).equals(text(row, field));
    }

    /** key+"Min" / key+"Max" against a number of the row; empty bounds do not filter. */
    static boolean range(JsonObject body, String key, JsonObject row, String field) {
        String min = text(body, key + "Min");
        String max = text(body, key + "Max");
        if (min.isEmpty() && max.isEmpty()) {
            return true;
        }
        if (text(row, field).isEmpty()) {
            return false;
        }
        double v = Double.parseDouble(text(row, field));
        return (min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v <= Double.parseDouble(max));
    }

    /** A date of the row between two dates as the app sends them ("2024-3-5", "2024-3-5  00:00:00", "2024-3-5 9:30"). */
    static boolean within(String value, String begin, String end) throws BackendServer.Refused {
        if (begin.isEmpty() && end.isEmpty()) {
            return true;
        }
        String from = begin.isEmpty() ? "" : date(begin, false);
        String to = end.isEmpty() ? "9" : date(end, true);
        if (from == null || to == null) {
            throw new BackendServer.Refused("日期格式不对");
        }
        String v = date(value, false);
        return v != null && v.compareTo(from) >= 0 && v.compareTo(to) <= 0;
    }

    static String date(String text, boolean endOfDay) {
        Matcher m = DATE.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        int[] f = new int[6];
        for (int i = 0; i < 6; i++) {
            f[i] = m.group(i + 1) != null ? Integer.parseInt(m.group(i + 1)) : (endOfDay ? new int[]{0, 0, 0, 23, 59, 59}[i] : 0);
        }
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", f[0], f[1], f[2], f[3], f[4], f[5]);
    }
}
