/* Part of the backend stand-in (see BackendServer): the customer-source (客源) routes and the /API/UsedHouse inserts of NetHelperHouseNew. */
package ercs.backend;

import static ercs.backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Table CustomerSource, its options from HouseParameter. A customer is stored as the list reads it: a coded field X holds
 * the option's Text, XVal its Id; a wanted range X holds "min-max", XMin/XMax the bounds. Seed rows are written like an
 * InsertCustomerSource BaseInfo and filled in the same way at start. The /API/UsedHouse inserts are stored under the
 * user whose Token they carry.
 */
final class TouristRoutes {
    private static final String[] CODED = {"Group", "Status", "Source", "Orientation", "Decoration", "BuildingType", "Property",
            "OwnerType", "RentType", "BuildYear"};
    private static final String[] RANGES = {"Square", "Floor", "TotalPrice", "Price", "RentPrice"};
    private static final String[] PLAIN = {"TradeType", "HousingEstateId", "BedroomCount", "LivingRoomCount", "ToiletCount", "KitchenCount",
            "VerandaCount", "Phone", "Explain", "Remark", "LeaseTerm", "UserId", "Street"};

    private TouristRoutes() {
    }

    static void register(final BackendServer server) {
        for (JsonElement e : server.table("CustomerSource")) {
            fill(server, e.getAsJsonObject(), e.getAsJsonObject().deepCopy());
        }
        server.route("/api/CustomerSource/Parameter", (body, user) -> server.table("HouseParameter"));
        server.route("/api/CustomerSource/IndexAsync", (body, user) -> list(server, body));
        server.route("/API/UsedHouse/InsertCustomerSource", (body, user) -> {
            JsonObject info = body.getAsJsonObject("BaseInfo");
            for (JsonElement e : server.table("CustomerSource")) {
                if (text(e.getAsJsonObject(), "Phone").equals(text(info, "Phone")) && text(e.getAsJsonObject(), "TradeType").equals(text(info, "TradeType"))) {
                    throw new BackendServer.Refused("该客源已存在");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", "c" + (server.table("CustomerSource").size() + 1));
            row.addProperty("RegisterDate", now());
            row.addProperty("FollowTime", now());
            info.addProperty("UserId", text(user, "Id"));
            info.addProperty("Status", "71");//新客源：有效
            fill(server, row, info);
            server.table("CustomerSource").add(row);
            return null;
        });
        server.route("/API/UsedHouse/InsertHouseSource", (body, user) -> {
            JsonObject info = body.getAsJsonObject("BaseInfo");
            for (JsonElement e : server.table("HouseSource")) {
                JsonObject old = e.getAsJsonObject();
                if (text(old, "TradeType").equals(text(info, "TradeType")) && text(old, "HousingEstateId").equals(text(info, "HousingEstateId"))
                        && text(old, "OwnerPhone").equals(text(info, "OwnerPhone")) && text(old, "Square").equals(text(info, "Square"))) {
                    throw new BackendServer.Refused("该房源已存在");
                }
            }
            JsonObject row = new JsonObject();
            String id = HouseRoutes.nextId(server);
            row.addProperty("Id", id);
            row.addProperty("TradeType", text(info, "TradeType"));
            row.addProperty("RegisterDate", now());
            row.addProperty("FollowDate", now());
            JsonArray images = new JsonArray();
            for (JsonElement image : body.getAsJsonArray("Images")) {
                String path = "/images/" + id + "_" + images.size() + ".png";
                server.file(path, image.getAsString());
                images.add(path);
            }
            row.add("Image", images);
            info.addProperty("OwnerName", text(info, "UserName"));//联系人
            info.addProperty("UserId", text(user, "Id"));
            HouseRoutes.fill(server, row, info);
            row.addProperty("UserName", text(user, "Name"));
            row.addProperty("RentPrice", text(info, "RentPrice"));
            row.addProperty("EstateFee", text(info, "EstateFee"));
            row.addProperty("PropertyYearVal", text(info, "PropertyYear"));
            row.addProperty("PropertyYear", HouseRoutes.label(server, "PropertyYear", text(info, "PropertyYear")));
            server.table("HouseSource").add(row);
            return null;
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private static void fill(BackendServer server, JsonObject row, JsonObject body) {
        for (String key : PLAIN) {
            row.addProperty(key, text(body, key));
        }
        for (String key : CODED) {
            row.addProperty(key + "Val", text(body, key));
            row.addProperty(key, HouseRoutes.label(server, key, text(body, key)));
        }
        for (String key : RANGES) {
            String min = text(body, key + "Min");
            String max = text(body, key + "Max");
            row.addProperty(key + "Min", min);
            row.addProperty(key + "Max", max);
            row.addProperty(key, min.isEmpty() || max.isEmpty() ? min + max : min + "-" + max);
        }
        row.addProperty("PaymentVal", text(body, "PaymentMode"));
        row.addProperty("Payment", HouseRoutes.label(server, "PaymentMode", text(body, "PaymentMode")));
        row.addProperty("AreaVal", text(body, "AreaId"));
        row.addProperty("Area", HouseRoutes.label(server, "Area", text(body, "AreaId")));
        row.addProperty("Name", text(body, "UserName"));
        row.addProperty("No", "KY" + text(row, "Id").replaceAll("\\D", ""));
        row.addProperty("HousingEstateName", "");
        for (JsonElement e : server.table("HousingEstate")) {
            if (text(e.getAsJsonObject(), "Id").equals(text(body, "HousingEstateId"))) {
                row.addProperty("HousingEstateName", text(e.getAsJsonObject(), "Text"));
            }
        }
        for (JsonElement e : server.table("Users")) {
            JsonObject u = e.getAsJsonObject();
            if (text(u, "Id").equals(text(body, "UserId"))) {
                row.addProperty("UserName", text(u, "Name"));
                row.addProperty("CreatedUserName", text(u, "Name"));
                row.addProperty("DepName", text(u, "DepName"));
            }
        }
    }

    /** IndexAsync: the customers that pass every filter the request sets, sorted, one page. */
    private static JsonObject list(BackendServer server, JsonObject body) throws BackendServer.Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("CustomerSource")) {
            JsonObject row = e.getAsJsonObject();
            String keyword = text(body, "KeyWord");
            boolean ok = keyword.isEmpty() || (text(row, "Name") + " " + text(row, "No") + " " + text(row, "Phone") + " "
                    + text(row, "HousingEstateName")).contains(keyword);
            ok &= same(body, "UserId", row, "UserId") && same(body, "TradeType", row, "TradeType") && same(body, "Area", row, "AreaVal")
                    && same(body, "BedroomCount", row, "BedroomCount") && same(body, "PaymentMode", row, "PaymentVal");
            for (String key : CODED) {
                ok &= key.equals("BuildYear") || same(body, key, row, key + "Val");
            }
            ok &= overlap(body, "Square", row, "Square") && overlap(body, "SaleTotal", row, "TotalPrice") && overlap(body, "SalePrice", row, "Price")
                    && overlap(body, "Floor", row, "Floor") && HouseRoutes.range(body, "BuildYear", row, "BuildYearVal")
                    && HouseRoutes.within(text(row, "RegisterDate"), text(body, "BeginDate"), text(body, "EndDate"));
            if (ok) {
                rows.add(row);
            }
        }
        final String order = text(body, "OrderBy").equals("FollowDate") ? "FollowTime" : "RegisterDate";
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

    /** The wanted range of the row (field+"Min"/"Max") meets the asked one (key+"Min"/"Max"); empty bounds do not filter. */
    private static boolean overlap(JsonObject body, String key, JsonObject row, String field) {
        String min = text(body, key + "Min");
        String max = text(body, key + "Max");
        if (min.isEmpty() && max.isEmpty()) {
            return true;
        }
        String lo = text(row, field + "Min");
        String hi = text(row, field + "Max");
        if (lo.isEmpty() && hi.isEmpty()) {
            return false;
        }
        return (min.isEmpty() || hi.isEmpty() || Double.parseDouble(hi) >= Double.parseDouble(min))
                && (max.isEmpty() || lo.isEmpty() || Double.parseDouble(lo) <= Double.parseDouble(max));
    }
}
