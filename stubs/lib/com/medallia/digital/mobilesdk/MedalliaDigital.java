// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK entry point. Every call succeeds at once and reports success where the caller asked for it. No form or
 * intercept is ever shown here, so the listeners are kept but never called.
 */
public final class MedalliaDigital {
    private static boolean sInterceptEnabled = true;
    private static MDFormListener sFormListener;
    private static MDFeedbackListener sFeedbackListener;
    private static MDCustomInterceptListener sCustomInterceptListener;
    private static final Map<String, Object> sCustomParameters = new HashMap<>();

    private MedalliaDigital() {
    }

    public static void init(Application application, String apiToken, MDResultCallback callback) {
        callback.onSuccess();
    }

    public static void enableIntercept() {
        sInterceptEnabled = true;
    }

    public static void disableIntercept() {
        sInterceptEnabled = false;
    }

    /** The forms the app asked to show, oldest first (what a user would see open). */
    public static final java.util.List<String> shownForms = new java.util.ArrayList<>();

    public static void showForm(String formId, MDResultCallback callback) {
        shownForms.add(formId);
        callback.onSuccess();
    }

    public static void setFormListener(MDFormListener listener) {
        sFormListener = listener;
    }

    public static void setFeedbackListener(MDFeedbackListener listener) {
        sFeedbackListener = listener;
    }

    public static void setCustomInterceptListener(MDCustomInterceptListener listener) {
        sCustomInterceptListener = listener;
    }

    /** Succeeds; the callback only hears of errors, so it is not called. */
    public static void customInterceptTrigger(String engagementId, MDInterceptActionType actionType, MDCustomInterceptCallback callback) {
    }

    public static void setCustomParameter(String name, Object value) {
        sCustomParameters.put(name, value);
    }
}
