/*
 * Stand-in for CAS (Clever Ads Solutions) mediation, which no registry here serves. An ad service
 * is not rebuilt: no consent form is shown, so initialize() goes straight to the consent flow's
 * dismiss listener, and an interstitial never shows.
 */
package com.cleversolutions.ads;

public enum AdType {
    Interstitial
}
