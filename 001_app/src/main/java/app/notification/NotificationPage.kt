/*
 * One page of notification groups, with unread and unseen counts plus next and duration strings.
 */
package app.notification

class NotificationPage(
    val duration: String,
    val next: String,
    val results: List<NotificationGroup>,
    val unread: Int,
    val unseen: Int,
)
