// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** Intercept (survey invitation) events. */
public abstract class MDInterceptListener {
    public abstract void onInterceptDisplayed(MDInterceptListenerData data);

    public abstract void onInterceptAccepted(MDInterceptListenerData data);

    public abstract void onInterceptDeclined(MDInterceptListenerData data);

    public abstract void onInterceptDeferred(MDInterceptListenerData data);

    public abstract void onInterceptClosed(MDInterceptListenerData data);

    public abstract void onInterceptTriggerInAppReview(MDInterceptListenerData data);
}
