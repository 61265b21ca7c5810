// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** Told when the user submits feedback. */
public abstract class MDFeedbackListener {
    public abstract void onFeedbackSubmitted(MDFeedbackListenerData data);
}
