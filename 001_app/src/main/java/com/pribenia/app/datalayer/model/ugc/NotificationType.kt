/*
 * Three-value enum, separate from the same-named type nested in Notification.
 */
package com.pribenia.app.datalayer.model.ugc

enum class NotificationType {
    PUSH, PROMPT, IN_GAME_IGC
}
