/*
 * Builds and sends analytics events for the user-report flow, from the mini profile report tap
 * through the reason, colluder, comment and done sheets to the final report tap. Every method
 * follows one chain: it gets a named event from createEvent, adds each field with put under a
 * snake_case key, attaches meta with withMeta, and passes sendToFirebase to send. The object holds
 * no state.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object ReportAnalytics {
    /**
     * Only this method keys the target user as profile_user_id, while the others use
     * report_user_id. Nullable fields go to put unchanged, so how a null is stored depends on
     * AnalyticsEvent.
     */
    fun logMiniProfileReportClicked(
        entryPoint: String?,
        profileUserId: String?,
        relationship: String?,
        roomId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("MiniProfileReportClicked")
            .put("entry_point", entryPoint)
            .put("profile_user_id", profileUserId)
            .put("relationship", relationship)
            .put("room_id", roomId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Has no reason or comment fields, only the target, relationship, room and entry point.
     */
    fun logSelectColluderBsViewed(
        entryPoint: String?,
        reportUserId: String,
        relationship: String?,
        roomId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("SelectColluderBSViewed")
            .put("entry_point", entryPoint)
            .put("report_user_id", reportUserId)
            .put("relationship", relationship)
            .put("room_id", roomId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Same fields as logUserReportBsViewed plus the chosen reason, which cannot be null here.
     */
    fun logUserReportBsReasonClicked(
        entryPoint: String?,
        reportUserId: String,
        relationship: String?,
        reason: String,
        roomId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("UserReportBSReasonClicked")
            .put("entry_point", entryPoint)
            .put("report_user_id", reportUserId)
            .put("relationship", relationship)
            .put("reason", reason)
            .put("room_id", roomId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logUserReportBsViewed(
        entryPoint: String?,
        reportUserId: String,
        relationship: String?,
        roomId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("UserReportBSViewed")
            .put("entry_point", entryPoint)
            .put("report_user_id", reportUserId)
            .put("relationship", relationship)
            .put("room_id", roomId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * colluderUserIds has a default but comes before required parameters, so a caller can only
     * omit it by naming the arguments that follow it.
     */
    fun logUserReportClicked(
        entryPoint: String?,
        reportUserId: String,
        colluderUserIds: List<String>? = null,
        comment: String,
        relationship: String?,
        reason: String,
        roomId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("UserReportClicked")
            .put("entry_point", entryPoint)
            .put("report_user_id", reportUserId)
            .put("colluder_user_ids", colluderUserIds)
            .put("comment", comment)
            .put("relationship", relationship)
            .put("reason", reason)
            .put("room_id", roomId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Carries the chosen reason but not the comment text.
     */
    fun logUserReportCommentBsViewed(
        entryPoint: String?,
        reportUserId: String,
        relationship: String?,
        reason: String,
        roomId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("UserReportCommentBSViewed")
            .put("entry_point", entryPoint)
            .put("report_user_id", reportUserId)
            .put("relationship", relationship)
            .put("reason", reason)
            .put("room_id", roomId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * The fields match logUserReportClicked, but relationship comes before colluderUserIds here,
     * so positional calls to the two methods are not interchangeable.
     */
    fun logUserReportDoneBsViewed(
        entryPoint: String?,
        reportUserId: String,
        relationship: String?,
        colluderUserIds: List<String>? = null,
        comment: String,
        reason: String,
        roomId: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("UserReportDoneBSViewed")
            .put("entry_point", entryPoint)
            .put("report_user_id", reportUserId)
            .put("relationship", relationship)
            .put("colluder_user_ids", colluderUserIds)
            .put("comment", comment)
            .put("reason", reason)
            .put("room_id", roomId)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent = AnalyticsTracker.createEvent(eventName)
}
