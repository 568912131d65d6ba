package com.jalrodex.mobs.art.pixel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import catalogue.CatalogueServer
import com.jalrodex.mobs.art.pixel.rest.RestApi
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app as a phone's launcher does, with Robolectric as its host: the catalogue API
 * stand-in serves its data folder on loopback, MainActivity starts from the launcher intent of the
 * app's manifest, and the main looper runs until the splash shows Next. Then it prints the texts on
 * the screen and saves a screenshot to target/start.png. Not a test: the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // BASE_URL is set before the activity is built, so its first requests reach this server.
        // use closes the server whether start returns or throws.
        CatalogueServer(CatalogueServer.dataFolder()).use { server ->
            RestApi.BASE_URL = server.url()
            println("Catalogue API stand-in at ${server.url()}, data ${CatalogueServer.dataFolder()}")
            val app = RuntimeEnvironment.getApplication()
            // !! fails if the manifest declares no launcher activity.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            // setup() drives create, start and resume, as a real launch does.
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            val next = activity.findViewById<View>(R.id.buttonNext)
            // Waits up to 30 seconds of wall time. Idling the main looper runs callbacks posted
            // there, and the sleep gives background threads time to post them.
            val end = System.currentTimeMillis() + 30_000
            while (next.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            check(next.visibility == View.VISIBLE) { "the splash did not show Next" }

            val root = activity.window.decorView
            println("On the screen:")
            printTexts(root)
            // createBitmap throws if the decor view has zero width or height.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start.png")
            // PNG is lossless, so the quality of 100 is ignored.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
        }
    }

    private fun printTexts(view: View) {
        // A hidden subtree is skipped whole, whether it is INVISIBLE or GONE.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // As on a phone: Retrofit then calls back on the main thread.
            System.setProperty("java.vm.name", "Dalvik")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 1 on any failure lets a calling script tell success from failure.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
