/*
 * Stand-in for CAS (Clever Ads Solutions) mediation, which no registry here serves. An ad service
 * is not rebuilt: no consent form is shown, so initialize() goes straight to the consent flow's
 * dismiss listener, and an interstitial never shows.
 */
package com.cleversolutions.ads;

public class ConsentFlow {
    /** The status given to the dismiss listener: no form was shown. */
    public static final int NOT_SHOWN = 0;

    private OnDismissListener dismissListener;

    public ConsentFlow withDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public interface OnDismissListener {
        void onConsentFlowDismissed(int status);
    }
}
