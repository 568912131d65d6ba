/*
 * Opens the detail, instruction and open screens with the first catalogue mod as the "item" extra.
 * Each test checks what the screen shows and which screen Next starts. Tests that set
 * ApplicationApp.add turn ads on, and the ad classes here fail every load on the main looper.
 * Those tests therefore idle until the awaited control is visible before clicking.
 */
package com.jalrodex.mobs.art.pixel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrodex.mobs.art.pixel.rest.Mod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The detail, instruction and open screens, each opened with a mod from the catalogue. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Fetched afresh in each setUp, after resetApp has restored the catalogue. The tests expect
     * its name to be "Pixel Castle".
     */
    private lateinit var castle: Mod

    @Before
    fun setUp() {
        resetApp()
        castle = Catalogue.mods()[0]
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Asserts that the last click started type, passed a Mod with castle's name in "item", and
     * finished the current screen.
     */
    private fun opened(activity: android.app.Activity, type: Class<*>) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        assertEquals(castle.name, (next.getSerializableExtra("item") as Mod).name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun detailShowsTheModAndNextOpensTheInstruction() {
        val detail = start(DetailActivity::class.java, castle)
        val root = detail.window.decorView
        assertEquals("Pixel Castle", text(root, R.id.itemTitle))
        assertEquals(castle.description, text(root, R.id.itemDescription))
        // With ads off, as resetApp leaves them, the template is hidden and Next shows at once,
        // with no idling.
        assertEquals(View.GONE, root.findViewById<View>(R.id.template).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.buttonNext).visibility)
        root.findViewById<View>(R.id.buttonNext).performClick()
        opened(detail, InstructionActivity::class.java)
    }

    @Test
    fun detailShowsNextOnceItsAdFails() {
        ApplicationApp.add = true
        val detail = start(DetailActivity::class.java, castle)
        val next = detail.findViewById<View>(R.id.buttonNext)
        // Unlike the ad-free case, Next is waited for: with ads on, it need not be visible right
        // after start.
        idleUntil { next.visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.progress).visibility)
        assertTrue(logged("AppMetrica").contains("pereliv_detail"))
    }

    @Test
    fun instructionShowsTheImagesAndNextOpensTheDownloadThroughTheFullscreenAd() {
        ApplicationApp.add = true
        val instruction = start(InstructionActivity::class.java, castle)
        assertEquals("Pixel Castle", text(instruction.window.decorView, R.id.itemTitle))
        val images = instruction.findViewById<RecyclerView>(R.id.recyclerViewImages)
        // The adapter holds one row per image of castle, which the test expects to be two.
        assertEquals(2, images.adapter!!.itemCount)
        val next = instruction.findViewById<View>(R.id.buttonNext)
        idleUntil { next.visibility == View.VISIBLE }
        // The fullscreen ad fails, yet the click must still lead to the Download screen and log
        // ad_failed_shown_fullscreen.
        next.performClick()
        opened(instruction, DownloadActivity::class.java)
        assertTrue(logged("AppMetrica").contains("ad_failed_shown_fullscreen"))
    }

    @Test
    fun openScreenShowsTheModAndNextOpensTheDetail() {
        ApplicationApp.add = true
        val open = start(OpenActivity::class.java, castle)
        assertEquals("Pixel Castle", text(open.window.decorView, R.id.itemTitle))
        // On this screen the card button is the control awaited before Next is clicked.
        idleUntil { open.findViewById<View>(R.id.cardButton).visibility == View.VISIBLE }
        assertEquals(View.GONE, open.findViewById<View>(R.id.template).visibility)
        open.findViewById<View>(R.id.buttonNext).performClick()
        opened(open, DetailActivity::class.java)
    }
}
