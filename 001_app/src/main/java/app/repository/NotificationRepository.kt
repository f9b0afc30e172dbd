/*
 * Fetches notification data through APIs taken from ServiceLocator on each call and keeps no state
 * of its own, so calls can run in any order. Most methods pass a request lambda to safeApiCall and
 * return its Resource result. The unread-count method instead catches any Exception itself, logs
 * the message and returns null. The landing API serves pages and counts, while the tab API serves
 * the layout, the summary and action updates.
 */
package app.repository

import app.coroutines.ServiceLocator
import app.coroutines.safeApiCall
import app.data.Resource
import app.logging.Logger
import app.notification.NotificationPage
import app.notification.NotificationTab
import app.notification.PhotoPost
import app.notification.RemoveEntryInfo
import com.pribenia.app.datalayer.model.notificationTab.UpdateNotificationRequest

object NotificationRepository {

    suspend fun getUnreadNotificationCount(): NotificationPage? {
        try {
            return ServiceLocator.notificationApi().getNotificationLanding(false, 0, 0).body()
        } catch (e: Exception) {
            Logger.e("NotificationRepository", "error in getUnreadNotificationCount ${e.message}")
        }
        return null
    }

    suspend fun getNotifications(): Resource<NotificationTab> {
        return safeApiCall({
            ServiceLocator.notificationTabApi().getNotificationLayout()
        })
    }

    suspend fun getNotificationSummary(): Resource<PhotoPost> {
        return safeApiCall({
            ServiceLocator.notificationTabApi().getProfileViewsSummary()
        })
    }

    suspend fun getNotificationPage(offset: Int, limit: Int): Resource<NotificationPage> {
        return safeApiCall({
            // The arguments go as limit then offset, which is the reverse of this method's
            // parameter order.
            ServiceLocator.notificationApi().getNotificationLanding(true, limit, offset)
        })
    }

    suspend fun getNotificationById(id: String): Resource<NotificationPage> {
        return safeApiCall({
            ServiceLocator.notificationApi().updateNotification(id)
        })
    }

    suspend fun updateNotification(request: UpdateNotificationRequest): Resource<RemoveEntryInfo> {
        return safeApiCall({
            ServiceLocator.notificationTabApi().updateNotificationAction(request)
        })
    }

}
