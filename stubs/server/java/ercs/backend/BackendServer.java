/*
 * Backend stand-in: a small working replacement for the agency's JSON server, which cannot be had
 * here. Plain JDK HttpServer + Gson, an in-memory store seeded from seed.json (stubs/server/resources).
 * Answers {"Type":"1","Content":"...","Data":...}, Type "0" with a message on a bad request, and
 * HTTP 401 to a request without a valid login (the "Token" header the app sends after logging in).
 * Paths are matched without case. Run by hand: see README.md.
 */
package ercs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    /** What a route does with the request body and the logged-in user; returns the answer's Data. */
    public interface Route {
        Object handle(JsonObject body, JsonObject user) throws Refused;
    }

    /** A request the server turns down: answered with Type "0" and this message. */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();

    public BackendServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        route("/api/Login/Login", this::login);
        //each area's routes (a class of its own beside this one)
        MallRoutes.register(this);
        SalaryRoutes.register(this);
        NoticeRoutes.register(this);
        OrderRoutes.register(this);
        StaffRoutes.register(this);
        HouseRoutes.register(this);
        BuildingRoutes.register(this);
        FollowRoutes.register(this);
        AttendanceRoutes.register(this);
        TouristRoutes.register(this);
        FinanceRoutes.register(this);
        RenovationRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8012);
        backend.start();
        System.out.println("backend stand-in on " + backend.url() + " (start the app with -Dercs.server=" + backend.url() + ")");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The rows of one table of the store (a JSON array in seed.json). */
    public synchronized JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** Serves the bytes (base64) at a path, like the seed's Files. */
    public synchronized void file(String path, String base64) {
        store.getAsJsonObject("Files").addProperty(path, base64);
    }

    public void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    private Object login(JsonObject body, JsonObject user) throws Refused {
        for (JsonElement e : table("Users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("LoginName").getAsString().equals(text(body, "LoginName"))) {
                if (!u.get("PassWord").getAsString().equals(text(body, "PassWord"))) {
                    throw new Refused("密码错误");
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, u);
                JsonObject data = u.deepCopy();
                data.remove("PassWord");
                data.addProperty("Token", token);
                return data;
            }
        }
        throw new Refused("账号不存在");
    }

    public static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            JsonObject files = store.getAsJsonObject("Files");
            if (files.has(path)) {
                send(exchange, 200, Base64.getDecoder().decode(files.get(path).getAsString()));
                return;
            }
            JsonObject user = sessions.get(exchange.getRequestHeaders().getFirst("Token"));
            if (user == null && path.toLowerCase().startsWith("/api/") && !path.equalsIgnoreCase("/api/Login/Login")) {
                send(exchange, 401, new byte[0]);
                return;
            }
            Route route = routes.get(path.toLowerCase());
            if (route == null) {
                send(exchange, 404, new byte[0]);
                return;
            }
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            JsonObject answer = new JsonObject();
            try {
                Object data = route.handle(body.getAsJsonObject(), user);
                answer.addProperty("Type", "1");
                answer.addProperty("Content", "成功");
                answer.add("Data", gson.toJsonTree(data));
            } catch (Refused refused) {
                answer.addProperty("Type", "0");
                answer.addProperty("Content", refused.getMessage());
            }
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
