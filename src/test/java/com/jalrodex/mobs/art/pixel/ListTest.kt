/*
 * Tests the mod list in MainActivity. setUp marks the splash as shown, so the activity opens the
 * list directly, as LaunchTest shows. The tests cover the rows and the update marker, a tap that
 * opens DetailActivity either directly or through the ad dialog, and where native banner rows are
 * placed. The adapter's list mixes Mod and NativeBanner rows, which is why both helpers below read
 * it with a type check or a cast.
 */
package com.jalrodex.mobs.art.pixel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrodex.mobs.art.pixel.rest.Mod
import com.jalrodex.mobs.art.pixel.rest.NativeBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListTest {
    @Before
    fun setUp() {
        resetApp()
        ApplicationApp.isSplashShown = true
    }

    /**
     * Starts a fresh MainActivity with the update extra and waits until the adapter is set and row
     * 0 is laid out, so callers can read and tap rows right away.
     */
    private fun list(update: Boolean = false): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("update", update)).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { recycler.adapter != null && recycler.findViewHolderForAdapterPosition(0) != null }
        return activity to recycler
    }

    private fun rows(recycler: RecyclerView) = (recycler.adapter as ModAdapter).list

    /**
     * With update on, the first row shows Pixel Castle with its update marker, and a tap starts
     * DetailActivity with that mod in the item extra; rebinding the same holder checks the reverse
     * case.
     */
    @Test
    fun rowsShowTheModsAndATapOpensTheDetail() {
        val (activity, recycler) = list(update = true)
        assertEquals(listOf("Pixel Castle", "Pixel Farm", "Pixel Space"), rows(recycler).map { (it as Mod).name })
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pixel Castle", row.findViewById<TextView>(R.id.itemName).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.itemUpdate).visibility)

        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, next.component!!.className)
        assertEquals("Pixel Castle", (next.getSerializableExtra("item") as Mod).name)

        // A recycled row that showed the marker hides it once update is off.
        val adapter = recycler.adapter as ModAdapter
        adapter.update = false
        adapter.bindViewHolder(recycler.findViewHolderForAdapterPosition(0)!!, 0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.itemUpdate).visibility)
    }

    /**
     * With add and is_Dialog_Enabled on, a tap shows the dialog view and starts nothing. Next
     * shows later, and tapping it hides the dialog and starts DetailActivity.
     */
    @Test
    fun aTapGoesThroughTheDialogWhenItIsOn() {
        ApplicationApp.add = true
        ApplicationApp.is_Dialog_Enabled = true
        val (activity, recycler) = list()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.dialog).visibility)
        val next = activity.findViewById<View>(R.id.dialog).findViewById<View>(R.id.buttonNext)
        idleUntil { next.visibility == View.VISIBLE }
        next.performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.dialog).visibility)
        assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Each later dialog starts over: its ad slot shows and Next waits for the ad again.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.GONE, next.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.dialog).findViewById<View>(R.id.template).visibility)
        idleUntil { next.visibility == View.VISIBLE }
    }

    /**
     * Rewrites the catalogue's mods.json with ten mods named Mod 1 to Mod 10, all using the farm
     * preview, so that the list has enough rows for banner spacing to show.
     */
    private fun tenMods() {
        val mods = (1..10).joinToString(",") { """{"name": "Mod $it", "preview": "previews/farm.png"}""" }
        Catalogue.write("mods.json", """{"info": {"status": true}, "data": [$mods]}""")
    }

    private fun bannerPositions(recycler: RecyclerView) =
        rows(recycler).indices.filter { rows(recycler)[it] is NativeBanner }

    /**
     * Banners sit at 1 and then every third row. With ten mods and a limit of 2, they are at 1 and
     * 4. A limit of 0 places them all the way through: 15 rows, mods at 0, 2, 3, 5 and onward,
     * banners at 1, 4, 7, 10 and 13. With add off there are none.
     */
    @Test
    fun nativeBannersGoAtOneFourSevenUpToTheLimit() {
        tenMods()
        ApplicationApp.add = true
        ApplicationApp.count_List_Natives = 2
        assertEquals(listOf(1, 4), bannerPositions(list().second))

        ApplicationApp.count_List_Natives = 0
        assertEquals(listOf(1, 4, 7, 10, 13), bannerPositions(list().second))

        ApplicationApp.add = false
        assertEquals(emptyList<Int>(), bannerPositions(list().second))
    }

    /**
     * After a click recorded with dislablenativesfortime on, the list holds exactly the ten mods
     * and no banner rows.
     */
    @Test
    fun noBannersWhileNativesAreHiddenAfterAClick() {
        tenMods()
        ApplicationApp.add = true
        ApplicationApp.dislablenativesfortime = true
        saveClick(org.robolectric.RuntimeEnvironment.getApplication(), "list")
        val (_, recycler) = list()
        assertTrue(bannerPositions(recycler).isEmpty())
        assertEquals(10, rows(recycler).size)
    }
}
