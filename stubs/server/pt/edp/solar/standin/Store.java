// Stand-in (not part of the app): the in-memory state shared by the local backend, sign-in and IoT
// stand-ins. Loaded from stubs/server/seed.json; each house's hourly readings (from its profile) and
// its list of monthly reports are generated at load time and kept here, and everything the app
// posts is written back into this state.
package pt.edp.solar.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class Store {
    /** Lifetime of an issued ID/access token. */
    static final long TOKEN_SECONDS = 3600;

    final JsonObject seed;
    final Map<String, JsonObject> usersByEmail = new HashMap<>();
    final Map<String, House> houses = new HashMap<>();
    final Map<String, Session> sessionsByIdToken = new HashMap<>();
    final Map<String, Session> sessionsByAccessToken = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();   // refresh token -> email
    final Map<String, String> codes = new HashMap<>();           // authorization code -> email
    final Map<String, String> pushTokens = new HashMap<>();      // device token -> email
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1;

    static final class Session {
        final String email, idToken, accessToken, refreshToken;
        final long expiresAt;

        Session(String email, String idToken, String accessToken, String refreshToken, long expiresAt) {
            this.email = email;
            this.idToken = idToken;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    /** One house: its seed object (mutated in place) and its hourly readings. */
    static final class House {
        final JsonObject data;
        final ZoneId zone;
        final long firstHour;        // epoch hour of readings[0]
        final double[] productionWh; // energy produced in each hour
        final double[] consumptionWh; // energy used by the house in each hour

        House(JsonObject data, ZoneId zone, long firstHour, double[] productionWh, double[] consumptionWh) {
            this.data = data;
            this.zone = zone;
            this.firstHour = firstHour;
            this.productionWh = productionWh;
            this.consumptionWh = consumptionWh;
        }

        String id() {
            return data.getAsJsonObject("house").get("houseId").getAsString();
        }

        JsonArray array(String key) {
            return data.getAsJsonArray(key);
        }

        JsonObject module(String moduleId) {
            for (JsonElement m : array("modules")) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("moduleId").getAsString().equals(moduleId) || o.get("moduleLocalId").getAsString().equals(moduleId)) return o;
            }
            return null;
        }

        JsonObject moduleOfRole(String role) {
            for (JsonElement m : array("modules")) {
                if (m.getAsJsonObject().get("role").getAsString().equals(role)) return m.getAsJsonObject();
            }
            return null;
        }

        /** Index of the hour holding the instant, clamped to the stored range. */
        int hourIndex(Instant at) {
            long i = at.getEpochSecond() / 3600 - firstHour;
            return (int) Math.max(0, Math.min(productionWh.length - 1, i));
        }

        /** Live power (W) of the current hour's average, with a small variation inside the hour. */
        double[] livePowerW(Instant now) {
            int i = hourIndex(now);
            double wiggle = 1 + 0.06 * Math.sin(now.getEpochSecond() / 20.0);
            double production = productionWh[i] * wiggle;
            double consumption = consumptionWh[i] * (2 - wiggle) + plugLoadW();
            return new double[]{production, consumption};
        }

        /** Load of the plugs that are switched on (their stored relay state). */
        double plugLoadW() {
            double w = 0;
            for (JsonElement m : array("modules")) {
                JsonObject o = m.getAsJsonObject();
                JsonObject relay = o.getAsJsonObject("stateVars").getAsJsonObject("relayState");
                if (relay != null && relay.get("value").getAsBoolean() && o.has("loadW")) {
                    w += o.get("loadW").getAsDouble();
                }
            }
            return w;
        }
    }

    Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            usersByEmail.put(u.getAsJsonObject().get("email").getAsString().toLowerCase(), u.getAsJsonObject());
        }
        for (JsonElement h : seed.getAsJsonArray("houses")) {
            House house = generate(h.getAsJsonObject());
            houses.put(house.id(), house);
        }
    }

    /** Expands a house's reading profile into hourly production and consumption up to now. */
    private static House generate(JsonObject data) {
        ZoneId zone = ZoneId.of(data.getAsJsonObject("house").get("timezone").getAsString());
        JsonObject p = data.getAsJsonObject("readings");
        int days = p.get("days").getAsInt();
        double peak = p.get("productionPeakW").getAsDouble();
        double weekend = p.get("weekendFactor").getAsDouble();
        JsonArray profile = p.getAsJsonArray("consumptionProfileW");
        ZonedDateTime start = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.DAYS).minusDays(days);
        long firstHour = start.toEpochSecond() / 3600;
        int hours = (int) (Instant.now().getEpochSecond() / 3600 - firstHour + 1);
        double[] prod = new double[hours];
        double[] cons = new double[hours];
        Random weather = new Random(data.getAsJsonObject("house").get("houseId").getAsString().hashCode());
        double sky = 1;
        for (int i = 0; i < hours; i++) {
            ZonedDateTime t = Instant.ofEpochSecond((firstHour + i) * 3600).atZone(zone);
            int h = t.getHour();
            if (h == 0) sky = 0.55 + 0.45 * weather.nextDouble();
            double season = 0.7 + 0.3 * Math.cos(2 * Math.PI * (t.getDayOfYear() - 172) / 365.0);
            double sun = Math.max(0, Math.sin(Math.PI * (h + 0.5 - 6.5) / 13.0));
            prod[i] = peak * season * sky * sun;
            boolean isWeekend = t.getDayOfWeek().getValue() >= 6;
            cons[i] = profile.get(h).getAsDouble() * (isWeekend ? weekend : 1) * (0.9 + 0.2 * weather.nextDouble());
        }
        // A monthly report exists for each of the last complete months, sent on the 1st of the next.
        JsonObject reports = data.getAsJsonObject("reports");
        JsonArray list = new JsonArray();
        ZonedDateTime month = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1);
        for (int i = 1; i <= reports.get("months").getAsInt(); i++) {
            ZonedDateTime m = month.minusMonths(i);
            JsonObject r = new JsonObject();
            r.addProperty("id", String.format("r-%d-%02d", m.getYear(), m.getMonthValue()));
            r.add("type", reports.get("type"));
            r.addProperty("campaign", m.format(DateTimeFormatter.ofPattern("MMMM 'de' yyyy", Locale.forLanguageTag("pt-PT"))));
            r.addProperty("send_at", m.plusMonths(1).withHour(8).toInstant().toString());
            r.addProperty("report_month", String.format("%d-%02d", m.getYear(), m.getMonthValue()));
            list.add(r);
        }
        data.add("reports", list);
        return new House(data, zone, firstHour, prod, cons);
    }

    synchronized String newId(String prefix) {
        return prefix + "-" + (1000 + sequence++);
    }

    synchronized String secret() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- sign-in ---------------------------------------------------------------------------

    synchronized JsonObject checkPassword(String email, String password) {
        JsonObject u = usersByEmail.get(email == null ? "" : email.trim().toLowerCase());
        return u != null && u.get("password").getAsString().equals(password) ? u : null;
    }

    synchronized String issueCode(String email) {
        String code = secret();
        codes.put(code, email);
        return code;
    }

    synchronized Session exchangeCode(String code) {
        String email = codes.remove(code);
        return email == null ? null : newSession(email, secret());
    }

    synchronized Session refresh(String refreshToken) {
        String email = refreshTokens.get(refreshToken);
        return email == null ? null : newSession(email, refreshToken);
    }

    synchronized void revoke(String refreshToken) {
        refreshTokens.remove(refreshToken);
        sessionsByIdToken.values().removeIf(s -> s.refreshToken.equals(refreshToken));
        sessionsByAccessToken.values().removeIf(s -> s.refreshToken.equals(refreshToken));
    }

    private Session newSession(String email, String refreshToken) {
        Session s = new Session(email, "id." + secret(), "access." + secret(), refreshToken,
                Instant.now().getEpochSecond() + TOKEN_SECONDS);
        refreshTokens.put(refreshToken, email);
        sessionsByIdToken.put(s.idToken, s);
        sessionsByAccessToken.put(s.accessToken, s);
        return s;
    }

    /** The user a (raw or "Bearer ") token belongs to, or null when unknown or expired. */
    synchronized JsonObject userForToken(String header) {
        if (header == null) return null;
        String token = header.startsWith("Bearer ") ? header.substring(7) : header;
        Session s = sessionsByIdToken.get(token);
        if (s == null) s = sessionsByAccessToken.get(token);
        if (s == null || s.expiresAt < Instant.now().getEpochSecond()) return null;
        return usersByEmail.get(s.email);
    }

    // ---- houses ----------------------------------------------------------------------------

    /** The user's entry in the house's user list, or null when the user has no access. */
    JsonObject membership(House house, JsonObject user) {
        for (JsonElement m : house.array("users")) {
            if (m.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(user.get("email").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }
}
