// Stand-in (not part of the app): an Amplify Auth plugin that the app registers instead of the Cognito
// plugin when the system property solar.auth.plugin names this class (EdpSolarApplication.authPlugin).
// It is the client of the local hosted sign-in (SignIn, at solar.backend.url + "signin/"): the web
// sign-in opens the hosted page in the browser and finishes when the page's redirect comes back
// through Amplify.Auth.handleWebUISignInResponse; sessions, refresh and sign-out use the OAuth endpoints.
// Only the Auth calls the app makes (pt/edp/solaraws/amplify/SolarLogin.kt) are implemented.
package pt.edp.solar.standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amplifyframework.auth.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.AuthDevice;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthPlugin;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.AuthUser;
import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.TOTPSetupDetails;
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession;
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult;
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions;
import com.amplifyframework.auth.options.AuthConfirmSignInOptions;
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions;
import com.amplifyframework.auth.options.AuthFetchSessionOptions;
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions;
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions;
import com.amplifyframework.auth.options.AuthResetPasswordOptions;
import com.amplifyframework.auth.options.AuthSignInOptions;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions;
import com.amplifyframework.auth.options.AuthVerifyTOTPSetupOptions;
import com.amplifyframework.auth.options.AuthWebUISignInOptions;
import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.auth.result.AuthSessionResult;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.auth.result.AuthSignOutResult;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.auth.result.AuthUpdateAttributeResult;
import com.amplifyframework.auth.result.step.AuthNextSignInStep;
import com.amplifyframework.auth.result.step.AuthSignInStep;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInAuthPlugin extends AuthPlugin<Void> {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private String signInUrl;
    private String redirectUri = "pt.edp.solar://signin/";
    private String pendingState;
    private Consumer<AuthSignInResult> pendingSuccess;
    private Consumer<AuthException> pendingError;
    private JsonObject tokens;          // id_token, access_token, refresh_token
    private long expiresAt;

    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        String backend = System.getProperty("solar.backend.url", "http://127.0.0.1:8480/");
        signInUrl = backend + "signin/";
        // Only the first OAuth SignInRedirectURI is read from the configuration, and the server
        // address comes from a system property; user pool, identity pool and other settings are
        // ignored, whereas the Cognito plugin configures itself from them.
        JSONObject oauth = pluginConfiguration == null ? null : pluginConfiguration.optJSONObject("Auth");
        oauth = oauth == null ? null : oauth.optJSONObject("Default");
        oauth = oauth == null ? null : oauth.optJSONObject("OAuth");
        if (oauth != null && !oauth.optString("SignInRedirectURI").isEmpty()) redirectUri = oauth.optString("SignInRedirectURI").split(",")[0];
    }

    @Override
    public Void getEscapeHatch() {
        // Gives no escape hatch, where the Cognito plugin returns its underlying Cognito service
        // client.
        return null;
    }

    @Override
    public String getVersion() {
        // A fixed version string rather than the library's own version.
        return "1.0";
    }

    // ---- what the app calls ----------------------------------------------------------------

    @Override
    public void signInWithSocialWebUI(AuthProvider provider, Activity callingActivity, AuthWebUISignInOptions options,
                                      Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        pendingState = UUID.randomUUID().toString();
        pendingSuccess = onSuccess;
        pendingError = onError;
        // The options are ignored, so custom scopes and extra query parameters set for the web UI
        // have no effect.
        String url = signInUrl + "oauth2/authorize?response_type=code&identity_provider=" + enc(provider.getProviderKey())
                + "&redirect_uri=" + enc(redirectUri) + "&state=" + enc(pendingState);
        // Opens the hosted page in the browser, as the Cognito plugin does with a custom tab.
        callingActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void signInWithSocialWebUI(AuthProvider provider, Activity callingActivity,
                                      Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        signInWithSocialWebUI(provider, callingActivity, null, onSuccess, onError);
    }

    @Override
    public void handleWebUISignInResponse(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        Consumer<AuthSignInResult> onSuccess = pendingSuccess;
        Consumer<AuthException> onError = pendingError;
        if (onSuccess == null) return;
        pendingSuccess = null;
        pendingError = null;
        if (data == null || data.getQueryParameter("code") == null || !String.valueOf(pendingState).equals(data.getQueryParameter("state"))) {
            onError.accept(new AuthException("Sign-in was cancelled", "Open the sign-in page again.", null));
            return;
        }
        String code = data.getQueryParameter("code");
        worker.execute(() -> {
            try {
                store(post("oauth2/token", "grant_type=authorization_code&code=" + enc(code) + "&redirect_uri=" + enc(redirectUri)));
                onSuccess.accept(new AuthSignInResult(true, new AuthNextSignInStep(AuthSignInStep.DONE, Collections.emptyMap(), null, null, null)));
            } catch (IOException e) {
                onError.accept(new AuthException("Sign-in failed", "Try again.", e));
            }
        });
    }

    @Override
    public void fetchAuthSession(Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        worker.execute(() -> onSuccess.accept(session()));
    }

    @Override
    public void fetchAuthSession(AuthFetchSessionOptions options, Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        // The options are ignored, so a forced refresh is never done; the session is refreshed
        // only once the stored expiry has passed.
        fetchAuthSession(onSuccess, onError);
    }

    @Override
    public void fetchUserAttributes(Consumer<List<AuthUserAttribute>> onSuccess, Consumer<AuthException> onError) {
        worker.execute(() -> {
            try {
                if (tokens == null) throw new IOException("signed out");
                JsonObject info = get("oauth2/userInfo", tokens.get("access_token").getAsString());
                List<AuthUserAttribute> list = new ArrayList<>();
                for (Map.Entry<String, com.google.gson.JsonElement> e : info.entrySet()) {
                    list.add(new AuthUserAttribute(attributeKey(e.getKey()), e.getValue().getAsString()));
                }
                onSuccess.accept(list);
            } catch (IOException e) {
                onError.accept(new AuthException("Could not read the user's attributes", "Sign in again.", e));
            }
        });
    }

    @Override
    public void signOut(Consumer<AuthSignOutResult> onComplete) {
        worker.execute(() -> {
            JsonObject old = tokens;
            tokens = null;
            try {
                if (old != null) post("oauth2/revoke", "token=" + enc(old.get("refresh_token").getAsString()));
            } catch (IOException ignored) {
                // Signed out on the device even when the server could not be told.
            }
            // Always reports a complete sign-out, even when revoking failed, where the Cognito
            // plugin reports a partial sign-out carrying the revoke error.
            onComplete.accept(AWSCognitoAuthSignOutResult.CompleteSignOut.INSTANCE);
        });
    }

    @Override
    public void signOut(AuthSignOutOptions options, Consumer<AuthSignOutResult> onComplete) {
        // Options are ignored, so a global sign-out is never requested.
        signOut(onComplete);
    }

    // ---- session and HTTP ------------------------------------------------------------------

    /** The current session; an expired one is refreshed first, a failed refresh signs out. */
    private AuthSession session() {
        AuthException signedOut = new AuthException("Signed out", "Sign in first.", null);
        if (tokens != null && System.currentTimeMillis() > expiresAt) {
            try {
                JsonObject refreshed = post("oauth2/token", "grant_type=refresh_token&refresh_token=" + enc(tokens.get("refresh_token").getAsString()));
                store(refreshed);
            } catch (IOException e) {
                tokens = null;
            }
        }
        if (tokens == null) {
            return new AWSCognitoAuthSession(false, AuthSessionResult.failure(signedOut), AuthSessionResult.failure(signedOut),
                    AuthSessionResult.failure(signedOut), AuthSessionResult.failure(signedOut));
        }
        // AWS credentials always fail here, so the session never carries identity pool credentials
        // as the Cognito plugin can; the identity ID and user sub come from the sign-in server's
        // userInfo.
        return new AWSCognitoAuthSession(true, AuthSessionResult.success(tokens.get("identity_id").getAsString()),
                AuthSessionResult.failure(new AuthException("No AWS credentials", "Not used by the app.", null)),
                AuthSessionResult.success(tokens.get("sub").getAsString()),
                AuthSessionResult.success(new AWSCognitoUserPoolTokens(tokens.get("access_token").getAsString(),
                        tokens.get("id_token").getAsString(), tokens.get("refresh_token").getAsString())));
    }

    private void store(JsonObject tokenResponse) throws IOException {
        JsonObject info = get("oauth2/userInfo", tokenResponse.get("access_token").getAsString());
        tokenResponse.add("identity_id", info.get("identity_id"));
        tokenResponse.add("sub", info.get("sub"));
        expiresAt = System.currentTimeMillis() + tokenResponse.get("expires_in").getAsLong() * 1000 - 60_000;
        tokens = tokenResponse;
    }

    private static AuthUserAttributeKey attributeKey(String key) {
        switch (key) {
            case "name": return AuthUserAttributeKey.name();
            case "family_name": return AuthUserAttributeKey.familyName();
            case "email": return AuthUserAttributeKey.email();
            case "phone_number": return AuthUserAttributeKey.phoneNumber();
            default: return AuthUserAttributeKey.custom(key);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(signInUrl + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private JsonObject get(String path, String accessToken) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(signInUrl + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + accessToken);
        return read(c);
    }

    private static JsonObject read(HttpURLConnection c) throws IOException {
        if (c.getResponseCode() != 200) throw new IOException(c.getURL() + " answered " + c.getResponseCode());
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
    }

    // ---- Auth calls the app never makes ----------------------------------------------------

    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not used by the app");
    }

    /**
     * These calls throw at once instead of reporting through their error callback, unlike the
     * Cognito plugin, which implements them.
     */
    @Override public void signUp(String a, String b, AuthSignUpOptions o, Consumer<AuthSignUpResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void confirmSignUp(String a, String b, AuthConfirmSignUpOptions o, Consumer<AuthSignUpResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void confirmSignUp(String a, String b, Consumer<AuthSignUpResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void resendSignUpCode(String a, AuthResendSignUpCodeOptions o, Consumer<AuthCodeDeliveryDetails> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void resendSignUpCode(String a, Consumer<AuthCodeDeliveryDetails> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void signIn(String a, String b, AuthSignInOptions o, Consumer<AuthSignInResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void signIn(String a, String b, Consumer<AuthSignInResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void confirmSignIn(String a, AuthConfirmSignInOptions o, Consumer<AuthSignInResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void confirmSignIn(String a, Consumer<AuthSignInResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void signInWithWebUI(Activity a, AuthWebUISignInOptions o, Consumer<AuthSignInResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void signInWithWebUI(Activity a, Consumer<AuthSignInResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void rememberDevice(Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void forgetDevice(Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void forgetDevice(AuthDevice d, Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void fetchDevices(Consumer<List<AuthDevice>> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void resetPassword(String a, AuthResetPasswordOptions o, Consumer<AuthResetPasswordResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void resetPassword(String a, Consumer<AuthResetPasswordResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void confirmResetPassword(String a, String b, String c, AuthConfirmResetPasswordOptions o, Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void confirmResetPassword(String a, String b, String c, Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void updatePassword(String a, String b, Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void updateUserAttribute(AuthUserAttribute a, AuthUpdateUserAttributeOptions o, Consumer<AuthUpdateAttributeResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void updateUserAttribute(AuthUserAttribute a, Consumer<AuthUpdateAttributeResult> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void updateUserAttributes(List<AuthUserAttribute> a, AuthUpdateUserAttributesOptions o, Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void updateUserAttributes(List<AuthUserAttribute> a, Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void resendUserAttributeConfirmationCode(AuthUserAttributeKey k, AuthResendUserAttributeConfirmationCodeOptions o, Consumer<AuthCodeDeliveryDetails> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void resendUserAttributeConfirmationCode(AuthUserAttributeKey k, Consumer<AuthCodeDeliveryDetails> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void confirmUserAttribute(AuthUserAttributeKey k, String c, Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void getCurrentUser(Consumer<AuthUser> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void deleteUser(Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void setUpTOTP(Consumer<TOTPSetupDetails> s, Consumer<AuthException> e) { throw unused(); }
    @Override public void verifyTOTPSetup(String c, AuthVerifyTOTPSetupOptions o, Action s, Consumer<AuthException> e) { throw unused(); }
    @Override public void verifyTOTPSetup(String c, Action s, Consumer<AuthException> e) { throw unused(); }
}
