// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** An SDK error; this stand-in never fails, so it never makes one. */
public abstract class MDExternalError {
    public abstract String getMessage();
}
