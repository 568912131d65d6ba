/*
 * Tests the ad rules against the application context under Robolectric: native ads hidden for a
 * time after a click, the fullscreen native ad screen with its close callback, and the value sent
 * for a paid impression. setUp calls resetApp before each test, and the checks read events through
 * logged with the analytics name. The tests set ApplicationApp flags and the top-level nativeAd
 * directly and then call the helpers they govern.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.jalrodex.mobs.art.pixel.databinding.AdUnifiedBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetApp()

    /**
     * Stores in myPreferences, under getKey(), a time that many hours before now. hours *
     * 3_600_000L is computed as a Long, so 25 gives 90_000_000 ms without Int overflow. commit
     * writes synchronously, so the next isCanShowNative call sees the new value.
     */
    private fun clickedHoursAgo(hours: Int) = context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)
        .edit().putLong(getKey(), System.currentTimeMillis() - hours * 3_600_000L).commit()

    /**
     * A click hides natives: still hidden 23 hours later, shown again 25 hours later, so the
     * cutoff lies between those two. With dislablenativesfortime off, a click hides nothing. The
     * click place "list" appears in the event name sent to both analytics services.
     */
    @Test
    fun nativesHideForADayAfterAClickOnlyWhenTimedDisablingIsOn() {
        ApplicationApp.dislablenativesfortime = true
        assertTrue(isCanShowNative(context))
        saveClick(context, "list")
        assertFalse(isCanShowNative(context))
        assertTrue(logged("AppMetrica").contains("ad_clicked_list"))
        assertTrue(logged("FirebaseAnalytics").contains("ad_clicked_list"))
        clickedHoursAgo(23)
        assertFalse(isCanShowNative(context))
        clickedHoursAgo(25)
        assertTrue(isCanShowNative(context))

        ApplicationApp.dislablenativesfortime = false
        saveClick(context, "list")
        assertTrue(isCanShowNative(context))
    }

    /**
     * A NativeAd with a headline and call to action but a null body and icon, so the test can
     * check how the ad view treats missing parts; the paid-event listener is ignored.
     */
    private class Ad : NativeAd() {
        override fun getHeadline() = "Headline"
        override fun getBody(): String? = null
        override fun getCallToAction() = "Install"
        override fun getIcon(): Image? = null
        override fun getMediaContent() = object : MediaContent {
            override fun getVideoController() = VideoController()
        }
        override fun setOnPaidEventListener(listener: OnPaidEventListener) {}
    }

    /**
     * With nativeAd set but add not yet on, closed fires at once and the view is GONE. With add
     * on, the ad fills the view, closed waits until exit is tapped, and the null body and icon
     * become INVISIBLE rather than GONE.
     */
    @Test
    fun aLoadedFullscreenAdIsShownUntilItsExitElseTheScreenGoesOnAtOnce() {
        var closes = 0
        val onClosed = object : onNativeClosed {
            override fun closed() { closes++ }
        }
        // ad_unified is inflated under AppTheme with no parent, and its NativeAdView is taken
        // through the generated binding.
        val inflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
        val view = AdUnifiedBinding.bind(inflater.inflate(R.layout.ad_unified, null)).nativeAdView
        // get() without setup(), so the activity has not gone through its lifecycle callbacks when
        // tryShowNativeAds receives it.
        val activity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).get()

        nativeAd = Ad()
        tryShowNativeAds(activity, view, onClosed)
        assertEquals(1, closes)
        assertEquals(View.GONE, view.visibility)

        ApplicationApp.add = true
        tryShowNativeAds(activity, view, onClosed)
        assertEquals(1, closes)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Headline", view.findViewById<TextView>(R.id.ad_headline).text)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.ad_body).visibility)
        assertEquals("Install", view.findViewById<Button>(R.id.ad_call_to_action).text)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.ad_app_icon).visibility)
        assertTrue(logged("FirebaseAnalytics").contains("ad_shown_fullscreen"))
        view.findViewById<View>(R.id.exit).performClick()
        assertEquals(2, closes)
    }

    /**
     * 1_500_000 must appear as value=1.5, a division by 1_000_000, and the unit name passed in is
     * reported as ad_unit_name; single() also requires that exactly one event was logged.
     */
    @Test
    fun paidImpressionsReportTheirValueInCurrencyUnits() {
        sendImpressionToFirebase(AdValue(1_500_000), "native-list", context)
        val event = logged("FirebaseAnalytics").single()
        assertTrue(event, event.startsWith("ad_impression"))
        assertTrue(event, event.contains("value=1.5"))
        assertTrue(event, event.contains("ad_unit_name=native-list"))
    }
}
