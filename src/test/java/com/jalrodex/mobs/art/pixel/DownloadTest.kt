/*
 * Drives DownloadActivity for the first catalogue mod, Pixel Castle, whose screen lists two files.
 * Tapping a row's layoutPart writes the served file to filesDir and also to MediaStore Downloads,
 * and FinishActivity starts only after both rows are done. Other tests cover the copy to the
 * public Downloads folder once storage permissions are granted, a write that fails, and a file
 * name that points outside filesDir. Work runs on the looper, so each check waits with idleUntil.
 */
package com.jalrodex.mobs.art.pixel

import android.Manifest
import android.content.ContentUris
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrodex.mobs.art.pixel.rest.Mod
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * The first mod that Catalogue serves; setUp hands it to DownloadActivity through start.
     */
    private lateinit var castle: Mod
    private lateinit var download: DownloadActivity

    @Before
    fun setUp() {
        resetApp()
        castle = Catalogue.mods()[0]
        download = start(DownloadActivity::class.java, castle)
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out, so this waits for a
     * holder before returning its item view.
     */
    private fun row(position: Int): View {
        val rows = download.findViewById<RecyclerView>(R.id.recyclerViewDownload)
        idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Finds the Downloads row whose display name matches and reads that row's content through its
     * _ID URI. If no row matches, moveToFirst returns false and getLong fails, so a missing file
     * makes the test error instead of returning empty bytes.
     */
    private fun published(name: String): ByteArray {
        val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val id = download.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DISPLAY_NAME}=?", arrayOf(name), null)!!.use {
            it.moveToFirst()
            it.getLong(0)
        }
        return download.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, id))!!.use { it.readBytes() }
    }

    /**
     * The first tap must finish with layoutComplete shown, byte-equal copies in filesDir and in
     * MediaStore, and no activity started. The second tap, on the last remaining file, must start
     * FinishActivity with the same mod in the item extra.
     */
    @Test
    fun eachTapDownloadsItsFileAndFinishOpensOnlyWhenAllAreDone() {
        assertEquals(2, download.findViewById<RecyclerView>(R.id.recyclerViewDownload).adapter!!.itemCount)
        row(0).findViewById<View>(R.id.layoutPart).performClick()
        idleUntil { row(0).findViewById<View>(R.id.layoutComplete).visibility == View.VISIBLE }
        // Read straight from the catalogue's files folder, so the comparison is byte for byte with
        // what was served.
        val served = Catalogue.file("files/castle-textures.mcpack").readBytes()
        assertArrayEquals(served, File(download.filesDir, "castle-textures.mcpack").readBytes())
        assertArrayEquals(served, published("castle-textures.mcpack"))
        assertNull(shadowOf(download).peekNextStartedActivity())

        row(1).findViewById<View>(R.id.layoutPart).performClick()
        idleUntil { shadowOf(download).peekNextStartedActivity() != null }
        val finish = shadowOf(download).nextStartedActivity
        assertEquals(FinishActivity::class.java.name, finish.component!!.className)
        assertEquals("Pixel Castle", (finish.getSerializableExtra("item") as Mod).name)
    }

    @Test
    fun beforeAndroid10TheFileIsCopiedToDownloadsOncePermitted() {
        // The file is written directly and set as fileSelect, so only the copy step runs: after
        // both storage permissions are granted, checkPermission must put a copy with the same text
        // in the public Downloads folder.
        val file = File(download.filesDir, "castle.mcworld").apply { writeText("world") }
        download.fileSelect = file
        shadowOf(download.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        download.checkPermission()
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "castle.mcworld")
        idleUntil { copy.exists() && copy.readText() == "world" }
    }

    @Test
    fun aFailedWriteLeavesTheFileToDownloadAgain() {
        // A directory at the target path makes the write fail. The progress view shows and then
        // hides, the file's download flag stays false, and layoutPart stays visible so the file
        // can be tapped again.
        File(download.filesDir, "castle-textures.mcpack").mkdirs()
        row(0).findViewById<View>(R.id.layoutPart).performClick()
        val progress = download.findViewById<View>(R.id.progress)
        assertEquals(View.VISIBLE, progress.visibility)
        idleUntil { progress.visibility == View.GONE }
        assertFalse(download.item.files[0].download)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.layoutPart).visibility)
    }

    @Test
    fun aFileNameThatEscapesFilesDirIsNotWritten() {
        // A name with .. is refused: the call returns false and nothing appears in filesDir's
        // parent.
        assertFalse(download.writeResponseBodyToDisk("x".toResponseBody(), "../escaped"))
        assertFalse(File(download.filesDir.parentFile, "escaped").exists())
    }
}
