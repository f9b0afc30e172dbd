/*
 * Enumerates six action values: accept, reject, delete, clicked, missed and notification.
 */
package com.pribenia.app.ui.ugc.notification

enum class Action
{
    ACCEPT,REJECT,DELETE,CLICKED,MISSED,NOTIFICATION
}
