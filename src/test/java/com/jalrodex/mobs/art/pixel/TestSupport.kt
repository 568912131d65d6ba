package com.jalrodex.mobs.art.pixel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.MimeTypeMap
import catalogue.CatalogueServer
import com.jalrodex.mobs.art.pixel.rest.Mod
import com.jalrodex.mobs.art.pixel.rest.RestApi
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.nio.file.Files

/** One catalogue stand-in for the run, serving a copy of stubs/data that tests may change. */
object Catalogue {
    /**
     * Resolved against the working folder, so tests must run where stubs/data exists.
     */
    private val stubs = File("stubs/data")
    /**
     * Tests write into this temporary copy, never into stubs/data.
     */
    val data: File = Files.createTempDirectory("catalogue").toFile()
    val server: CatalogueServer

    init {
        stubs.copyRecursively(data, true)
        server = CatalogueServer(data.toPath())
        // Set in init, so the first touch of Catalogue sets the base URL before any
        // RestApi.create() here.
        RestApi.BASE_URL = server.url()
    }

    fun file(path: String) = File(data, path)

    /**
     * Writes into the app's own folder: write("fields.json", …) replaces
     * api/com.jalrodex.mobs.art.pixel/fields.json.
     */
    fun write(path: String, text: String) = File(data, "api/com.jalrodex.mobs.art.pixel/$path").writeText(text)

    /**
     * A blocking call on the test thread. It throws if the reply has no body.
     */
    fun mods(): List<Mod> = RestApi.create().getMods("com.jalrodex.mobs.art.pixel").execute().body()!!.data

    fun restore() {
        // Overwrites files with their stubs/data versions, but leaves any file that a test added
        // and stubs/data lacks.
        stubs.copyRecursively(data, true)
    }
}

/** Puts the app's process-wide state back to its defaults, and the catalogue to stubs/data. */
fun resetApp() {
    Catalogue.restore()
    ApplicationApp.isSplashShown = false
    ApplicationApp.add = false
    ApplicationApp.count_List_Natives = 0
    ApplicationApp.dislablenativesfortime = false
    ApplicationApp.is_Dialog_Enabled = false
    ApplicationApp.is_Install_Active = false
    ApplicationApp.appOpenAdManager = null
    nativeAd = null
    closed = null
    ShadowLog.clear()
    // A phone's media store takes any file into Downloads; Robolectric's takes known types only.
    val types = shadowOf(MimeTypeMap.getSingleton())
    types.clearMappings()
    for (type in listOf("mcworld", "mcpack")) types.addExtensionMimeTypeMapping(type, "application/$type")
}

/** Runs the main looper until [done] holds, as the app's threads call back. */
fun idleUntil(seconds: Int = 10, done: () -> Boolean) {
    // The deadline is in milliseconds: the default of 10 gives 10000.
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        // Idling runs the callbacks that the stubs posted to the main looper. The condition is
        // checked before the deadline, so a condition met at the last moment still passes.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // Gives the app's background threads time to post their results.
        Thread.sleep(20)
    }
}

/**
 * With no mod, "item" is put as a null extra. setup() takes the activity through create, start and
 * resume.
 */
fun <T : Activity> start(type: Class<T>, mod: Mod? = null): T =
    Robolectric.buildActivity(type, Intent().putExtra("item", mod)).setup().get()

fun logged(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
