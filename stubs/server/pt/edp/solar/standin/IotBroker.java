// Stand-in (not part of the app): the AWS IoT realtime service on this machine. A plain MQTT 3.1/3.1.1
// broker (QoS 0, exact topics, no retained messages) that also plays the house's devices: a client
// signs in with the sign-in stand-in's ID token as its password; a realtime request on
// "<rb|wifi>/<deviceLocalId>/toDev/realtime" makes the device publish its modules' live readings on
// ".../fromDev/realtime" every few seconds for the request's timeout; an update on
// ".../toDev/module/update" is applied to the stored module state and the change is published back.
// Topics and messages are those of pt/edp/solaraws/iot/SolarIoT.kt and SolarRealTimeManager.kt.
package pt.edp.solar.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class IotBroker {
    /** Seconds between two realtime publications of a device. */
    static final int PERIOD_SECONDS = 3;

    private final Store store;
    private final ServerSocket socket;
    private final Set<Client> clients = ConcurrentHashMap.newKeySet();
    private final Map<String, Long> streamingUntil = new ConcurrentHashMap<>(); // topic prefix -> epoch ms
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private final class Client {
        final Socket socket;
        final OutputStream out;
        final Set<String> topics = ConcurrentHashMap.newKeySet();
        String email;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(int header, byte[] body) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(header);
            int n = body.length;
            do {
                int digit = n % 128;
                n /= 128;
                b.write(n > 0 ? digit | 0x80 : digit);
            } while (n > 0);
            b.write(body);
            out.write(b.toByteArray());
            out.flush();
        }
    }

    public IotBroker(Store store, int port) throws IOException {
        this.store = store;
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "iot-broker");
        accept.setDaemon(true);
        accept.start();
        timer.scheduleAtFixedRate(this::publishReadings, PERIOD_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    public String url() {
        return "tcp://127.0.0.1:" + socket.getLocalPort();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Client c = new Client(socket.accept());
                Thread t = new Thread(() -> serve(c), "iot-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String string(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readUnsignedShort()];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    private static byte[] withLength(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[b.length + 2];
        out[0] = (byte) (b.length >> 8);
        out[1] = (byte) b.length;
        System.arraycopy(b, 0, out, 2, b.length);
        return out;
    }

    private void serve(Client c) {
        clients.add(c);
        try (Socket s = c.socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int header = in.read();
                if (header < 0) return;
                int length = 0, shift = 0, digit;
                do {
                    digit = in.readUnsignedByte();
                    length |= (digit & 0x7f) << shift;
                    shift += 7;
                } while ((digit & 0x80) != 0);
                byte[] body = new byte[length];
                in.readFully(body);
                DataInputStream p = new DataInputStream(new java.io.ByteArrayInputStream(body));
                // Packets are served in any order, and a second CONNECT just signs the client in
                // again, where MQTT 3.1.1 requires the broker to disconnect on a second CONNECT.
                switch (header >> 4) {
                    case 1: { // CONNECT
                        // Protocol name and level are read but not checked, so any level is
                        // accepted; an MQTT 3.1.1 broker answers an unsupported level with return
                        // code 1 and disconnects.
                        string(p);
                        p.readUnsignedByte();
                        int flags = p.readUnsignedByte();
                        // The keep-alive interval is ignored, so a silent client is never dropped,
                        // while an MQTT broker closes the connection after one and a half
                        // keep-alive periods without a packet.
                        p.readUnsignedShort();
                        string(p);
                        if ((flags & 0x04) != 0) {
                            // Will topic and message are skipped and never published when a client
                            // drops, unlike an MQTT broker.
                            string(p);
                            string(p);
                        }
                        if ((flags & 0x80) != 0) string(p);
                        String password = (flags & 0x40) != 0 ? string(p) : null;
                        com.google.gson.JsonObject user = store.userForToken(password);
                        c.send(0x20, new byte[]{0, (byte) (user == null ? 5 : 0)});
                        if (user == null) return;
                        c.email = user.get("email").getAsString();
                        break;
                    }
                    case 3: { // PUBLISH
                        String topic = string(p);
                        // A QoS 2 PUBLISH is answered with PUBACK just like QoS 1, where MQTT
                        // requires PUBREC; the retain flag in the header is ignored.
                        int id = ((header >> 1) & 3) > 0 ? p.readUnsignedShort() : -1;
                        if (id >= 0) c.send(0x40, new byte[]{(byte) (id >> 8), (byte) id});
                        // Client messages are not passed on to other subscribers of the topic, as
                        // a broker would do; only the device topics handled in received() have any
                        // effect.
                        received(c, topic, new String(p.readAllBytes(), StandardCharsets.UTF_8));
                        break;
                    }
                    case 8: { // SUBSCRIBE
                        int id = p.readUnsignedShort();
                        ByteArrayOutputStream ack = new ByteArrayOutputStream();
                        ack.write(id >> 8);
                        ack.write(id);
                        while (p.available() > 0) {
                            c.topics.add(string(p));
                            p.readUnsignedByte();
                            // Every filter is granted QoS 0 whatever was requested, where AWS IoT
                            // grants QoS 1 when a client asks for it.
                            ack.write(0);
                        }
                        c.send(0x90, ack.toByteArray());
                        break;
                    }
                    case 10: { // UNSUBSCRIBE
                        int id = p.readUnsignedShort();
                        while (p.available() > 0) c.topics.remove(string(p));
                        c.send(0xB0, new byte[]{(byte) (id >> 8), (byte) id});
                        break;
                    }
                    case 12: // PINGREQ
                        c.send(0xD0, new byte[0]);
                        break;
                    case 14: // DISCONNECT
                        return;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            // The connection ended.
        } finally {
            clients.remove(c);
        }
    }

    private void publish(String topic, String message) {
        byte[] t = withLength(topic), m = message.getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[t.length + m.length];
        System.arraycopy(t, 0, body, 0, t.length);
        System.arraycopy(m, 0, body, t.length, m.length);
        for (Client c : clients) {
            // Filters match only the exact topic string, so the MQTT wildcards + and # match
            // nothing here.
            if (!c.topics.contains(topic)) continue;
            try {
                c.send(0x30, body);
            } catch (IOException e) {
                clients.remove(c);
            }
        }
    }

    /** The house and device a "<rb|wifi>/<deviceLocalId>/..." topic names, when the client's user may use it. */
    private Object[] device(Client c, String topic) {
        String[] part = topic.split("/");
        if (part.length < 4 || c.email == null) return null;
        for (Store.House h : store.houses.values()) {
            if (store.membership(h, store.usersByEmail.get(c.email)) == null) continue;
            for (JsonElement d : h.array("devices")) {
                if (d.getAsJsonObject().get("deviceLocalId").getAsString().equals(part[1])) return new Object[]{h, d.getAsJsonObject(), part[0] + "/" + part[1]};
            }
        }
        return null;
    }

    private void received(Client c, String topic, String message) {
        Object[] target = device(c, topic);
        if (target == null) return;
        JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
        synchronized (store) {
            Store.House h = (Store.House) target[0];
            String prefix = (String) target[2];
            if (topic.endsWith("/toDev/realtime")) {
                int timeout = msg.has("data") ? msg.getAsJsonObject("data").get("timeout").getAsInt() : 60;
                streamingUntil.put(prefix, System.currentTimeMillis() + timeout * 1000L);
                publish(prefix + "/fromDev/realtime", changed(readings(h, (JsonObject) target[1])));
            } else if (topic.endsWith("/toDev/module/update")) {
                JsonObject data = msg.getAsJsonObject("data");
                JsonObject module = h.module(data.get("localId").getAsString());
                if (module == null) return;
                JsonObject state = new JsonObject();
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("stateVariables").entrySet()) {
                    JsonObject definition = byAction(e.getKey());
                    if (definition == null) continue;
                    String platform = definition.get("platformName").getAsString();
                    JsonObject vars = module.getAsJsonObject("stateVars");
                    if (!vars.has(platform)) continue;
                    // A relay command "ON"/"OFF" is kept and reported as the boolean the app reads.
                    JsonElement value = e.getValue().isJsonPrimitive() && List.of("ON", "OFF").contains(e.getValue().getAsString())
                            ? new JsonPrimitive("ON".equals(e.getValue().getAsString())) : e.getValue();
                    vars.getAsJsonObject(platform).add("value", value);
                    state.add(definition.get("hardwareName").getAsString(), value);
                }
                if (state.size() == 0) return;
                JsonArray list = new JsonArray();
                list.add(entry(module, state));
                publish(prefix + "/fromDev/module/changed", changed(list));
                publish(prefix + "/fromDev/realtime", changed(list));
            }
        }
    }

    private JsonObject byAction(String actionName) {
        for (JsonElement e : store.seed.getAsJsonArray("moduleStateVariables")) {
            JsonObject d = e.getAsJsonObject();
            if (d.getAsJsonObject("action").get("name").getAsString().equals(actionName) && d.get("action").getAsJsonObject().getAsJsonArray("supportedValues").size() > 0) return d;
        }
        return null;
    }

    private static String hardwareName(Store store, String platformName) {
        for (JsonElement e : store.seed.getAsJsonArray("moduleStateVariables")) {
            if (e.getAsJsonObject().get("platformName").getAsString().equals(platformName)) return e.getAsJsonObject().get("hardwareName").getAsString();
        }
        return platformName;
    }

    private static JsonObject entry(JsonObject module, JsonObject state) {
        JsonObject o = new JsonObject();
        o.add("localId", module.get("moduleLocalId"));
        o.add("stateVariables", state);
        return o;
    }

    private static String changed(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("id", UUID.randomUUID().toString());
        o.addProperty("operationType", "moduleChanged");
        o.addProperty("messageType", "event");
        o.add("data", list);
        return o.toString();
    }

    /** The live state of a device's modules, keyed by hardware names. */
    private JsonArray readings(Store.House h, JsonObject device) {
        double[] live = h.livePowerW(Instant.now());
        JsonArray list = new JsonArray();
        for (JsonElement e : h.array("modules")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.get("deviceId").getAsString().equals(device.get("deviceId").getAsString())) continue;
            JsonObject state = new JsonObject();
            String role = m.get("role").getAsString();
            JsonObject vars = m.getAsJsonObject("stateVars");
            if (role.equals("consumption")) {
                state.addProperty(hardwareName(store, "activePowerAplus"), Math.round(Math.max(0, live[1] - live[0])));
                state.addProperty(hardwareName(store, "activePowerAminus"), Math.round(Math.max(0, live[0] - live[1])));
            } else if (role.equals("production")) {
                state.addProperty(hardwareName(store, "activePowerAminus"), Math.round(live[0]));
            } else if (vars.has("relayState")) {
                boolean on = vars.getAsJsonObject("relayState").get("value").getAsBoolean();
                state.addProperty(hardwareName(store, "relayState"), on);
                state.addProperty(hardwareName(store, "activePowerAplus"), on && m.has("loadW") ? m.get("loadW").getAsInt() : 0);
            }
            state.add(hardwareName(store, "connectivityState"), m.get("connectivityState"));
            list.add(entry(m, state));
        }
        return list;
    }

    private void publishReadings() {
        long now = System.currentTimeMillis();
        streamingUntil.entrySet().removeIf(e -> e.getValue() < now);
        synchronized (store) {
            for (String prefix : streamingUntil.keySet()) {
                String localId = prefix.substring(prefix.indexOf('/') + 1);
                for (Store.House h : store.houses.values()) {
                    for (JsonElement d : h.array("devices")) {
                        if (d.getAsJsonObject().get("deviceLocalId").getAsString().equals(localId)) {
                            publish(prefix + "/fromDev/realtime", changed(readings(h, d.getAsJsonObject())));
                        }
                    }
                }
            }
        }
    }

    public void close() throws IOException {
        timer.shutdownNow();
        socket.close();
    }
}
