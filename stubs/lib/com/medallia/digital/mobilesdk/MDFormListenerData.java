// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** What a form event carries. */
public abstract class MDFormListenerData {
    public abstract String getEngagementId();

    public abstract Object getFormTriggerType();

    public abstract String getFormLocaleSet();

    public abstract String getFormLocaleDisplay();

    public abstract boolean isBlocked();

    public abstract String getUrl();
}
