/*
 * Stand-in for CAS (Clever Ads Solutions) mediation, which no registry here serves. An ad service
 * is not rebuilt: no consent form is shown, so initialize() goes straight to the consent flow's
 * dismiss listener, and an interstitial never shows.
 */
package com.cleversolutions.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.ConsentFlow;
import com.cleversolutions.ads.MediationManager;

public final class CAS {
    private CAS() {
    }

    public static ManagerBuilder buildManager() {
        return new ManagerBuilder();
    }

    public static class ManagerBuilder {
        private String managerId = "";
        private ConsentFlow consentFlow;

        /**
         * Test mode and ad types are ignored here.
         */
        public ManagerBuilder withTestAdMode(boolean testMode) {
            return this;
        }

        public ManagerBuilder withManagerId(String id) {
            managerId = id;
            return this;
        }

        public ManagerBuilder withAdTypes(AdType... types) {
            return this;
        }

        public ManagerBuilder withConsentFlow(ConsentFlow flow) {
            consentFlow = flow;
            return this;
        }

        public MediationManager initialize(Activity activity) {
            if (consentFlow != null && consentFlow.getDismissListener() != null) {
                ConsentFlow.OnDismissListener listener = consentFlow.getDismissListener();
                new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFlowDismissed(ConsentFlow.NOT_SHOWN));
            }
            return new MediationManager(managerId);
        }
    }
}
