// Stand-in (not part of the app): the hosted single sign-on on this machine, served by the Backend
// server under /signin/. It speaks the few OAuth endpoints of a hosted web login: an authorize page
// whose form checks the seeded user's e-mail and password and redirects to the app with a code, the
// token endpoint (code and refresh-token grants), userInfo and revoke. The ID token it issues is the
// token the Backend accepts in the Authorization header. StandInAuthPlugin is the app-side client.
package pt.edp.solar.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class SignIn {
    private final Store store;

    SignIn(Backend backend) {
        store = backend.store;
        String base = "/signin/";
        backend.route("GET", base + "oauth2/authorize", false, c -> page(c.q("redirect_uri", ""), c.q("state", ""), ""));
        backend.route("POST", base + "login", false, c -> {
            Map<String, String> f = Backend.form(c.rawBody);
            JsonObject user = store.checkPassword(f.get("email"), f.get("password"));
            if (user == null) return page(f.get("redirect_uri"), f.get("state"), "E-mail ou palavra-passe incorretos.");
            String code = store.issueCode(user.get("email").getAsString().toLowerCase());
            String to = f.get("redirect_uri") + (f.get("redirect_uri").contains("?") ? "&" : "?")
                    + "code=" + enc(code) + "&state=" + enc(f.get("state"));
            return new Backend.Raw(302, "text/plain", "", to);
        });
        backend.route("POST", base + "oauth2/token", false, c -> {
            Map<String, String> f = Backend.form(c.rawBody);
            Store.Session s = "refresh_token".equals(f.get("grant_type")) ? store.refresh(f.get("refresh_token"))
                    : store.exchangeCode(f.get("code"));
            if (s == null) throw new Backend.Status(400, "invalid_grant");
            JsonObject o = new JsonObject();
            o.addProperty("id_token", s.idToken);
            o.addProperty("access_token", s.accessToken);
            o.addProperty("refresh_token", s.refreshToken);
            o.addProperty("expires_in", Store.TOKEN_SECONDS);
            o.addProperty("token_type", "Bearer");
            return o;
        });
        backend.route("GET", base + "oauth2/userInfo", true, c -> {
            JsonObject u = c.user, o = new JsonObject();
            o.addProperty("sub", u.get("userId").getAsString());
            o.addProperty("identity_id", u.get("identityId").getAsString());
            o.addProperty("name", u.get("firstName").getAsString());
            o.addProperty("family_name", u.get("lastName").getAsString());
            o.addProperty("email", u.get("email").getAsString());
            o.addProperty("phone_number", u.get("phone").getAsString());
            o.addProperty("custom:emcpUserId", u.get("emcpUserId").getAsString());
            return o;
        });
        backend.route("POST", base + "oauth2/revoke", false, c -> {
            store.revoke(Backend.form(c.rawBody).get("token"));
            return true;
        });
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static Backend.Raw page(String redirectUri, String state, String error) {
        return new Backend.Raw(200, "text/html", "<html><body><h1>Iniciar sessão</h1>"
                + (error.isEmpty() ? "" : "<p class=\"error\">" + html(error) + "</p>")
                + "<form method=\"post\" action=\"/signin/login\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + html(redirectUri) + "\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + html(state) + "\">"
                + "<label>E-mail <input name=\"email\" type=\"email\"></label>"
                + "<label>Palavra-passe <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">Entrar</button></form></body></html>", null);
    }

    /**
     * Does what a person does in the browser on the hosted page: opens the authorize URL the app
     * launched, fills in e-mail and password and submits. Returns the URL the page redirects to
     * (the app's sign-in redirect carrying the code), to be handed back to the app; null when the
     * page refused the credentials.
     */
    public static String submitLogin(String authorizeUrl, String email, String password) throws IOException {
        URI authorize = URI.create(authorizeUrl);
        Map<String, String> q = Backend.form(authorize.getRawQuery());
        HttpURLConnection page = (HttpURLConnection) authorize.toURL().openConnection();
        if (page.getResponseCode() != 200) throw new IOException("sign-in page answered " + page.getResponseCode());
        page.getInputStream().readAllBytes();
        HttpURLConnection post = (HttpURLConnection) authorize.resolve("/signin/login").toURL().openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("email=" + enc(email) + "&password=" + enc(password) + "&redirect_uri=" + enc(q.get("redirect_uri"))
                    + "&state=" + enc(q.get("state"))).getBytes(StandardCharsets.UTF_8));
        }
        return post.getResponseCode() == 302 ? post.getHeaderField("Location") : null;
    }
}
