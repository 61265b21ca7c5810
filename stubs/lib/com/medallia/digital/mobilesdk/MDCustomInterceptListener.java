// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** Told when a custom intercept's targeting matches. */
public abstract class MDCustomInterceptListener {
    public abstract void onTargetEvaluationSuccess(MDCustomInterceptListenerData data);
}
