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
import notifications.DrawableRes
import notifications.PluralsRes
import notifications.StringRes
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
                Result.d()
            } ?: Result.b(
                Data
                    .Builder()
                    .put(
                        "UnreadNotificationsCountReader_failure_reason",
                        "api_error"
                    )
                    .build()
            )
        } catch (e: Throwable) {
            return Result.b(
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
        val pIntent = PendingIntent.getActivity(appContext, 0, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder =
            NotificationCompat.Builder(
                applicationContext,
                "App badge"
            )
                .u(applicationContext.getString (StringRes.title))
                .t(
                    applicationContext.resources.getQuantityString(
                        PluralsRes.unseenCount,
                        unseenCount,
                        unseenCount
                    )
                )
                .L(true)
                .m(true)
                .M(DrawableRes.icon)
                .s(pIntent)
        notificationManager.notify(BADGE_ID, builder.c())
    }

    // Same id each time, so a newer badge replaces the older one.
    private val BADGE_ID: Int = 1


    private fun persistUnseenCount(unseenCount: Int) {
        UserPrefs.newNotificationCount = unseenCount
    }
}
