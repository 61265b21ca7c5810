// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** What an intercept event carries. */
public abstract class MDInterceptListenerData {
    public abstract String getEngagementId();

    public abstract Object getReason();
}
