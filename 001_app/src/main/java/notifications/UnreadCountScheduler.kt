package notifications

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.pribenia.app.jobs.workers.UnreadNotificationsCountReader
import java.util.concurrent.TimeUnit

/**
 * Schedules the unread-notification count fetch (UnreadNotificationsCountReader) as the unique
 * periodic work "fetch_unread_notification_count", whose state MainActivity observes to badge the
 * notifications tab. A schedule already in place is kept.
 */
class UnreadCountScheduler(context: Context) {
    init {
        val request = PeriodicWorkRequestBuilder<UnreadNotificationsCountReader>(15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniquePeriodicWork("fetch_unread_notification_count", ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
