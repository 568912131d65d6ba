package com.jalrodex.mobs.art.pixel

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun remind(title: String?): Notification {
        val posted = notifications.allNotifications.toSet()
        val due = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }
        TimeWorker.firstRum(context, WorkItem(title, "New mods are in", due))
        idleUntil { notifications.allNotifications.size > posted.size }
        return (notifications.allNotifications - posted).single()
    }

    // WorkManager starts once a process, so one test runs both reminders.
    @Test
    fun theReminderNotifiesWithOrWithoutTitleAndItsTapOpensTheListWithUpdates() {
        // Android creates the manifest's providers as the app starts; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalrodex.mobs.art.pixel.androidx-startup")

        val titled = remind("Pixel Art Mods")
        assertEquals("Pixel Art Mods", titled.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New mods are in", titled.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(titled.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("update", false))

        val untitled = remind(null)
        assertNull(untitled.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("New mods are in", untitled.extras.getString(Notification.EXTRA_TEXT))
    }
}
