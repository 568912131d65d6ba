/*
 * Drives MainActivity's splash from start until Next shows. It checks the settings taken from the
 * catalogue's fields reply, and that Next puts ListFragment in the container. Settings live in
 * ApplicationApp's process-wide fields, so every case starts from resetApp. The failure cases
 * rewrite the catalogue's JSON and show that Next still appears with the defaults kept.
 */
package com.jalrodex.mobs.art.pixel

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun setUp() = resetApp()

    /**
     * Waits up to idleUntil's ten seconds for Next, failing with "timed out" if it never shows.
     */
    private fun splashUntilNext(): MainActivity {
        val activity = start(MainActivity::class.java)
        idleUntil { activity.findViewById<View>(R.id.buttonNext).visibility == View.VISIBLE }
        return activity
    }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun fieldsBecomeSettingsAndNextOpensTheListThroughTheFullscreenAd() {
        // The expected values are those of the fields.json copied from stubs/data. Each field is a
        // name with a string key, as in "Add" with key "1" turning add on.
        val activity = splashUntilNext()
        assertTrue(ApplicationApp.add)
        assertTrue(ApplicationApp.is_Install_Active)
        assertTrue(ApplicationApp.dislablenativesfortime)
        assertTrue(ApplicationApp.is_Dialog_Enabled)
        assertEquals(2, ApplicationApp.count_List_Natives)
        assertEquals(1, ApplicationApp.native_Mode)
        assertEquals("app-open", ApplicationApp.open)
        assertEquals("native-splash", ApplicationApp.nativ_Spl)
        assertEquals("native-description-2", ApplicationApp.nativ_Opis_2)
        assertEquals("Download", ApplicationApp.button)
        // The consent flow's dismissal started the app-open ad manager.
        assertNotNull(ApplicationApp.appOpenAdManager)
        assertTrue(logged("AppMetrica").contains("pereliv_splash"))

        activity.findViewById<View>(R.id.buttonNext).performClick()
        idleUntil { shown(activity) is ListFragment }
        assertTrue(logged("AppMetrica").contains("ad_failed_shown_fullscreen"))
    }

    @Test
    fun failedRequestsStillShowNextWithTheDefaults() {
        // Unparseable fields leave every setting at resetApp's default.
        Catalogue.write("fields.json", "not json")
        val activity = splashUntilNext()
        assertFalse(ApplicationApp.add)
        assertEquals(0, ApplicationApp.count_List_Natives)
        activity.findViewById<View>(R.id.buttonNext).performClick()
        idleUntil { shown(activity) is ListFragment }

        // Each further case needs a fresh reset, since the previous run changed the settings and
        // the catalogue copy.
        resetApp()
        Catalogue.file("api/applications.json").writeText("[")
        splashUntilNext()
        assertFalse(ApplicationApp.add)

        // Replies that parse but carry no app, or fields with a false status, show Next too.
        resetApp()
        Catalogue.file("api/applications.json").writeText("{}")
        splashUntilNext()
        resetApp()
        // A false status drops the data, so "Add" with key "1" still leaves add false.
        Catalogue.write("fields.json", """{"info": {"status": false}, "data": [{"name": "Add", "key": "1"}]}""")
        splashUntilNext()
        assertFalse(ApplicationApp.add)
    }

    @Test
    fun aNonNumericFieldIsSkippedAndTheOthersApply() {
        // "two" can't be read as a number, so Count_List_Natives keeps its default 0 while the
        // following Add still applies.
        Catalogue.write("fields.json", """{"info": {"status": true},
            "data": [{"name": "Count_List_Natives", "key": "two"}, {"name": "Add", "key": "1"}]}""")
        splashUntilNext()
        assertEquals(0, ApplicationApp.count_List_Natives)
        assertTrue(ApplicationApp.add)
    }
}
