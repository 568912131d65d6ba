/*
 * Schedules one-off notifications with WorkManager and shows them when they are due. firstRun
 * works out the delay until item.dueDate, stores the message and an optional title in the
 * request's input data, and enqueues a TimeWorker. Later, doWork reads that data back and posts a
 * high-priority notification. Tapping it opens MainActivity with the extra "update" set to true.
 */
package com.jalrodex.mobs.art.pixel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * The context is kept as a property because getContentIntent also needs it.
 */
class TimeWorker(var context: Context, params: WorkerParameters): Worker(context, params) {
    override fun doWork(): Result {
        Log.e("tr", "doWork")
        val r = Random()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating the same "channel_id" on every run is allowed,
        // because the platform keeps a single channel for that id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("channel_id", "channelName", importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder = NotificationCompat.Builder(context, "channel_id")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        val data = inputData
        // The title is optional and set only when firstRun stored it; the message is always read,
        // and may be null.
        if (data.hasKeyWithValueOfType("title", String::class.java))
            builder.setContentTitle(data.getString("title"))
        builder.setContentText(data.getString("message"))
        builder.setAutoCancel(true)
        builder.setDefaults(Notification.DEFAULT_ALL)

        val intent = Intent(context, MainActivity::class.java).putExtra("update", true)
        builder.setContentIntent(getContentIntent(intent))
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.getString("message")))
        // A random id means a new notification usually gets its own slot instead of replacing an
        // earlier one.
        notificationManager.notify(r.nextInt(), builder.build())
        return Result.success()
    }

    companion object {
        fun firstRun(context: Context, item: WorkItem) {
            val currentDate: Calendar = Calendar.getInstance()
            // The delay is due time minus now. For example, a due time 30 minutes ahead gives
            // 1,800,000 ms.
            val delay = item.dueDate.timeInMillis - currentDate.timeInMillis

            val data = Data.Builder()
            data.putString("message", item.message)
            item.title?.let { data.putString("title", it) }
            val workRequest = OneTimeWorkRequest.Builder(TimeWorker::class.java)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS).addTag("tag").setInputData(data.build()).build()
            WorkManager.getInstance(context).enqueue(workRequest)
            Log.e("tr", "firstRun")
        }
    }

        /**
         * Request code 0 is used for every notification. From API 31 a mutability flag must be
         * given explicitly, and below that FLAG_UPDATE_CURRENT replaces the extras of any matching
         * pending intent.
         */
        private fun getContentIntent(intent: Intent): PendingIntent {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
}
