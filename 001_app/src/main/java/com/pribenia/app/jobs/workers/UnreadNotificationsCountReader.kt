package com.pribenia.app.jobs.workers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pribenia.app.R
import app.prefs.UserPrefs
import app.repository.NotificationRepository

class UnreadNotificationsCountReader(
    private val appContext: Context, params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {}

    override suspend fun doWork(): Result {
        return try {
            val unreadNotificationsCountReaderresult =
                NotificationRepository.getUnreadNotificationCount()

            unreadNotificationsCountReaderresult?.let {
                persistUnseenCount(it.unseen)
                if (it.unseen > 0) {
                    showUnreadBadge(it.unseen)
                }
                Result.success()
            } ?: Result.failure(
                Data
                    .Builder()
                    .put(
                        "UnreadNotificationsCountReader_failure_reason",
                        "api_error"
                    )
                    .build()
            )
        } catch (e: Throwable) {
            return Result.failure(
                Data
                    .Builder()
                    .put(
                        "UnreadNotificationsCountReader_failure_reason",
                        e.message
                    )
                    .build()
            )
        }
    }

    private fun showUnreadBadge(unseenCount: Int) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val deepLinkIntent = Intent(Intent.ACTION_VIEW,  Uri.parse("getmega://pribenia.com/deep/notification"))
        val pIntent = PendingIntent.getActivity(appContext, 0, deepLinkIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                "App badge"
            )
                .setContentTitle(applicationContext.getString (R.string.unread_notifications_title))
                .setContentText(
                    applicationContext.resources.getQuantityString(
                        R.plurals.unread_notifications_count,
                        unseenCount,
                        unseenCount
                    )
                )
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentIntent(pIntent)
        notificationManager.notify(BADGE_ID, builder.build())
    }

    // Same id each time, so a newer badge replaces the older one.
    private val BADGE_ID: Int = 1


    private fun persistUnseenCount(unseenCount: Int) {
        UserPrefs.newNotificationCount = unseenCount
    }
}
