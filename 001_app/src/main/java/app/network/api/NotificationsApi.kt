/*
 * Declares the Retrofit calls for the notifications tab, which update a notification's action and
 * load the tab layout, and one call that fetches a profile views summary from the profile v2
 * service.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import app.notification.NotificationTab
import app.notification.PhotoPost
import app.notification.RemoveEntryInfo
import com.pribenia.app.datalayer.mapi.Priority
import com.pribenia.app.datalayer.model.notificationTab.UpdateNotificationRequest

/**
 * Suppresses unused-member warnings for every method of this interface.
 */
@Suppress("unused")
interface NotificationsApi {

    // ──────────────────────────────────────────────────────────────────────
    // Notifications
    // ──────────────────────────────────────────────────────────────────────

    @POST("mapi.pb.garbezo.notifications.v1.Notifications/UpdateNotificationAction")
    suspend fun updateNotificationAction(
        @Body request: UpdateNotificationRequest,
        @Tag priority: Priority = Priority.HIGHEST,
    ): Response<RemoveEntryInfo>

    /**
     * The two notification calls carry different Priority tags by default, LOW here and HIGHEST
     * for updateNotificationAction.
     */
    @POST("mapi.pb.garbezo.notifications.v1.Notifications/GetLayout")
    suspend fun getNotificationLayout(
        @Body body: Any = EmptyBody,
        @Tag priority: Priority = Priority.LOW,
    ): Response<NotificationTab>

    /**
     * Profile views summary.
     */
    @POST("mapi.pb.profile.v2.PrivatePage/GetProfileViewsSummary")
    suspend fun getProfileViewsSummary(
        @Body body: Any = EmptyBody,
    ): Response<PhotoPost>
}
