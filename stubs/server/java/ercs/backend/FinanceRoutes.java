/*
 * Part of the backend stand-in (see BackendServer): finance companies ("FinanceCompanies"), their reviews
 * ("FinanceEvaluats") and the user's finance orders ("FinanceRunnings": clients reported to a company).
 */
package ercs.backend;

import static ercs.backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class FinanceRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(final BackendServer server) {
        server.route("/api/FinanceCompany/GetFinanceCompanyList", (body, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.table("FinanceCompanies")) {
                rows.add(withStats(server, e.getAsJsonObject()));
            }
            rows.sort((a, b) -> Integer.parseInt(text(a, "Index")) - Integer.parseInt(text(b, "Index")));
            return page(rows, body);
        });
        server.route("/api/FinanceCompany/GetFinanceCompanyInfo", (body, user) -> {
            JsonObject company = withStats(server, company(server, text(body, "Id")));
            JsonObject data = new JsonObject();
            data.add("CompanyInfo", company);
            for (String key : new String[]{"GoodEval", "ZhongEval", "BadEval"}) {
                data.add(key, company.remove(key));
            }
            body.addProperty("Type", "0");
            data.add("EvalList", page(evaluations(server, body), body));
            return data;
        });
        server.route("/api/FinanceCompany/GetFinaEvaluatPage", (body, user) ->
                page(evaluations(server, body), body));
        BackendServer.Route orders = (body, user) -> {
            String key = text(body, "KeyWord");
            List<JsonObject> mine = new ArrayList<>();
            JsonArray rows = server.table("FinanceRunnings");
            for (int i = rows.size() - 1; i >= 0; i--) {//newest first
                JsonObject r = rows.get(i).getAsJsonObject();
                if (text(r, "UserId").equals(text(user, "Id")) && (text(r, "CustomerName").contains(key)
                        || text(r, "CustomerPhone").contains(key) || text(r, "CompanyName").contains(key))) {
                    mine.add(r);
                }
            }
            return page(mine, body);
        };
        server.route("/api/FinanceRunnings/GetFinacialRunningList", orders);
        server.route("/api/FinanceRunnings/GetFinalRunningList", orders);
        server.route("/api/FinanceRunnings/InsertFinanceRunnings", (body, user) -> {
            JsonObject company = company(server, text(body, "CompanyId"));
            JsonObject customer = find(server.table("Customers"), text(body, "CustomerID"));
            if (customer == null || !text(customer, "UserId").equals(text(user, "Id"))) {
                throw new BackendServer.Refused("客户不存在");
            }
            JsonObject phone = find(customer.getAsJsonArray("PhoneList"), text(body, "CustomerPhoneID"));
            if (phone == null) {
                throw new BackendServer.Refused("请选择客户电话");
            }
            JsonArray rows = server.table("FinanceRunnings");
            int id = 0;
            for (JsonElement e : rows) {
                JsonObject r = e.getAsJsonObject();
                if (text(r, "CompanyId").equals(text(company, "Id")) && text(r, "CustomerID").equals(text(customer, "Id"))) {
                    throw new BackendServer.Refused("该客户已报备过此金融机构");
                }
                id = Math.max(id, Integer.parseInt(text(r, "Id")));
            }
            JsonObject order = new JsonObject();
            order.addProperty("Id", String.valueOf(id + 1));
            order.addProperty("UserId", text(user, "Id"));
            order.addProperty("UserName", text(user, "Name"));
            order.addProperty("CompanyId", text(company, "Id"));
            order.addProperty("CompanyName", text(company, "Name"));
            order.addProperty("CustomerID", text(customer, "Id"));
            order.addProperty("CustomerName", text(customer, "Name"));
            order.addProperty("CustomerPhone", text(phone, "Phone"));
            order.addProperty("CustomerAddress", "");
            order.addProperty("OperTime", now());
            order.addProperty("State", "已报备");
            order.addProperty("OrderState", "1");
            order.addProperty("Content", "");
            order.addProperty("Degree", "");
            rows.add(order);
            return order;
        });
        server.route("/api/FinanceRunnings/FinalInsertEvaluat", (body, user) -> {
            JsonObject order = find(server.table("FinanceRunnings"), text(body, "SourceId"));
            if (order == null || !text(order, "UserId").equals(text(user, "Id"))
                    || !text(order, "OrderState").equals("6") || !text(order, "Content").isEmpty()) {
                throw new BackendServer.Refused("该订单不能评价");
            }
            if (text(body, "Content").trim().isEmpty()) {
                throw new BackendServer.Refused("请填写评价内容");
            }
            JsonArray photos = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("Photoes")) {
                photos.add("data:image/jpeg;base64," + e.getAsString());
            }
            JsonObject eval = new JsonObject();
            eval.addProperty("EvalId", text(order, "Id"));
            eval.addProperty("CompanyId", text(order, "CompanyId"));
            eval.addProperty("SourceId", text(order, "Id"));
            eval.addProperty("GoodDegree", text(body, "Degree"));
            eval.addProperty("Content", text(body, "Content"));
            eval.addProperty("CustomerNickName", text(user, "Name"));
            eval.addProperty("CustomerName", text(order, "CustomerName"));
            eval.addProperty("CustomerPhone", text(order, "CustomerPhone"));
            eval.addProperty("CreatedTime", now());
            eval.add("Photoes", photos);
            eval.add("ReplyList", new JsonArray());
            server.table("FinanceEvaluats").add(eval);
            order.addProperty("Degree", text(body, "Degree"));
            order.addProperty("Content", text(body, "Content"));
            return null;
        });
    }

    private static JsonObject company(BackendServer server, String id) throws BackendServer.Refused {
        JsonObject company = find(server.table("FinanceCompanies"), id);
        if (company == null) {
            throw new BackendServer.Refused("金融机构不存在");
        }
        return company;
    }

    /** Reviews of company "Id", newest first; "Type" 5 good (4-5 stars), 3 middle (3), 1 bad (1-2), else all. */
    private static List<JsonObject> evaluations(BackendServer server, JsonObject body) {
        String type = text(body, "Type");
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = server.table("FinanceEvaluats");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject e = rows.get(i).getAsJsonObject();
            if (text(e, "CompanyId").equals(text(body, "Id")) && ("0".equals(type) || type.isEmpty()
                    || kind(e).equals(type))) {
                out.add(e);
            }
        }
        return out;
    }

    private static String kind(JsonObject eval) {
        int degree = Integer.parseInt(text(eval, "GoodDegree"));
        return degree >= 4 ? "5" : degree == 3 ? "3" : "1";
    }

    /** A copy of the company with its review counts and good-review rate (percent). */
    private static JsonObject withStats(BackendServer server, JsonObject company) {
        JsonObject all = new JsonObject();
        all.addProperty("Id", text(company, "Id"));
        int good = 0, middle = 0, bad = 0;
        for (JsonObject e : evaluations(server, all)) {
            String kind = kind(e);
            good += kind.equals("5") ? 1 : 0;
            middle += kind.equals("3") ? 1 : 0;
            bad += kind.equals("1") ? 1 : 0;
        }
        int count = good + middle + bad;
        JsonObject out = company.deepCopy();
        out.addProperty("ReviewCount", String.valueOf(count));
        out.addProperty("GoodDegree", String.valueOf(count == 0 ? 0 : good * 100 / count));
        out.addProperty("GoodEval", String.valueOf(good));
        out.addProperty("ZhongEval", String.valueOf(middle));
        out.addProperty("BadEval", String.valueOf(bad));
        return out;
    }

    private static JsonArray page(List<JsonObject> rows, JsonObject body) {
        int page = text(body, "PageIndex").isEmpty() ? 1 : Integer.parseInt(text(body, "PageIndex"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static JsonObject find(JsonArray rows, String id) {
        for (JsonElement e : rows) {
            if (text(e.getAsJsonObject(), "Id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
