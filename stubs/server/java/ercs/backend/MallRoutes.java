/* Part of the backend stand-in (see BackendServer): the points mall (积分商城) routes. */
package ercs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Tables: MallGoods (Price, Balance = stock, Sales, UpdateTime, images), MallBalances (a balance
 * per UserId), MallAccountRunnings (the points a user earned), MallRunnings (exchange records).
 */
final class MallRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        server.route("/api/Mall/GetMallList", (body, user) -> {
            // Order: 1/2 update time down/up, 4/3 points down/up, 5/6 sales down/up
            String order = BackendServer.text(body, "Order");
            String key = order.equals("3") || order.equals("4") ? "Price" : order.equals("5") || order.equals("6") ? "Sales" : "UpdateTime";
            Comparator<JsonObject> by = Comparator.comparing(g -> g.get(key).getAsString(),
                    key.equals("UpdateTime") ? Comparator.<String>naturalOrder() : Comparator.comparingLong(Long::parseLong));
            List<JsonObject> goods = rows(server.table("MallGoods"), null);
            goods.sort(order.equals("2") || order.equals("3") || order.equals("6") ? by : by.reversed());
            return page(goods, body);
        });
        server.route("/api/Mall/GetMallInfo", (body, user) -> {
            JsonObject goods = goods(server, BackendServer.text(body, "Id"));
            JsonObject model = new JsonObject();
            for (String key : new String[]{"Id", "Title", "Price", "Balance"}) {
                model.add(key, goods.get(key));
            }
            JsonObject data = new JsonObject();
            data.add("Img", goods.get("Img"));
            data.add("Item", goods.get("Item"));
            data.add("Model", model);
            return data;
        });
        server.route("/api/Mall/GetBalance", (body, user) -> balance(server, user));
        server.route("/api/Mall/InsertMallRunning", (body, user) -> {
            JsonObject goods = goods(server, BackendServer.text(body, "Id"));
            JsonObject balance = balance(server, user);
            int number = Integer.parseInt(BackendServer.text(body, "Number"));
            int total = goods.get("Price").getAsInt() * number;
            if (number > goods.get("Balance").getAsInt()) {
                throw new BackendServer.Refused("库存不足");
            }
            if (balance == null || total > balance.get("Balance").getAsInt()) {
                throw new BackendServer.Refused("积分不足");
            }
            balance.addProperty("Balance", balance.get("Balance").getAsInt() - total);
            goods.addProperty("Balance", goods.get("Balance").getAsInt() - number);
            goods.addProperty("Sales", goods.get("Sales").getAsInt() + number);
            JsonObject running = new JsonObject();
            running.add("UserId", user.get("Id"));
            running.add("GoodsId", goods.get("Id"));
            running.add("Image", goods.get("ImagePath"));
            running.add("Titile", goods.get("Title"));
            running.addProperty("Number", number);
            running.addProperty("Total", total);
            running.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            running.addProperty("State", 0);
            server.table("MallRunnings").add(running);
            return null;
        });
        server.route("/api/Mall/GetUserAccountRunnings", (body, user) -> page(newestFirst(server.table("MallAccountRunnings"), user), body));
        server.route("/api/Mall/GetMallRunnings", (body, user) -> {
            JsonObject data = new JsonObject();
            data.add("Running", page(newestFirst(server.table("MallRunnings"), user), body));
            return data;
        });
    }

    private static JsonObject goods(BackendServer server, String id) throws BackendServer.Refused {
        for (JsonObject goods : rows(server.table("MallGoods"), null)) {
            if (goods.get("Id").getAsString().equals(id)) {
                return goods;
            }
        }
        throw new BackendServer.Refused("商品不存在");
    }

    private static JsonObject balance(BackendServer server, JsonObject user) {
        List<JsonObject> balances = rows(server.table("MallBalances"), user);
        return balances.isEmpty() ? null : balances.get(0);
    }

    /** The rows of a table (of the user when given). */
    private static List<JsonObject> rows(JsonArray table, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table) {
            JsonObject row = e.getAsJsonObject();
            if (user == null || row.get("UserId").getAsString().equals(user.get("Id").getAsString())) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<JsonObject> newestFirst(JsonArray table, JsonObject user) {
        List<JsonObject> rows = rows(table, user);
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("CreateTime").getAsString()).reversed());
        return rows;
    }

    private static JsonArray page(List<JsonObject> rows, JsonObject body) {
        int start = (Integer.parseInt(BackendServer.text(body, "PageIndex")) - 1) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < Math.min(start + PAGE_SIZE, rows.size()); i++) {
            page.add(rows.get(i));
        }
        return page;
    }
}
