// Stand-in (not part of the app): the app's REST backend on this machine. One JDK HTTP server answers
// every path of the Retrofit interfaces in pt/com/calrozo/solar/remote/api under the base URLs of
// di/modules/EndpointsModule.kt, each base's own host kept as the first path segment
// (http://127.0.0.1:PORT/app-api.example/equipment/houses ...; see the solar.backend.url setting there).
// Answers come from the Store; what is posted is stored; charts are computed from stored readings.
// The hosted sign-in stand-in (SignIn) is served by the same server under /signin/.
package pt.edp.solar.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    private static final String API = "/app-api\\.example/";
    private static final String CUSTOMER = "/customer-api\\.example/edp/internal/v1/";
    private static final String INTERNAL = "/internal\\.example/";
    private static final String H = "house/([^/]+)";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    final Store store;
    final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String regex, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An HTTP status answer (with an optional body). */
    static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body sent as it is, with its own content type (HTML pages, plain text, redirects). */
    static final class Raw {
        final int code;
        final String type, body, location;

        Raw(int code, String type, String body, String location) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    final class Call {
        final HttpExchange exchange;
        final Matcher match;
        final Map<String, String> query;
        final String rawBody;
        JsonObject user;

        Call(HttpExchange exchange, Matcher match, Map<String, String> query, String rawBody) {
            this.exchange = exchange;
            this.match = match;
            this.query = query;
            this.rawBody = rawBody;
        }

        String p(int group) {
            return URLDecoder.decode(match.group(group), StandardCharsets.UTF_8);
        }

        String q(String name, String fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        JsonObject body() {
            JsonElement e = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The house of path group 1, when the signed-in user has access to it. */
        Store.House house() {
            Store.House h = store.houses.get(p(1));
            if (h == null || store.membership(h, user) == null) throw new Status(404, "house not found");
            return h;
        }

        JsonObject module(Store.House h, int group) {
            JsonObject m = h.module(p(group));
            if (m == null) throw new Status(404, "module not found");
            return m;
        }
    }

    public Backend(Path seed, int port) throws IOException {
        store = new Store(seed);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::dispatch);
        userManagement();
        equipment();
        interfaceData();
        structure();
        houseManagement();
        alerts();
        metering();
        battery();
        tips();
        waterHeater();
        rules();
        wallet();
        customer();
        new SignIn(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    void route(String method, String regex, boolean auth, Handler handler) {
        routes.add(new Route(method, regex, auth, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Object result;
            try {
                result = null;
                boolean pathKnown = false;
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(path);
                    if (!m.matches()) continue;
                    pathKnown = true;
                    if (!r.method.equals(ex.getRequestMethod())) continue;
                    Call call = new Call(ex, m, query, rawBody);
                    if (r.auth) {
                        call.user = store.userForToken(ex.getRequestHeaders().getFirst("Authorization"));
                        if (call.user == null) throw new Status(401, "Unauthorized");
                    }
                    synchronized (store) {
                        result = r.handler.handle(call);
                    }
                    pathKnown = false;
                    break;
                }
                if (pathKnown) throw new Status(405, "method not allowed");
                if (result == null) throw new Status(404, "no such path: " + path);
            } catch (Status s) {
                JsonObject error = new JsonObject();
                error.addProperty("code", s.code);
                error.addProperty("message", s.getMessage());
                result = new Raw(s.code, "application/json", error.toString(), null);
            } catch (Exception e) {
                e.printStackTrace();
                result = new Raw(500, "text/plain", String.valueOf(e), null);
            }
            Raw raw = result instanceof Raw ? (Raw) result
                    : new Raw(200, "application/json", result instanceof JsonElement ? result.toString() : gson.toJson(result), null);
            byte[] bytes = raw.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", raw.type + "; charset=utf-8");
            if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
            ex.sendResponseHeaders(raw.code, raw.code == 204 || bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0 && raw.code != 204) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            map.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject copy(JsonObject o, String... without) {
        JsonObject c = o.deepCopy();
        for (String k : without) c.remove(k);
        return c;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    private static JsonArray find(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (e.getAsJsonObject().get(key).getAsString().equals(value)) out.add(e);
        return out;
    }

    // ---- usermanagement --------------------------------------------------------------------

    private JsonObject userInfo(JsonObject u) {
        return obj("User", obj("userId", u.get("userId"), "firstName", u.get("firstName"), "lastName", u.get("lastName"),
                "creationDate", u.get("creationDate"), "email", u.get("email"), "lastLogin", u.get("lastLogin"),
                "languageCode", u.get("languageCode"), "identityId", u.get("identityId")));
    }

    private JsonObject houseUser(Store.House h, JsonObject member) {
        JsonObject u = store.usersByEmail.get(member.get("email").getAsString().toLowerCase());
        JsonObject o = member.deepCopy();
        o.addProperty("houseId", h.id());
        o.addProperty("firstName", u != null ? u.get("firstName").getAsString() : member.has("firstName") ? member.get("firstName").getAsString() : "");
        o.addProperty("lastName", u != null ? u.get("lastName").getAsString() : member.has("lastName") ? member.get("lastName").getAsString() : "");
        o.addProperty("languageCode", u != null ? u.get("languageCode").getAsString() : "PT");
        return o;
    }

    /** The app posts the receive flags as JSON booleans and reads them back as "1"/"0" (HouseUserDTO, AccessDTO). */
    private static String flag(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? "1" : "0") : e.getAsString();
    }

    private void userManagement() {
        String base = API + "usermanagement/";
        route("GET", base + "user", true, c -> userInfo(c.user));
        route("PUT", base + "user", true, c -> {
            for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
                if (!e.getValue().isJsonNull() && List.of("firstName", "lastName", "languageCode").contains(e.getKey())) c.user.add(e.getKey(), e.getValue());
            }
            return true;
        });
        route("POST", base + "user/account-confirmation", true, c -> true);
        // Declared in UserManagementApi, called on the ownership base (the root of app-api) with an API key.
        route("PATCH", API + "ownership/confirm-forgot-password", false, c -> true);
        route("GET", base + "user/privacy-policy", true, c -> obj("acceptedPrivacyPolicy", c.user.get("acceptedPrivacyPolicy")));
        route("PUT", base + "user/accept-privacy-policy", true, c -> {
            c.user.addProperty("acceptedPrivacyPolicy", true);
            return true;
        });
        route("PUT", base + "user/deviceregistration", true, c -> {
            store.pushTokens.put(c.body().get("deviceToken").getAsString(), c.user.get("email").getAsString());
            return true;
        });
        route("DELETE", base + "user/deviceregistration", true, c -> store.pushTokens.remove(c.q("deviceToken", "")) != null);
        route("GET", base + H + "/user", true, c -> {
            Store.House h = c.house();
            JsonArray users = new JsonArray();
            for (JsonElement m : h.array("users")) users.add(houseUser(h, m.getAsJsonObject()));
            return obj("houseUsers", users);
        });
        route("POST", base + H + "/user", true, c -> {
            Store.House h = c.house();
            JsonObject b = c.body();
            if (find(h.array("users"), "email", b.get("email").getAsString()).size() > 0) throw new Status(409, "user already in house");
            JsonObject m = obj("email", b.get("email"), "firstName", b.get("firstName"), "lastName", b.get("lastName"),
                    "permissionRole", b.has("permissionRole") ? b.get("permissionRole") : "User", "notify", "1");
            for (String k : List.of("receiveReport", "receiveEmail", "receivePush", "receiveMarketing")) {
                m.addProperty(k, b.has(k) ? flag(b.get(k)) : "0");
            }
            h.array("users").add(m);
            return true;
        });
        route("PUT", base + H + "/user", true, c -> {
            JsonObject b = c.body();
            JsonArray hit = find(c.house().array("users"), "email", b.get("email").getAsString());
            if (hit.size() == 0) throw new Status(404, "user not in house");
            for (String k : List.of("receiveReport", "receiveEmail", "receivePush", "receiveMarketing", "permissionRole")) {
                if (b.has(k) && !b.get(k).isJsonNull()) hit.get(0).getAsJsonObject().addProperty(k, flag(b.get(k)));
            }
            return true;
        });
        route("DELETE", base + H + "/user", true, c -> {
            JsonArray users = c.house().array("users");
            JsonArray hit = find(users, "email", c.q("email", ""));
            if (hit.size() == 0) throw new Status(404, "user not in house");
            users.remove(hit.get(0));
            return true;
        });
        route("GET", base + H + "/user/access", true, c -> {
            JsonObject m = store.membership(c.house(), c.user);
            JsonObject access = obj("permissionRole", m.get("permissionRole"));
            for (String k : List.of("receiveReport", "receiveEmail", "receivePush", "receiveMarketing")) {
                access.addProperty(k, Integer.parseInt(m.get(k).getAsString()));
            }
            return obj("houseAccess", access);
        });
    }

    // ---- equipment -------------------------------------------------------------------------

    /** A module in its wire shape, its live power put into stateVars. */
    private JsonObject moduleOut(Store.House h, JsonObject m) {
        JsonObject o = copy(m, "role", "loadW");
        JsonObject vars = o.getAsJsonObject("stateVars");
        double[] live = h.livePowerW(Instant.now());
        String role = m.get("role").getAsString();
        double plus = 0, minus = 0;
        if (role.equals("consumption")) {
            plus = Math.max(0, live[1] - live[0]);
            minus = Math.max(0, live[0] - live[1]);
        } else if (role.equals("production")) {
            minus = live[0];
        } else if (vars.has("relayState")) {
            plus = vars.getAsJsonObject("relayState").get("value").getAsBoolean() && m.has("loadW") ? m.get("loadW").getAsDouble() : 0;
        }
        // Meters and plugs report the live readings; other modules (a battery) their stored ones.
        boolean metered = role.equals("consumption") || role.equals("production") || vars.has("relayState");
        if (metered && vars.has("activePowerAplus")) vars.getAsJsonObject("activePowerAplus").addProperty("value", Math.round(plus));
        if (metered && vars.has("activePowerAminus")) vars.getAsJsonObject("activePowerAminus").addProperty("value", Math.round(minus));
        // Epoch milliseconds, as the app reads them (SolarRealTimeManager); an offline module keeps its stored time.
        o.addProperty("lastCommunication", String.valueOf(m.has("lastCommunication") ? m.get("lastCommunication").getAsLong() : Instant.now().toEpochMilli()));
        return o;
    }

    private void equipment() {
        String base = API + "equipment/houses";
        route("GET", base, true, c -> {
            JsonArray list = new JsonArray();
            for (Store.House h : store.houses.values()) {
                JsonObject m = store.membership(h, c.user);
                if (m == null) continue;
                JsonObject house = h.data.getAsJsonObject("house").deepCopy();
                house.add("permissionRole", m.get("permissionRole"));
                list.add(house);
            }
            return obj("houses", list);
        });
        route("PATCH", base + "/([^/]+)", true, c -> {
            JsonObject house = c.house().data.getAsJsonObject("house");
            for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
                if (!e.getKey().equals("houseId") && !e.getValue().isJsonNull()) house.add(e.getKey(), e.getValue());
            }
            return true;
        });
        route("GET", base + "/([^/]+)/device", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement d : c.house().array("devices")) list.add(copy(d.getAsJsonObject(), "ap"));
            return list;
        });
        route("GET", base + "/([^/]+)/modules", true, c -> {
            Store.House h = c.house();
            String any = c.q("groupsorfilter", ""), all = c.q("groupsandfilter", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : h.array("modules")) {
                JsonObject m = e.getAsJsonObject();
                List<String> groups = new ArrayList<>();
                m.getAsJsonArray("groups").forEach(g -> groups.add(g.getAsString()));
                boolean keep = true;
                if (!any.isEmpty()) keep = List.of(any.split(",")).stream().anyMatch(groups::contains);
                if (!all.isEmpty()) keep = keep && groups.containsAll(List.of(all.split(",")));
                if (keep) list.add(moduleOut(h, m));
            }
            return obj("Modules", list);
        });
        route("GET", base + "/([^/]+)/modules/([^/]+)", true, c -> {
            Store.House h = c.house();
            return moduleOut(h, c.module(h, 2));
        });
        route("PATCH", base + "/([^/]+)/modules/([^/]+)", true, c -> {
            Store.House h = c.house();
            JsonObject m = c.module(h, 2);
            JsonObject b = c.body();
            // The app sends {"moduleinfo":{"userAttributes":{name, category, subcategory, locked}}} (ModuleInfoDTO).
            if (b.has("moduleinfo") && b.get("moduleinfo").isJsonObject()) b = b.getAsJsonObject("moduleinfo");
            if (b.has("name") && !b.get("name").isJsonNull()) m.add("name", b.get("name"));
            JsonObject attributes = b.has("userAttributes") && b.get("userAttributes").isJsonObject() ? b.getAsJsonObject("userAttributes") : b;
            if (attributes.has("name") && !attributes.get("name").isJsonNull()) m.add("name", attributes.get("name"));
            for (String k : List.of("category", "subcategory", "locked")) {
                if (attributes.has(k) && !attributes.get(k).isJsonNull()) m.getAsJsonObject("userAttributes").addProperty(k, attributes.get(k).getAsString());
            }
            return true;
        });
        route("GET", base + "/([^/]+)/contractedpower", true, c -> c.house().data.get("contractedPower"));
        route("GET", base + "/([^/]+)/housetariff", true, c -> c.house().data.get("tariff"));
        route("GET", base + "/([^/]+)/devices/([^/]+)/modules/([^/]+)/wifi", true, c -> {
            JsonArray hit = find(c.house().array("devices"), "deviceId", c.p(2));
            if (hit.size() == 0 || !hit.get(0).getAsJsonObject().has("ap")) throw new Status(404, "device has no access point");
            return hit.get(0).getAsJsonObject().get("ap");
        });
    }

    private void interfaceData() {
        route("GET", API + "interfacedata/modules/categories", true, c -> obj("categories", store.seed.get("categories")));
        route("GET", API + "interfacedata/modules/statevariables", true, c -> obj("moduleStateVariables", store.seed.get("moduleStateVariables")));
    }

    // ---- appslayouts -----------------------------------------------------------------------

    private void structure() {
        String base = API + "appslayouts/" + H;
        route("GET", base + "/applayout", true, c -> c.house().data.get("applayout"));
        route("POST", base + "/actions", true, c -> {
            Store.House h = c.house();
            if (!h.data.has("actions")) h.data.add("actions", new JsonArray());
            h.array("actions").add(c.body());
            return true;
        });
        route("GET", base + "/banners", true, c -> c.house().data.get("banners"));
        route("PATCH", base + "/banners", true, c -> {
            JsonObject b = c.body();
            JsonArray banners = c.house().array("banners");
            JsonArray updates = b.has("banners") ? b.getAsJsonArray("banners") : new JsonArray();
            if (b.has("feature")) updates.add(b);
            for (JsonElement u : updates) {
                for (JsonElement banner : find(banners, "feature", u.getAsJsonObject().get("feature").getAsString())) {
                    banner.getAsJsonObject().add("enabled", u.getAsJsonObject().get("enabled"));
                }
            }
            return true;
        });
    }

    // ---- housemanagement (also the reports base) -------------------------------------------

    private void houseManagement() {
        String base = API + "housemanagement/" + H;
        route("GET", base + "/characterization", true, c -> c.house().data.get("characterization"));
        route("PUT", base + "/characterization", true, c -> {
            Store.House h = c.house();
            JsonObject b = c.body();
            if (b.has("supportedCharacterization")) {
                h.data.add("characterization", b);
            } else {
                h.data.add("characterizationAnswers", b);
            }
            h.data.getAsJsonObject("house").addProperty("isCharacterized", true);
            return true;
        });
        route("GET", base + "/authorizations", true, c -> obj("Authorizations", c.house().data.get("authorizations")));
        route("PATCH", base + "/authorizations", true, c -> {
            JsonArray list = c.house().array("authorizations");
            JsonObject b = c.body();
            JsonArray updates = b.has("Authorizations") ? b.getAsJsonArray("Authorizations") : new JsonArray();
            if (b.has("feature")) updates.add(b);
            for (JsonElement u : updates) {
                JsonArray hit = find(list, "feature", u.getAsJsonObject().get("feature").getAsString());
                if (hit.size() == 0) list.add(u); else hit.get(0).getAsJsonObject().add("value", u.getAsJsonObject().get("value"));
            }
            return obj("Authorizations", list);
        });
        route("GET", base + "/communication/list", true, c -> {
            Store.House h = c.house();
            String type = c.q("messageType", "");
            int quantity = Integer.parseInt(c.q("quantity", "20"));
            int from = Integer.parseInt(c.q("cursor", "0"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement m : h.array("messages")) {
                String t = m.getAsJsonObject().get("messageType").getAsString();
                if (type.isEmpty() || List.of(type.split(",")).contains(t)) all.add(m.getAsJsonObject());
            }
            all.sort((a, b) -> b.get("messageDate").getAsString().compareTo(a.get("messageDate").getAsString()));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + quantity); i++) page.add(all.get(i));
            long unread = all.stream().filter(m -> !m.get("isRead").getAsBoolean()).count();
            return obj("messages", page, "messageCount", all.size(), "unreadMessageCount", unread,
                    "cursor", from + quantity < all.size() ? String.valueOf(from + quantity) : null);
        });
        route("PATCH", base + "/communication/message", true, c -> {
            JsonArray messages = c.house().array("messages");
            for (JsonElement u : c.body().getAsJsonArray("messages")) {
                for (JsonElement m : find(messages, "msgId", u.getAsJsonObject().get("msgId").getAsString())) {
                    m.getAsJsonObject().add("isRead", u.getAsJsonObject().get("isRead"));
                }
            }
            return true;
        });
        route("GET", base + "/reportType/([^/]+)", true, c -> find(c.house().array("reports"), "type", c.p(2)));
        route("GET", base + "/reportType/([^/]+)/report/([^/]+)", true, c -> {
            Store.House h = c.house();
            JsonArray hit = find(find(h.array("reports"), "type", c.p(2)), "id", c.p(3));
            if (hit.size() == 0) throw new Status(404, "report not found");
            String month = hit.get(0).getAsJsonObject().get("report_month").getAsString();
            YearMonth ym = YearMonth.parse(month);
            double[] t = totals(h, ym.atDay(1).atStartOfDay(h.zone).toInstant(), ym.plusMonths(1).atDay(1).atStartOfDay(h.zone).toInstant());
            return new Raw(200, "text/html", "<html><body><h1>" + h.data.getAsJsonObject("house").get("name").getAsString() + " — " + month + "</h1>"
                    + String.format("<p>Produção: %.1f kWh</p><p>Consumo: %.1f kWh</p><p>Autoconsumo: %.1f kWh</p>", t[0] / 1000, t[1] / 1000, t[2] / 1000)
                    + "</body></html>", null);
        });
    }

    private void alerts() {
        String base = API + "alerts/" + H + "/alerts";
        route("GET", base, true, c -> obj("houseAlerts", c.house().data.get("alerts")));
        route("PATCH", base, true, c -> {
            JsonObject alerts = c.house().data.getAsJsonObject("alerts");
            for (JsonElement u : c.body().getAsJsonArray("alertsToUpdate")) {
                JsonObject o = u.getAsJsonObject();
                alerts.add(o.get("alertType").getAsString(), obj("alertStatus", o.get("status")));
            }
            return true;
        });
        route("POST", base + "/(deviceDisconnection|noDataProduction|noProduction|unusualWeekHourConsumption|zeroProduction)", true, c -> {
            JsonObject alerts = c.house().data.getAsJsonObject("alerts");
            JsonObject b = c.body();
            alerts.add(c.p(2), obj("alertStatus", b.has("status") ? b.get("status") : "enabled"));
            return obj("code", 200, "alertType", c.p(2));
        });
    }

    // ---- meteringapi: charts from the stored readings --------------------------------------

    /** Energy (Wh) of hour i for a historic variable read on a module of the given role. */
    private static double energy(Store.House h, String role, String var, int i) {
        double prod = h.productionWh[i], cons = h.consumptionWh[i], self = Math.min(prod, cons);
        switch (role) {
            case "production":
                return var.equals("ActiveEnergySelfconsumed") ? self : var.equals("ActiveEnergyInjected") ? prod : 0;
            case "consumption":
                return var.equals("ActiveEnergySelfconsumed") ? self : var.equals("ActiveEnergyInjected") ? prod - self
                        : var.equals("ActiveEnergyConsumed") ? cons - self : 0;
            default:
                return var.equals("ActiveEnergyConsumed") ? 0.1 * cons : 0;
        }
    }

    /** Tariff period of a local hour for the house's hour option: N (full), E (off-peak), SE (super off-peak). */
    private static String period(Store.House h, int hour) {
        String option = h.data.getAsJsonObject("tariff").getAsJsonObject("electricity").get("hourOption").getAsString();
        if (option.equals("simple")) return "N";
        if (option.equals("bi")) return hour >= 8 && hour < 22 ? "N" : "E";
        return hour >= 2 && hour < 6 ? "SE" : hour >= 8 && hour < 22 ? "N" : "E";
    }

    /** [production, consumption, self-consumption, injection, grid] Wh over [from, to). */
    private static double[] totals(Store.House h, Instant from, Instant to) {
        double[] t = new double[5];
        int a = h.hourIndex(from), b = h.hourIndex(to.minusSeconds(1));
        if (to.isBefore(Instant.ofEpochSecond(h.firstHour * 3600))) return t;
        for (int i = a; i <= b; i++) {
            double prod = h.productionWh[i], cons = h.consumptionWh[i], self = Math.min(prod, cons);
            t[0] += prod;
            t[1] += cons;
            t[2] += self;
            t[3] += prod - self;
            t[4] += cons - self;
        }
        return t;
    }

    /** The request's [start, end] days (end inclusive) in the house zone; today when absent. */
    private static ZonedDateTime[] range(Call c, Store.House h) {
        String today = LocalDate.now(h.zone).format(DAY);
        LocalDate start = LocalDate.parse(c.q("start", today).substring(0, 10));
        LocalDate end = LocalDate.parse(c.q("end", c.q("start", today)).substring(0, 10));
        return new ZonedDateTime[]{start.atStartOfDay(h.zone), end.plusDays(1).atStartOfDay(h.zone)};
    }

    private static ChronoUnit unit(String resolution) {
        switch (resolution) {
            case "Q": return ChronoUnit.MINUTES;
            case "H": return ChronoUnit.HOURS;
            case "M": case "BP": case "CP": return ChronoUnit.MONTHS;
            case "Y": return ChronoUnit.YEARS;
            default: return ChronoUnit.DAYS;
        }
    }

    private static ZonedDateTime next(ZonedDateTime t, String resolution) {
        return resolution.equals("Q") ? t.plusMinutes(15) : t.plus(1, unit(resolution));
    }

    private static String label(ZonedDateTime t, String resolution) {
        switch (unit(resolution)) {
            case MINUTES: case HOURS: return t.format(HOUR);
            case MONTHS: return t.format(MONTH);
            case YEARS: return String.valueOf(t.getYear());
            default: return t.format(DAY);
        }
    }

    /** Buckets of the resolution over the request range that have begun by now. */
    private static List<ZonedDateTime[]> buckets(ZonedDateTime[] r, String resolution) {
        List<ZonedDateTime[]> list = new ArrayList<>();
        ZonedDateTime t = r[0];
        if (unit(resolution) == ChronoUnit.MONTHS) t = t.withDayOfMonth(1);
        if (unit(resolution) == ChronoUnit.YEARS) t = t.withDayOfYear(1);
        ZonedDateTime now = ZonedDateTime.now(r[0].getZone());
        for (; t.isBefore(r[1]) && t.isBefore(now); t = next(t, resolution)) list.add(new ZonedDateTime[]{t, next(t, resolution)});
        return list;
    }

    /** Energy (Wh) by tariff period over a bucket; a quarter of an hour takes a quarter of that hour. */
    private static Map<String, Double> byPeriod(Store.House h, String role, String var, ZonedDateTime[] b) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (String k : List.of("N", "E", "SE", "D")) m.put(k, 0.0);
        long seconds = b[1].toEpochSecond() - b[0].toEpochSecond();
        double share = Math.min(1, seconds / 3600.0);
        for (ZonedDateTime t = b[0]; t.isBefore(b[1]); t = t.plusHours(1)) {
            if (t.toEpochSecond() / 3600 < h.firstHour || t.isAfter(ZonedDateTime.now(h.zone))) continue;
            int i = h.hourIndex(t.toInstant());
            m.merge(period(h, t.getHour()), energy(h, role, var, i) * share, Double::sum);
        }
        return m;
    }

    private JsonObject valueAndCost(Store.House h, Map<String, Double> wh, boolean asCost) {
        JsonObject rates = h.data.getAsJsonObject("energyRates");
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Double> e : wh.entrySet()) {
            o.addProperty(e.getKey(), round(e.getValue() / 1000 * (asCost ? rates.get(e.getKey()).getAsDouble() : 1)));
        }
        return o;
    }

    private void metering() {
        String base = API + "meteringapi/" + H;
        route("GET", base + "/energy/resolutions", true, c -> obj("resolutions", c.house().data.get("resolutions")));
        route("GET", base + "/device/([^/]+)/module/([^/]+)/energy/graph", true, c -> {
            Store.House h = c.house();
            JsonObject m = c.module(h, 3);
            String resolution = c.q("resolution", "D"), var = c.q("historicvar", "ActiveEnergyConsumed");
            JsonArray chart = new JsonArray();
            if (var.equalsIgnoreCase("StateOfCharge")) return obj("energyChart", chart);
            Map<String, Double> sum = new LinkedHashMap<>();
            for (ZonedDateTime[] b : buckets(range(c, h), resolution)) {
                Map<String, Double> wh = byPeriod(h, m.get("role").getAsString(), var, b);
                wh.forEach((k, v) -> sum.merge(k, v, Double::sum));
                chart.add(obj("date", label(b[0], resolution), "value", valueAndCost(h, wh, false), "cost", valueAndCost(h, wh, true)));
            }
            if (sum.isEmpty()) for (String k : List.of("N", "E", "SE", "D")) sum.put(k, 0.0);
            return obj("energyChart", chart, "totals", obj("value", valueAndCost(h, sum, false), "cost", valueAndCost(h, sum, true)));
        });
        route("GET", base + "/power", true, c -> {
            Store.House h = c.house();
            String resolution = c.q("resolution", "D");
            JsonArray chart = new JsonArray();
            double max = 0;
            for (ZonedDateTime[] b : buckets(range(c, h), resolution)) {
                double peak = 0;
                for (ZonedDateTime t = b[0]; t.isBefore(b[1]) && !t.isAfter(ZonedDateTime.now(h.zone)); t = t.plusHours(1)) {
                    int i = h.hourIndex(t.toInstant());
                    // The quarter-hour peak of an hour is taken as 1.3 times its average grid draw.
                    peak = Math.max(peak, 1.3 * (h.consumptionWh[i] - Math.min(h.consumptionWh[i], h.productionWh[i])) / 1000);
                }
                max = Math.max(max, peak);
                chart.add(obj("date", label(b[0], resolution), "value", obj("D", round(peak))));
            }
            return obj("powerChart", chart, "maximumValueOnPeriod", round(max), "isError", false);
        });
        route("GET", base + "/power/estimated", true, c -> {
            Store.House h = c.house();
            ZonedDateTime now = ZonedDateTime.now(h.zone);
            double[] avg = new double[4];
            int days = 30;
            for (int d = 1; d <= days; d++) {
                int i = h.hourIndex(now.minusDays(d).toInstant());
                double prod = h.productionWh[i], cons = h.consumptionWh[i], self = Math.min(prod, cons);
                avg[0] += cons / days;
                avg[1] += (prod - self) / days;
                avg[2] += self / days;
                avg[3] += prod / days;
            }
            return obj("estimatedPower", obj("date", now.format(DAY), "avgConsumptionValue", round(avg[0]), "avgInjectionValue", round(avg[1]),
                    "avgSelfConsumptionValue", round(avg[2]), "avgProductionValue", round(avg[3])), "error", null);
        });
        route("GET", base + "/energy/disaggregation", true, c -> {
            Store.House h = c.house();
            JsonArray periods = new JsonArray();
            for (ZonedDateTime[] b : buckets(range(c, h), "M")) {
                double total = totals(h, b[0].toInstant(), b[1].toInstant())[1] / 1000;
                JsonArray parts = new JsonArray();
                for (Map.Entry<String, JsonElement> e : h.data.getAsJsonObject("disaggregationShares").entrySet()) {
                    double share = e.getValue().getAsDouble();
                    parts.add(obj("categoryName", e.getKey(), "energy", obj("factor", share, "value", round(total * share))));
                }
                periods.add(obj("billingInformation", billing(b), "energyDisaggregation", parts,
                        "lastUpdatedDate", ZonedDateTime.now(h.zone).format(DAY), "totalEnergyConsumed", round(total)));
            }
            return obj("energyDisaggregationPeriods", periods, "showCard", true);
        });
        route("GET", base + "/energy/graph/totals", true, c -> {
            Store.House h = c.house();
            ZonedDateTime month = ZonedDateTime.now(h.zone).truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1);
            double[] t = totals(h, month.toInstant(), Instant.now());
            JsonObject rates = h.data.getAsJsonObject("energyRates");
            return obj("consumption", obj("cost", round(t[4] / 1000 * rates.get("N").getAsDouble()), "value", round(t[1] / 1000)),
                    "production", obj("cost", round(t[3] / 1000 * rates.get("injection").getAsDouble()), "value", round(t[0] / 1000)));
        });
        route("GET", base + "/billing", true, c -> {
            Store.House h = c.house();
            JsonArray list = new JsonArray();
            ZonedDateTime month = ZonedDateTime.now(h.zone).truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1);
            for (int i = 0; i < 12; i++) {
                ZonedDateTime s = month.minusMonths(i);
                JsonObject b = billing(new ZonedDateTime[]{s, s.plusMonths(1)});
                b.addProperty("hasError", false);
                list.add(b);
            }
            return obj("billingPeriods", list, "hasError", false);
        });
        route("GET", base + "/energy/graph/cost-per-kwh", true, c -> {
            Store.House h = c.house();
            JsonObject rates = h.data.getAsJsonObject("energyRates");
            JsonArray list = new JsonArray();
            for (int hour = 0; hour < 24; hour++) {
                list.add(obj("cost", rates.get(period(h, hour)).getAsDouble(), "hour", String.format("%02d", hour)));
            }
            return obj("costPerkWhDTOChart", list);
        });
        route("GET", base + "/prediction", true, c -> {
            Store.House h = c.house();
            JsonObject rates = h.data.getAsJsonObject("energyRates");
            LocalDate first = LocalDate.now(h.zone).withDayOfMonth(1), today = LocalDate.now(h.zone);
            JsonArray chart = new JsonArray();
            double value = 0, cost = 0;
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                // A day's prediction is the average grid energy of the same weekday over the last four weeks.
                double predicted = 0;
                for (int w = 1; w <= 4; w++) {
                    ZonedDateTime s = d.minusWeeks(w).atStartOfDay(h.zone);
                    predicted += totals(h, s.toInstant(), s.plusDays(1).toInstant())[4] / 4000;
                }
                double real = d.isAfter(today) ? 0 : totals(h, d.atStartOfDay(h.zone).toInstant(), d.plusDays(1).atStartOfDay(h.zone).toInstant())[4] / 1000;
                double dayValue = d.isAfter(today) ? predicted : real;
                value += dayValue;
                cost += dayValue * rates.get("N").getAsDouble();
                chart.add(obj("day", d.format(DAY), "value", obj("realValue", round(real), "predictionValue", round(predicted)),
                        "cost", obj("realCost", round(real * rates.get("N").getAsDouble()), "predictionCost", round(predicted * rates.get("N").getAsDouble()))));
            }
            double power = h.data.getAsJsonObject("tariff").getAsJsonObject("electricity").getAsJsonObject("power").get("costRate").getAsDouble() * first.lengthOfMonth();
            return obj("startDate", first.format(DAY), "endDate", first.plusMonths(1).minusDays(1).format(DAY),
                    "total", obj("value", round(value), "costTotal", round(cost + power), "costEnergy", round(cost), "costPower", round(power)),
                    "predictionChart", chart);
        });
        route("GET", base + "/improve", true, c -> {
            Store.House h = c.house();
            return obj("houseId", h.id(), "weekday", improve(h, false), "weekend", improve(h, true), "hasError", false);
        });
    }

    private static JsonObject billing(ZonedDateTime[] b) {
        return obj("billingPeriod", b[0].format(MONTH), "billingMonth", b[0].format(MONTH),
                "startBillingDate", b[0].format(DAY), "endBillingDate", b[1].minusDays(1).format(DAY));
    }

    /** Hourly (6h-23h) average injection and self-consumption (kWh) over the last 8 weeks, and the injection-heavy periods. */
    private static JsonObject improve(Store.House h, boolean weekend) {
        double[] injection = new double[24], self = new double[24];
        int n = 0;
        for (LocalDate d = LocalDate.now(h.zone).minusDays(56); d.isBefore(LocalDate.now(h.zone)); d = d.plusDays(1)) {
            if ((d.getDayOfWeek().getValue() >= 6) != weekend) continue;
            n++;
            for (int hour = 0; hour < 24; hour++) {
                int i = h.hourIndex(d.atTime(hour, 0).atZone(h.zone).toInstant());
                double s = Math.min(h.productionWh[i], h.consumptionWh[i]);
                injection[hour] += (h.productionWh[i] - s) / 1000;
                self[hour] += s / 1000;
            }
        }
        JsonObject inj = new JsonObject(), sc = new JsonObject();
        JsonArray periods = new JsonArray();
        int start = -1;
        for (int hour = 6; hour <= 23; hour++) {
            inj.addProperty("h_" + hour, round(injection[hour] / Math.max(1, n)));
            sc.addProperty("h_" + hour, round(self[hour] / Math.max(1, n)));
            boolean heavy = injection[hour] > self[hour];
            if (heavy && start < 0) start = hour;
            if ((!heavy || hour == 23) && start >= 0) {
                periods.add(obj("start", start, "end", heavy ? hour + 1 : hour));
                start = -1;
            }
        }
        return obj("improvementPeriods", periods, "injection", inj, "selfConsumption", sc);
    }

    // ---- battery ---------------------------------------------------------------------------

    private JsonObject batteryModule(Store.House h) {
        JsonObject m = h.moduleOfRole("battery");
        if (m == null) throw new Status(404, "house has no battery");
        return m;
    }

    private void battery() {
        String base = API + "battery/" + H;
        route("GET", base + "/realtime", true, c -> {
            Store.House h = c.house();
            JsonObject m = batteryModule(h);
            return obj("houseId", h.id(), "deviceId", m.get("deviceId"), "moduleId", m.get("moduleId"), "connectivityState", m.get("connectivityState"),
                    "lastCommunication", Instant.now().toEpochMilli(), "stateVars", m.get("stateVars"));
        });
        route("GET", base + "/smartcharging", true, c -> {
            Store.House h = c.house();
            JsonObject m = batteryModule(h);
            return obj("houseId", h.id(), "deviceId", m.get("deviceId"), "moduleId", m.get("moduleId"),
                    "stateVars", obj("operationMode", m.get("operationMode")), "supportsSmartCharging", true);
        });
        route("PATCH", base + "/smartcharging", true, c -> {
            JsonObject m = batteryModule(c.house());
            m.add("operationMode", c.body().get("operationMode"));
            return obj("operationMode", m.get("operationMode"));
        });
    }

    private void tips() {
        String base = API + "efficiency/" + H;
        route("GET", base + "/tarifftips/", true, c -> c.house().data.get("tariffTips"));
        route("POST", base + "/optimizeHouseTariff", true, c -> {
            Store.House h = c.house();
            JsonObject b = c.body();
            JsonObject tips = h.data.getAsJsonObject("tariffTips").getAsJsonObject("tariffTips");
            if (b.has("newCycle") || b.has("newHourOption")) tips.getAsJsonObject("cycle").addProperty("status", "requested");
            if (b.has("newContractedPower")) tips.getAsJsonObject("power").addProperty("status", "requested");
            return obj("code", 200, "message", "OK");
        });
    }

    // ---- waterheater (water heater and heat pump share one base) ---------------------------

    private JsonObject mixergy(Call c) {
        Store.House h = c.house();
        JsonObject m = c.module(h, 3);
        if (!m.has("mixergy")) throw new Status(404, "module is no water heater");
        return m.getAsJsonObject("mixergy");
    }

    private void waterHeater() {
        String base = API + "waterheater/" + H + "/device/([^/]+)/module/([^/]+)/mixergy/";
        route("GET", base + "settings", true, c -> mixergy(c).get("settings"));
        route("PUT", base + "settings", true, c -> {
            JsonObject settings = mixergy(c).getAsJsonObject("settings");
            c.body().entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
            return obj("code", 200);
        });
        route("GET", base + "realtime", true, c -> {
            JsonObject o = mixergy(c).getAsJsonObject("realtime").deepCopy();
            o.addProperty("lastCommunication", Instant.now().toEpochMilli());
            return o;
        });
        route("PUT", base + "holidaysmode", true, c -> {
            JsonObject vars = mixergy(c).getAsJsonObject("realtime").getAsJsonObject("stateVars");
            vars.add("operationDetails", obj("holiday", c.body().has("holiday") ? c.body().get("holiday") : c.body()));
            return obj("code", 200);
        });
        route("PUT", base + "booster", true, c -> {
            JsonObject vars = mixergy(c).getAsJsonObject("realtime").getAsJsonObject("stateVars");
            JsonObject b = c.body();
            JsonElement setpoint = b.has("setpoint") ? b.get("setpoint") : b.get("value");
            // A setpoint of 0 (the app's cancel) ends the boost: the target is again what the tank holds.
            if (setpoint != null && setpoint.isJsonPrimitive() && setpoint.getAsDouble() == 0 && vars.has("stateOfCharge")) {
                setpoint = vars.getAsJsonObject("stateOfCharge").get("value");
            }
            vars.add("setpoint", obj("value", setpoint, "unit", "%"));
            return obj("code", 200);
        });
        route("GET", base + "heatpump-smartcharging", true, c -> mixergy(c).get("smartCharging"));
        route("PATCH", base + "heatpump-smartcharging", true, c -> {
            JsonObject sc = mixergy(c).getAsJsonObject("smartCharging");
            sc.getAsJsonObject("stateVars").add("operationMode", c.body().get("operationMode"));
            return obj("operationMode", c.body().get("operationMode"));
        });
    }

    // ---- rules -----------------------------------------------------------------------------

    /** A stored rule built from a posted input model {state, moduleId, activity, power?}. */
    private static JsonObject rule(String id, String type, JsonObject input) {
        JsonObject detail = obj("moduleId", input.get("moduleId"), "activity", input.get("activity"),
                "power", input.has("power") ? input.get("power") : new JsonPrimitive(0));
        JsonArray list = new JsonArray();
        list.add(detail);
        JsonObject state = obj("enabled", input.has("state") ? input.get("state") : new JsonPrimitive(true), "rules", list);
        JsonArray modules = new JsonArray();
        modules.add(input.get("moduleId"));
        return obj("correlationId", id, "type", type, "moduleId", modules, "rules", obj("reported", state, "desired", state.deepCopy()));
    }

    /** The rule's type as the app reads it (Rule.type) for the type segment of the path. */
    private static String ruleType(String pathType) {
        return pathType.equals("low-cost-tariff") ? "lowCostTariff" : pathType.equals("stand-by-killer") ? "standByKiller" : pathType;
    }

    private static JsonObject ruleById(Store.House h, String id) {
        JsonArray hit = find(h.array("rules"), "correlationId", id);
        if (hit.size() == 0) throw new Status(404, "rule not found");
        return hit.get(0).getAsJsonObject();
    }

    private void rules() {
        String base = API + "rule/" + H;
        String types = "(schedule|low-cost-tariff|stand-by-killer)";
        route("GET", base + "/rule/type/" + types, true, c -> obj("rules", find(c.house().array("rules"), "type", ruleType(c.p(2)))));
        route("POST", base + "/rule/type/" + types, true, c -> {
            String id = store.newId("rule");
            c.house().array("rules").add(rule(id, ruleType(c.p(2)), c.body()));
            return obj("ruleId", id);
        });
        route("PUT", base + "/rule/type/" + types + "/([^/]+)", true, c -> {
            Store.House h = c.house();
            JsonObject old = ruleById(h, c.p(3));
            h.array("rules").set(indexOf(h.array("rules"), old), rule(c.p(3), ruleType(c.p(2)), c.body()));
            // RuleApi: the low-cost-tariff update answers a Boolean, the other two a RuleResponse.
            return c.p(2).equals("low-cost-tariff") ? (Object) true : obj("ruleId", c.p(3));
        });
        route("GET", base + "/rule/id/([^/]+)", true, c -> obj("rule", ruleById(c.house(), c.p(2))));
        route("DELETE", base + "/rule/id/([^/]+)", true, c -> {
            Store.House h = c.house();
            h.array("rules").remove(ruleById(h, c.p(2)));
            return true;
        });
        route("PATCH", base + "/rule/id/([^/]+)/state", true, c -> {
            JsonObject r = ruleById(c.house(), c.p(2));
            JsonObject b = c.body();
            JsonElement enabled = b.has("state") ? b.get("state") : b.has("enabled") ? b.get("enabled") : new JsonPrimitive(true);
            r.getAsJsonObject("rules").getAsJsonObject("reported").add("enabled", enabled);
            r.getAsJsonObject("rules").getAsJsonObject("desired").add("enabled", enabled);
            return true;
        });
        route("GET", base + "/rule", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement r : c.house().array("rules")) {
                for (JsonElement m : r.getAsJsonObject().getAsJsonArray("moduleId")) {
                    if (m.getAsString().equals(c.q("moduleid", ""))) out.add(r);
                }
            }
            return obj("rules", out);
        });
        route("PUT", base + "/retry", true, c -> {
            ruleById(c.house(), c.q("ruleId", ""));
            return true;
        });
        route("GET", base + "/power-limit-control", true, c -> obj("powerLimitControl", c.house().data.get("powerLimitControl")));
        route("POST", base + "/power-limit-control", true, c -> {
            JsonObject b = c.body();
            JsonArray rules = new JsonArray();
            rules.add(obj("powerLimit", b.get("powerLimit"), "moduleIds", b.get("moduleIds")));
            JsonObject state = obj("enabled", b.has("state") ? b.get("state") : new JsonPrimitive(true), "rules", rules);
            JsonArray list = new JsonArray();
            list.add(obj("rules", obj("desired", state, "reported", state.deepCopy())));
            c.house().data.add("powerLimitControl", list);
            return obj("ruleId", "power-limit-control");
        });
        route("PATCH", base + "/power-limit-control", true, c -> {
            c.house().data.add("powerLimitControl", new JsonArray());
            return obj("ruleId", "power-limit-control");
        });
    }

    private static int indexOf(JsonArray a, JsonElement e) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == e) return i;
        return -1;
    }

    // ---- assetmanagement: solar wallet -----------------------------------------------------

    private void wallet() {
        route("GET", API + "assetmanagement/myEnergy/([^/]+)/", true, c -> {
            Store.House h = c.house();
            JsonObject w = h.data.getAsJsonObject("wallet");
            double rate = h.data.getAsJsonObject("energyRates").get("injection").getAsDouble();
            double deductShare = w.get("deductionShare").getAsDouble();
            boolean yearly = c.q("resolution", "M").equals("Y");
            int year = Integer.parseInt(c.q("year", String.valueOf(LocalDate.now(h.zone).getYear())));
            // Each month credits its injected energy at the injection rate; a share of it is used on the bill.
            double balance = w.get("startBalance").getAsDouble(), savings = 0;
            Map<Integer, Double> perYear = new LinkedHashMap<>();
            JsonArray transactions = new JsonArray(), chart = new JsonArray();
            ZonedDateTime first = Instant.ofEpochSecond(h.firstHour * 3600).atZone(h.zone).withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS).plusMonths(1);
            for (ZonedDateTime m = first; m.isBefore(ZonedDateTime.now(h.zone)); m = m.plusMonths(1)) {
                double credit = round(totals(h, m.toInstant(), m.plusMonths(1).toInstant())[3] / 1000 * rate);
                double used = round(credit * deductShare);
                balance += credit - used;
                savings += used;
                perYear.merge(m.getYear(), credit, Double::sum);
                transactions.add(obj("accumulated", credit, "deducted", used, "dateMonth", m.format(MONTH), "dateYear", String.valueOf(m.getYear())));
                if (!yearly && m.getYear() == year) chart.add(obj("dateMonth", m.format(MONTH), "dateYear", String.valueOf(year), "value", credit));
            }
            if (yearly) perYear.forEach((y, v) -> chart.add(obj("dateMonth", "", "dateYear", String.valueOf(y), "value", round(v))));
            JsonArray last = new JsonArray();
            for (int i = transactions.size() - 1; i >= Math.max(0, transactions.size() - 6); i--) last.add(transactions.get(i));
            return obj("currentBalance", round(balance), "lastTransactions", last, "totalSavings", round(savings), "chart", chart);
        });
    }

    // ---- customer / single sign-on / contract registry (no Authorization header) -----------

    /** The customer with the tax number, given bare or with its country prefix ("PT123456789"). */
    private JsonObject customerByTax(String taxNumber) {
        String bare = taxNumber.replaceFirst("^[A-Za-z]{2}", "");
        for (JsonElement e : store.seed.getAsJsonArray("customers")) {
            if (e.getAsJsonObject().get("taxNumber").getAsString().equals(bare)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject customerByPartner(String partnerNumber) {
        for (JsonElement e : store.seed.getAsJsonArray("customers")) {
            if (e.getAsJsonObject().get("partnerNumber").getAsString().equals(partnerNumber)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String firstString(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        return "";
    }

    private void customer() {
        route("POST", CUSTOMER + "edpc/data-caching/customer/list", false, c -> {
            JsonObject customer = customerByTax(firstString(c.body(), "taxNumber", "nif"));
            JsonArray list = new JsonArray();
            if (customer != null) list.add(copy(customer, "solarContract", "ssoUser"));
            return obj("codeDetail", customer != null ? "Success" : "erro: cliente não encontrado", "contentResponse", obj("customers", list));
        });
        route("POST", CUSTOMER + "edpc/single-sign-on/contacts", false, c -> {
            JsonObject customer = customerByTax(firstString(c.body(), "taxIdentificationNumber", "taxNumber"));
            boolean known = customer != null && customer.get("ssoUser").getAsBoolean();
            JsonArray info = new JsonArray();
            info.add(obj("code", known ? "00007" : "00404", "detail", known ? "User already registered" : "User not found"));
            return obj("code", 0, "codeDetail", "", "moreInformation", info);
        });
        route("POST", CUSTOMER + "edpc/customer/customer-sso/pre-register", false, c -> {
            JsonObject b = c.body();
            JsonObject customer = customerByTax(firstString(b, "taxNumber", "nif"));
            if (customer == null) throw new Status(404, "customer not found");
            customer.addProperty("ssoUser", true);
            String email = firstString(b, "email");
            if (!email.isEmpty() && find(customer.getAsJsonArray("contacts"), "mail", email).size() == 0) customer.getAsJsonArray("contacts").add(obj("mail", email));
            return obj("code", 200);
        });
        route("POST", CUSTOMER + "edpc/single-sign-on/users/create-for-approve", false, c -> {
            JsonObject b = c.body();
            JsonArray requests = store.seed.has("contactRequests") ? store.seed.getAsJsonArray("contactRequests") : new JsonArray();
            store.seed.add("contactRequests", requests);
            requests.add(b);
            String now = Instant.now().toString();
            return obj("code", "200", "codeDetail", "Success", "transactionId", store.newId("tx"), "id", requests.size(),
                    "creationDate", now, "lastModifiedDate", now, "mobile", firstString(b, "contact"), "firebaseId", "",
                    "partnerNumber", firstString(b, "partnerNumber"), "name", firstString(b, "name"), "contactEmail", firstString(b, "email"),
                    "contactPhone", firstString(b, "contact"), "password", "", "taxNumber", firstString(b, "nif", "taxNumber"),
                    "email", firstString(b, "email"), "regionCode", firstString(b, "regionCode"), "status", "pending",
                    "segment", firstString(b, "segment"), "registerType", firstString(b, "registerType"));
        });
        route("GET", INTERNAL + "sso/client/registry", false, c -> registry(customerByPartner(c.q("partnerNumber", ""))));
        route("PUT", INTERNAL + "sso/client/registry", false, c -> {
            JsonObject b = c.body();
            JsonObject customer = customerByPartner(firstString(b, "partnerNumber"));
            if (customer == null) customer = customerByTax(firstString(b, "taxNumber", "nif"));
            String email = firstString(b, "email");
            if (customer != null && !email.isEmpty()) {
                JsonArray contacts = customer.getAsJsonArray("contacts");
                if (find(contacts, "mail", email).size() == 0) contacts.add(obj("mail", email));
            }
            return registry(customer);
        });
    }

    private static JsonObject registry(JsonObject customer) {
        boolean found = customer != null && customer.get("solarContract").getAsBoolean();
        return obj("found", found, "partnerNumber", found ? customer.get("partnerNumber") : "",
                "email", found ? customer.getAsJsonArray("contacts").get(0).getAsJsonObject().get("mail") : "",
                "name", found ? customer.get("firstName").getAsString() + " " + customer.get("lastName").getAsString() : "");
    }

    public static void main(String[] args) throws Exception {
        Backend b = new Backend(Path.of(args.length > 0 ? args[0] : "stubs/server/seed.json"), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        b.server.start();
        System.out.println("backend " + b.baseUrl());
    }
}
