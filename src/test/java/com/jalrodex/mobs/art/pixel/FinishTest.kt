/*
 * Tests FinishActivity for the first catalogue mod: the install button that hands the file to a
 * viewer or shows an error, the Other button that finishes the screen or returns to MainActivity
 * depending on add, and the rate dialog that is showing when the screen starts. setUp calls
 * resetApp and loads the mod, and each test then sets the ApplicationApp flags it needs before
 * calling start.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.jalrodex.mobs.art.pixel.rest.Mod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FinishTest {
    private lateinit var castle: Mod

    @Before
    fun setUp() {
        resetApp()
        castle = Catalogue.mods()[0]
    }

    /**
     * Sets the stars on the dialog that is showing and taps rateNo, which must close it; the tests
     * below show that what happens next depends on the stars set.
     */
    private fun rate(finish: FinishActivity, stars: Float) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<RatingBar>(R.id.rating_bar)!!.rating = stars
        dialog.findViewById<View>(R.id.rateNo)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    // FileProvider keeps its roots for the process, and each Robolectric test has its own
    // filesDir: the install cases share one activity.
    @Test
    fun installOpensTheLastFileAsAWorldOrTellsThatNothingCan() {
        // With is_Install_Active on, install must open castle.mcworld through the app's
        // FileProvider as a VIEW intent of type application/mcworld, and the URI must read back
        // the file's text.
        ApplicationApp.is_Install_Active = true
        val finish = start(FinishActivity::class.java, castle)
        assertEquals("Pixel Castle", finish.findViewById<android.widget.TextView>(R.id.itemTitle).text)
        File(finish.filesDir, "castle.mcworld").writeText("world")
        finish.findViewById<View>(R.id.buttonInstall).performClick()
        val install = shadowOf(finish).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/mcworld", install.type)
        assertEquals("content://com.jalrodex.mobs.art.pixel.provider/files/castle.mcworld", install.data.toString())
        assertEquals("world", finish.contentResolver.openInputStream(install.data!!)!!.reader().use { it.readText() })

        // checkActivities(true) makes startActivity throw when nothing handles the intent, and the
        // activity must then show an Error dialog.
        shadowOf(finish.application).checkActivities(true)
        finish.findViewById<View>(R.id.buttonInstall).performClick()
        val error = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Error", shadowOf(error).title)
        assertTrue(error.isShowing)
    }

    @Test
    fun installIsHiddenUnlessActiveAndOtherGoesBackToTheList() {
        // Without is_Install_Active, the install button is GONE.
        val finish = start(FinishActivity::class.java, castle)
        assertEquals(View.GONE, finish.findViewById<View>(R.id.buttonInstall).visibility)
        // With ads off, Other only closes the screen: it is not made again with a new rate dialog.
        val rateDialog = ShadowDialog.getLatestDialog()
        finish.findViewById<View>(R.id.buttonOther).performClick()
        idleUntil { true }
        assertTrue(finish.isFinishing)
        assertSame(rateDialog, ShadowDialog.getLatestDialog())
        // With add on, Other starts MainActivity instead of only closing.
        ApplicationApp.add = true
        finish.findViewById<View>(R.id.buttonOther).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(finish).nextStartedActivity.component!!.className)
    }

    @Test
    fun fourStarsOpenTheStorePageAndThreeDoNot() {
        // Three stars start nothing. A second activity is started for four stars because the first
        // one's dialog is already closed, and it must open the store page for the app's package.
        val finish = start(FinishActivity::class.java, castle)
        rate(finish, 3f)
        assertNull(shadowOf(finish).nextStartedActivity)

        val again = start(FinishActivity::class.java, castle)
        rate(again, 4f)
        val store = shadowOf(again).nextStartedActivity
        assertEquals("market://details?id=com.jalrodex.mobs.art.pixel", store.data.toString())
    }
}
