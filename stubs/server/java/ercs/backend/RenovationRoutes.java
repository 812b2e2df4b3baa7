/*
 * Part of the backend stand-in (see BackendServer): renovation (装修) companies ("DecorationCompanys") with their
 * cases and reviews ("DecorationEvaluats"), renovation orders to rate ("DecorationOrders"), and commission orders:
 * clients reported to a company, kept in "Runnings" with BuildingType "5" and their steps.
 */
package ercs.backend;

import static ercs.backend.BackendServer.text;
import static ercs.backend.OrderRoutes.find;
import static ercs.backend.OrderRoutes.own;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

final class RenovationRoutes {
    private static final int PAGE_SIZE = 10;
    private static final String STEPS = "[{StyleID:1,ModuleIcon:2,ModuleName:'报备',ModuleNameColor:'#3F8CE8',Title:'报备成功',GroupID:'1'},"
            + "{StyleID:3,ModuleIcon:1,ModuleName:'量房',ModuleNameColor:'#FC7033',Title:'上传量房照片',ImageRemark:'请上传量房现场照片',"
            + "IsCameraButton:1,ImageType:1,GroupID:'2',ImageList:[]},"
            + "{StyleID:4,ModuleIcon:3,ModuleName:'签约',ModuleNameColor:'#999999',Title:'未到',GroupID:'3'}]";

    static void register(final BackendServer server) {
        server.route("/api/Decoration/GetDecorationCompanyList", (body, user) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : page(server.table("DecorationCompanys"), body)) {
                out.add(company(server, e.getAsJsonObject()));
            }
            return out;
        });
        server.route("/api/Decoration/GetDecorationCompanyInfo", (body, user) -> {
            JsonObject c = find(server.table("DecorationCompanys"), text(body, "Id"));
            if (c == null) {
                throw new BackendServer.Refused("装修公司不存在");
            }
            JsonObject data = new JsonObject();
            data.add("CompanyInfo", company(server, c));
            data.addProperty("GoodEval", evals(server, c, "5").size());
            data.addProperty("ZhongEval", evals(server, c, "3").size());
            data.addProperty("BadEval", evals(server, c, "1").size());
            data.add("EvalList", page(evals(server, c, "0"), new JsonObject()));
            return data;
        });
        server.route("/api/Decoration/GetEvaluatPage", (body, user) ->
                page(evals(server, find(server.table("DecorationCompanys"), text(body, "Id")), text(body, "Type")), body));
        server.route("/api/Decoration/InsertEvaluat", (body, user) -> {
            JsonObject order = find(server.table("DecorationOrders"), text(body, "SourceId"));
            if (order == null || !own(order, user)) {
                throw new BackendServer.Refused("订单不存在");
            }
            if (!text(order, "OrderState").equals("6") || !text(order, "Content").isEmpty()) {
                throw new BackendServer.Refused("该订单不能评价");
            }
            if (text(body, "Content").isEmpty()) {
                throw new BackendServer.Refused("请填写评价内容");
            }
            JsonArray evals = server.table("DecorationEvaluats");
            JsonObject eval = new JsonObject();
            eval.addProperty("EvalId", String.valueOf(1100 + evals.size() + 1));
            JsonArray photos = new JsonArray();
            for (JsonElement p : body.getAsJsonArray("Photoes")) {
                photos.add(file(server, "/upload/eval" + text(eval, "EvalId") + "_" + photos.size() + ".png", p.getAsString()));
            }
            eval.addProperty("CompanyId", text(order, "CompanyId"));
            eval.addProperty("SourceId", text(order, "Id"));
            eval.addProperty("CustomerNickName", text(order, "CustomerName"));
            eval.addProperty("CustomerName", text(order, "CustomerName"));
            eval.addProperty("CustomerPhone", text(order, "CustomerPhone"));
            eval.addProperty("GoodDegree", text(body, "Degree"));
            eval.addProperty("Content", text(body, "Content"));
            eval.add("Photoes", photos);
            eval.addProperty("CreatedTime", now());
            evals.add(eval);
            order.addProperty("Degree", text(body, "Degree"));
            order.addProperty("Content", text(body, "Content"));
            return null;
        });
        server.route("/api/Decoration/GetDecorationOrderList", (body, user) -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.table("DecorationOrders")) {
                if (own(e.getAsJsonObject(), user)) {
                    mine.add(e);
                }
            }
            return page(mine, body);
        });
        server.route("/api/Decoration/InsertDecorationRunnings", (body, user) -> {
            JsonObject company = find(server.table("DecorationCompanys"), text(body, "CompanyId"));
            JsonObject customer = find(server.table("Customers"), text(body, "CustomerID"));
            if (company == null || customer == null || !own(customer, user)) {
                throw new BackendServer.Refused("装修公司或客户不存在");
            }
            JsonObject phone = find(customer.getAsJsonArray("PhoneList"), text(body, "CustomerPhoneID"));
            for (JsonElement e : server.table("Runnings")) {
                if (text(e.getAsJsonObject(), "BuildingID").equals(text(company, "Id"))
                        && text(e.getAsJsonObject(), "CustomerID").equals(text(customer, "Id"))) {
                    throw new BackendServer.Refused("该客户已报备过此装修公司");
                }
            }
            JsonObject order = new JsonObject();
            order.addProperty("UserId", text(user, "Id"));
            order.addProperty("BuildingID", text(company, "Id"));
            order.addProperty("BuildingType", "5");
            order.addProperty("BuildingName", text(company, "Name"));
            order.addProperty("CustomerID", text(customer, "Id"));
            order.addProperty("CustomerName", text(customer, "Name"));
            order.addProperty("CustomerPhone", text(phone, "Phone"));
            order.addProperty("State", "已报备");
            order.addProperty("CreateTime", now());
            for (String key : new String[]{"TotalAmount", "AchieveAmount", "TaxAmount", "UnAchieveAmount"}) {
                order.addProperty(key, "0");
            }
            order.addProperty("CommissionState", "未结佣");
            order.addProperty("RunningInfo", "报备到" + text(company, "Name"));
            JsonArray steps = JsonParser.parseString(STEPS).getAsJsonArray();
            steps.get(0).getAsJsonObject().addProperty("OperTime", now());
            order.add("DecorationRunningsInfoShowList", steps);
            OrderRoutes.store(server, order);
            return null;
        });
        server.route("/api/Decoration/GetDecorationRunningsInfo", (body, user) -> running(server, body, user));
        server.route("/api/Decoration/UpdateDecorationRunnings", (body, user) -> {
            JsonObject order = running(server, body, user);
            for (String key : new String[]{"CustomerArea", "CustomerAddress", "Remark"}) {
                order.addProperty(key, text(body, key));
            }
            return null;
        });
        server.route("/api/Decoration/InsertDecorationRunningsImage", (body, user) -> {
            JsonObject step = null;
            for (JsonElement e : running(server, body, user).getAsJsonArray("DecorationRunningsInfoShowList")) {
                step = text(e.getAsJsonObject(), "GroupID").equals(text(body, "GroupID")) ? e.getAsJsonObject() : step;
            }
            if (step == null || !text(step, "IsCameraButton").equals("1")) {
                throw new BackendServer.Refused("该步骤不能上传图片");
            }
            JsonArray images = step.getAsJsonArray("ImageList");
            JsonObject image = new JsonObject();
            image.addProperty("Id", text(body, "Id") + "_" + text(step, "GroupID") + "_" + System.nanoTime());
            image.addProperty("ImagePath", file(server, "/upload/ren" + text(image, "Id") + ".png", text(body, "Image")));
            image.addProperty("ImageType", text(body, "ImageType"));
            images.add(image);
            return null;
        });
        server.route("/api/Decoration/DeleteDecorationRunningsImage", (body, user) -> {
            for (JsonElement e : running(server, body, user).getAsJsonArray("DecorationRunningsInfoShowList")) {
                JsonObject step = e.getAsJsonObject();
                JsonObject image = step.has("ImageList") ? find(step.getAsJsonArray("ImageList"), text(body, "ImageId")) : null;
                if (image != null && text(step, "IsCameraButton").equals("1")) {
                    step.getAsJsonArray("ImageList").remove(image);
                    return null;
                }
            }
            throw new BackendServer.Refused("该图片不能删除");
        });
    }

    /** A company as the app shows it: logo URL on this server, review count and the share of good reviews (%). */
    private static JsonObject company(BackendServer server, JsonObject c) {
        JsonObject out = c.deepCopy();
        JsonArray all = evals(server, c, "0");
        out.addProperty("ImagePath", server.url() + text(c, "ImagePath"));
        out.addProperty("ReviewCount", String.valueOf(all.size()));
        out.addProperty("GoodDegree", String.valueOf(all.size() == 0 ? 0 : 100 * evals(server, c, "5").size() / all.size()));
        return out;
    }

    /** Reviews of a company, newest first: type "0" all, "5" good (4-5 stars), "3" middle (3), "1" bad (1-2). */
    private static JsonArray evals(BackendServer server, JsonObject company, String type) {
        JsonArray out = new JsonArray();
        JsonArray rows = server.table("DecorationEvaluats");
        for (int i = rows.size() - 1; i >= 0 && company != null; i--) {
            JsonObject r = rows.get(i).getAsJsonObject();
            int degree = Integer.parseInt(text(r, "GoodDegree"));
            String kind = degree >= 4 ? "5" : degree == 3 ? "3" : "1";
            if (text(r, "CompanyId").equals(text(company, "Id")) && (type.equals("0") || type.equals(kind))) {
                out.add(r);
            }
        }
        return out;
    }

    private static JsonObject running(BackendServer server, JsonObject body, JsonObject user) throws BackendServer.Refused {
        JsonObject r = find(server.table("Runnings"), text(body, "Id"));
        if (r == null || !own(r, user) || !text(r, "BuildingType").equals("5")) {
            throw new BackendServer.Refused("订单不存在");
        }
        return r;
    }

    /** Stores an uploaded image (base64) as a file this server serves; returns its URL. */
    private static String file(BackendServer server, String path, String base64) {
        server.file(path, base64.replaceAll("\\s", ""));
        return server.url() + path;
    }

    private static JsonArray page(JsonArray rows, JsonObject body) {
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
}
