// Stand-in for the Medallia Digital feedback SDK (not served by any registry here): only the members this app calls; calls succeed locally, with no network and no forms on screen.
package com.medallia.digital.mobilesdk;

/** Form events. */
public abstract class MDFormListener {
    public abstract void onFormSubmitted(MDFormListenerData data);

    public abstract void onFormDismissed(MDFormListenerData data);

    public abstract void onFormClosed(MDFormListenerData data);

    public abstract void onFormDisplayed(MDFormListenerData data);

    public abstract void onFormLinkSelected(MDFormListenerData data);

    public abstract void onFormThankYouPrompt(MDFormListenerData data);
}
