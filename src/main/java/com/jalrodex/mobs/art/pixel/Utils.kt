/*
 * Records native-ad clicks in the "myPreferences" shared preferences and reports ad events to
 * Firebase Analytics and AppMetrica. saveClick stores the click time under the key that
 * isCanShowNative reads, then reports the click.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica

private val key = "nativeClicked"

fun getKey() : String{
    return key
}

/**
 * Logs a Firebase ad_impression with fixed platform, source, format and USD labels; the value
 * converts micros to units, so 1_500_000 micros becomes 1.5.
 */
fun sendImpressionToFirebase(ad: AdValue, unitId:String, context: Context) {
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val extras = Bundle()
    extras.putString("ad_platform", "CAS")
    extras.putString("ad_unit_name", unitId)
    extras.putString("currency", "USD")
    extras.putString("ad_source", "Google Ads")
    extras.putString("ad_format", "Native")
    extras.putDouble("value", ad.valueMicros / 1_000_000.0)
    firebaseAnalytics.logEvent("ad_impression", extras)
}

// Natives stay hidden for a day after the last click when the timed disabling is on
fun isCanShowNative(context: Context): Boolean {
    if(!ApplicationApp.dislablenativesfortime) return true
    // With no click saved there is no time to compare, so natives may show.
    if(!context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE).contains(key)) return true
    val sharedPrefs = context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)
    val savedTime = sharedPrefs.getLong(key, 0L)
    // A click 23 hours ago gives a gap under 86_400_000 ms, so this returns false; after 25 hours
    // it returns true.
    return !(System.currentTimeMillis() - savedTime < 24 * 60 * 60 * 1000)
}

fun saveClick(context: Context, placementName: String) {
    val sharedPrefs = context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)
    val currentTime = System.currentTimeMillis()
    // Only one timestamp is kept, so each click overwrites the last and the window restarts.
    sharedPrefs.edit {
        putLong(key, currentTime)
    }
    reportClick(context, placementName)
}

fun reportClick(context: Context, placementName: String) {
    AppMetrica.reportEvent("ad_clicked_$placementName")
    val analytics = FirebaseAnalytics.getInstance(context)
    analytics.logEvent("ad_clicked_${placementName}", null)
}

fun reportShown(context: Context, placementName: String) {
    AppMetrica.reportEvent("ad_shown_$placementName")
    val analytics = FirebaseAnalytics.getInstance(context)
    analytics.logEvent("ad_shown_${placementName}", null)
}

fun reportAdFailedShown(context: Context, placementName: String) {
    AppMetrica.reportEvent("ad_failed_shown_$placementName")
    val analytics = FirebaseAnalytics.getInstance(context)
    analytics.logEvent("ad_failed_shown_${placementName}", null)
}
