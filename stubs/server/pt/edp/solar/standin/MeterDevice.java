// Stand-in (not part of the app): the smart meter's local Wi-Fi API (the app's "meter-endpoint",
// http://192.168.4.1/ on the meter's own access point), served on this machine; the solar.meter.url
// setting points the app at it. GET /wifinetworks lists the networks the meter sees (Base64 of a JSON
// array, as MeterReconnectionApi expects); POST /networklogin with "name\nkey" joins one when the key
// is right and answers 1, otherwise 0; the house's offline Wi-Fi meters then report online again.
// Networks come from the seed's "meter" section.
package pt.edp.solar.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class MeterDevice {
    final HttpServer server;
    private final Store store;
    private final JsonArray networks;
    private String joined = "";

    public MeterDevice(Store store, int port) throws IOException {
        this.store = store;
        networks = store.seed.getAsJsonObject("meter").getAsJsonArray("networks");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wifinetworks", ex -> answer(ex, "GET", Base64.getEncoder().encodeToString(list().getBytes(StandardCharsets.UTF_8))));
        server.createContext("/networklogin", ex -> answer(ex, "POST", login(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private synchronized String list() {
        JsonArray out = new JsonArray();
        for (JsonElement n : networks) {
            JsonObject o = n.getAsJsonObject().deepCopy();
            o.remove("password");
            o.addProperty("connected", o.get("connectionName").getAsString().equals(joined) ? 1 : 0);
            out.add(o);
        }
        return out.toString();
    }

    private synchronized String login(String body) {
        // The body is the network name and key separated by a newline.
        int cut = body.indexOf('\n');
        String name = cut < 0 ? body : body.substring(0, cut), key = cut < 0 ? "" : body.substring(cut + 1);
        for (JsonElement n : networks) {
            JsonObject o = n.getAsJsonObject();
            if (o.get("connectionName").getAsString().equals(name)
                    && (o.get("passwordRequired").getAsInt() == 0 || o.get("password").getAsString().equals(key))) {
                joined = name;
                backOnline();
                return "1";
            }
        }
        return "0";
    }

    /** On the home network again, the offline Wi-Fi meters (devices with an access point) report online. */
    private void backOnline() {
        synchronized (store) {
            for (Store.House h : store.houses.values()) {
                for (JsonElement d : h.array("devices")) {
                    JsonObject device = d.getAsJsonObject();
                    if (!device.has("ap")) continue;
                    for (JsonElement m : h.array("modules")) {
                        JsonObject module = m.getAsJsonObject();
                        if (!module.get("deviceId").getAsString().equals(device.get("deviceId").getAsString())) continue;
                        if (!"offline".equals(module.get("connectivityState").getAsString())) continue;
                        module.addProperty("connectivityState", "online");
                        module.remove("lastCommunication");
                        device.addProperty("connectionState", true);
                    }
                }
            }
        }
    }

    private static void answer(HttpExchange ex, String method, String body) throws IOException {
        try (ex) {
            if (!ex.getRequestMethod().equals(method)) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
    }
}
