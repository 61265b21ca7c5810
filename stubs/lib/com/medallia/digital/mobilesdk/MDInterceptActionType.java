// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** What to do with a custom intercept. */
public enum MDInterceptActionType {
    accepted
}
