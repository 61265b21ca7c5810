package pt.com.calrozo.solar.remote.model.dto.aws.reports;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Report auth credentials.
 */
public class ReportAuthCredentials {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("auth_token")
    @Expose
    private String authToken;
    @SerializedName("username")
    @Expose
    private String username;

    /**
     * No args constructor for use in serialization
     */
    public ReportAuthCredentials() {
    }

    /**
     * Instantiates a new Report auth credentials.
     *
     * @param success   the success
     * @param authToken the auth token
     * @param username  the username
     */
    public ReportAuthCredentials(Boolean success, String authToken, String username) {
        this.success = success;
        this.authToken = authToken;
        this.username = username;
    }

    /**
     * Instantiates a new Report auth credentials.
     *
     * @param success the success
     */
    public ReportAuthCredentials(Boolean success) {
        // Empty strings rather than null, the same values the JsonObject constructor stores on
        // failure.
        this.success = success;
        this.authToken = "";
        this.username = "";
    }

    /**
     * Builds credentials from a raw login response. success is true only when a non-null "token"
     * is present. "username" is required on success; on failure a missing one is stored as empty.
     */
    public ReportAuthCredentials(JsonObject response) {
        Boolean success;
        String authToken;
        String username;
        // A JSON null token is treated the same as a missing one, and both go to the failure
        // branch.
        if (response.has("token") && !response.get("token").isJsonNull()) {
            username = response.get("username").getAsString();
            // The token is read from "token" here, but Gson serialization of this class uses
            // "auth_token".
            authToken = response.get("token").getAsString();
            success = true;
        } else {
            username = response.has("username") && !response.get("username").isJsonNull()
                    ? response.get("username").getAsString() : "";
            // no usable token in the response
            authToken = "";
            success = false;
        }
        this.success = success;
        this.authToken = authToken;
        this.username = username;
    }

    /**
     * Gets success.
     *
     * @return the success
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Sets success.
     *
     * @param success the success
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Gets auth token.
     *
     * @return the auth token
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Sets auth token.
     *
     * @param authToken the auth token
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Gets username.
     *
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets username.
     *
     * @param username the username
     */
    public void setUsername(String username) {
        this.username = username;
    }

}
