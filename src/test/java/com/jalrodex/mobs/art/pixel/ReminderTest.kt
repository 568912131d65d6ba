/*
 * Tests the daily reminder: the app enqueues TimeWorker under the tag "tag" with about a day's
 * delay, and running the worker posts a notification whose tap opens MainActivity with update set.
 * remind runs the worker synchronously, so its notification is there to read as soon as the call
 * returns.
 */
package com.jalrodex.mobs.art.pixel

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestWorkerBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's view of the NotificationManager, used to diff posted notifications before and
     * after each run.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Runs TimeWorker on the calling thread through a direct executor and returns the one
     * notification that appeared; single() fails if there is none or more than one.
     */
    private fun remind(input: Data): Notification {
        val posted = notifications.allNotifications.toSet()
        TestWorkerBuilder.from(context, TimeWorker::class.java, Executor { it.run() }).setInputData(input).build().doWork()
        return (notifications.allNotifications - posted).single()
    }

    @Test
    fun theAppSchedulesTheReminderADayAheadAndItsNotificationOpensTheListWithUpdates() {
        // WorkManager keeps the first test's start for the run, so every test's start is enqueued here.
        val scheduled = WorkManager.getInstance(context).getWorkInfosByTag("tag").get().last()
        // The latest tagged work must still be waiting, with an initial delay within 0.01 hours
        // (36 seconds) of 24 hours.
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        assertEquals(24.0, scheduled.initialDelayMillis / 3_600_000.0, 0.01)
        lateinit var input: Data // WorkManager reads its database off the main thread only.
        // Reads the scheduled work's input Data on a new thread and joins it before going on.
        thread { input = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(scheduled.id.toString())!!.input }.join()

        // With the scheduled input, the notification has a title and text, and its tap intent
        // targets MainActivity with update true, the flag that ListTest shows turns on the update
        // markers.
        val titled = remind(input)
        assertEquals("Pixel Art Mods", titled.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New mods are waiting for you", titled.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(titled.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("update", false))

        // Input carrying only the message gives the same text but no title, so the title comes
        // from the rest of the scheduled input.
        val untitled = remind(Data.Builder().putString("message", input.getString("message")).build())
        assertNull(untitled.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("New mods are waiting for you", untitled.extras.getString(Notification.EXTRA_TEXT))
    }
}
