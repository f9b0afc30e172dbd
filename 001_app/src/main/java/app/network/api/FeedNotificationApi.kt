/*
 * Declares two Retrofit GETs on the same notifications feed path, one sending mark_read and the
 * other mark_seen, each paged by limit and offset query parameters.
 */
package app.network.api

import retrofit2.Response
import retrofit2.http.GET
import app.notification.NotificationPage

/**
 * REST GET — mark read / mark seen
 */
interface FeedNotificationApi {

    /**
     * Both paging values default to 0, and because they are non-null Ints they are always sent, as
     * limit=0 and offset=0.
     */
    @GET("feed/notifications/{userId}/")
    suspend fun updateNotification(
        @retrofit2.http.Query("mark_read") markRead: String,
        @retrofit2.http.Query("limit") limit: Int = 0,
        @retrofit2.http.Query("offset") offset: Int = 0,
    ): Response<NotificationPage>

    @GET("feed/notifications/{userId}/")
    suspend fun getNotificationLanding(
        @retrofit2.http.Query("mark_seen") markSeen: Boolean,
        @retrofit2.http.Query("limit") limit: Int,
        @retrofit2.http.Query("offset") offset: Int,
    ): Response<NotificationPage>
}
