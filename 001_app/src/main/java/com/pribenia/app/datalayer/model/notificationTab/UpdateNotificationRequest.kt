/*
 * Request carrying the user's decision on one notification, with its identifiers and the
 * notification's actor, type and action strings.
 */
package com.pribenia.app.datalayer.model.notificationTab

class UpdateNotificationRequest(
    val id: String,
    val activityId: String,
    val foreignId: String,
    val userAction: UserAction,
    val notificationInfo: NotificationInfo,
) {
    class NotificationInfo(val actor: String, val type: String, val action: String)
    enum class UserAction { UNKNOWN, ACCEPTED, REJECTED }
}
