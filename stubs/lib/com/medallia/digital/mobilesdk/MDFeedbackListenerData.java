// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** Submitted feedback: its payload is JSON text. */
public abstract class MDFeedbackListenerData {
    public abstract String getFeedbackPayload();
}
