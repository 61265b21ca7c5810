// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** Error callback of customInterceptTrigger (the app passes it as a lambda). */
public interface MDCustomInterceptCallback {
    void onError(MDExternalError error);
}
