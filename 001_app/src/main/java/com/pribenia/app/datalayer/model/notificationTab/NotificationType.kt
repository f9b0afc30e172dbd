/*
 * Lists the four kinds a notification can be tagged with.
 */
package com.pribenia.app.datalayer.model.notificationTab

enum class NotificationType {
    FRIEND_REQUEST,
    GAME_INVITE,
    DEFAULT,
    DEFAULT_WITH_SINGLE_BUTTON
}
