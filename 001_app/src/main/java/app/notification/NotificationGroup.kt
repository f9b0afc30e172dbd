/*
 * Wraps one notification group and derives the display text, buttons, deep links, type and update
 * request from it. No derived property reads past the first entry of activities. When the list is
 * empty, each derived property falls back to an empty string, null or false. Only isRead can
 * change after construction.
 */
package app.notification

import app.config.RemoteConfigProvider
import app.util2.DateFormatter
import com.pribenia.app.datalayer.model.notificationTab.NotificationType
import com.pribenia.app.datalayer.model.notificationTab.UpdateNotificationRequest

class NotificationGroup(
    val activities: List<NotificationItem>,
    val activityCount: Int,
    val actorCount: Int,
    val createdAt: String,
    val group: String,
    val id: String,
    var isRead: Boolean,
    val isSeen: Boolean,
    val updatedAt: String,
    val verb: String
) {
    /**
     * Builds the request from the group id plus the first activity's id, foreignId, actor, type
     * and verb. With no activities, each of those five becomes an empty string.
     */
    fun getUpdateNotificationRequest(action: UpdateNotificationRequest.UserAction): UpdateNotificationRequest {
        return UpdateNotificationRequest(
            id = id,
            activityId = activities.firstOrNull()?.id ?: "",
            foreignId = activities.firstOrNull()?.foreignId ?: "",
            userAction = action,
            notificationInfo = UpdateNotificationRequest.NotificationInfo(
                activities.firstOrNull()?.actor ?: "",
                activities.firstOrNull()?.type ?: "",
                activities.firstOrNull()?.verb ?: ""
            )
        )
    }

    val senderPid: String
        get() = activities.firstOrNull()?.getSenderUserId() ?: ""



     val userImage: String
        get() = activities.firstOrNull()?.getSenderProfileImage() ?: ""

    /**
     * Joins the first activity's detail strings with single spaces, so ["You", "won"] gives "You
     * won". The result is empty when there is no activity.
     */
    val title: String
        get() = activities.firstOrNull()?.uiProps?.details?.joinToString(" ") ?: ""

    val time: String
        get() = DateFormatter.TimeFormat.formatTime(updatedAt)

    val createdTimeInSeconds: Long
        get() = DateFormatter.TimeFormat.parseSeconds(createdAt)

    /**
     * True when the creation time in seconds is below the remote config value
     * notification_start_date_s, meaning the group was created before that cutoff.
     */
    fun isNotificationOld(): Boolean {
        return createdTimeInSeconds < RemoteConfigProvider.getInstance().getLong(
            "notification_start_date_s"
        )
    }

    val defaultButton: Button?
        get() = activities.firstOrNull()?.uiProps?.buttonProps?.defaultButton

    val acceptButton: Button?
        get() = activities.firstOrNull()?.uiProps?.buttonProps?.proceedButton

    val rejectButton: Button?
        get() = activities.firstOrNull()?.uiProps?.buttonProps?.rejectButton

    /**
     * False when there is no activity. buttonProps itself is never null here, because it falls
     * back to the empty button set.
     */
    fun showButton(): Boolean {
        return activities.firstOrNull()?.uiProps?.buttonProps?.isEnabled ?: false
    }

    val defaultButtonTitle: String get() = activities.firstOrNull()?.uiProps?.buttonProps?.defaultButton?.text ?: ""
    val acceptButtonTitle: String get() = activities.firstOrNull()?.uiProps?.buttonProps?.proceedButton?.text ?: ""
    val rejectButtonTitle: String get() = activities.firstOrNull()?.uiProps?.buttonProps?.rejectButton?.text ?: ""

    val defaultButtonBg: String get() = activities.firstOrNull()?.uiProps?.buttonProps?.defaultButton?.bgColor ?: ""
    val acceptButtonBg: String get() = activities.firstOrNull()?.uiProps?.buttonProps?.proceedButton?.bgColor ?: ""
    val rejectButtonBg: String get() = activities.firstOrNull()?.uiProps?.buttonProps?.rejectButton?.bgColor ?: ""

    val gameInviteCode: String
        get() = activities.firstOrNull()?.joinProps?.inviteCode ?: ""

    val joinTableInfo
        get() = activities.firstOrNull()?.joinProps?.tableInfo

    /**
     * Empty unless hasTargetDeeplink is exactly true. A true flag with a null target still yields
     * an empty string.
     */
    val notifDeeplink: String
        get() {
            val deepLink =  activities.firstOrNull()?.uiProps?.deepLinkProps
            if (deepLink?.hasTargetDeeplink == true) {
                return deepLink.targetDeeplink ?: ""
            }
            return ""
        }

    val avatarDeepLink: String
        get() {
            val deepLink =  activities.firstOrNull()?.uiProps?.deepLinkProps
            if (deepLink?.hasAvatarDeeplink == true) {
                return deepLink.avatarDeeplink ?: ""
            }
            return ""
        }

    val eventInstrumentationProps: EventProps?
        get() = activities.firstOrNull()?.eventProps

    /**
     * Maps the first activity's type string. Any other value, including a missing type when
     * activities is empty, gives DEFAULT.
     */
    val notificationType: NotificationType get() {
        when(activities.firstOrNull()?.type) {
            "GameInvite" -> return NotificationType.GAME_INVITE
            "FriendRequest" -> return NotificationType.FRIEND_REQUEST
            "DefaultWithSingleButton" -> return NotificationType.DEFAULT_WITH_SINGLE_BUTTON
            else->{
                return NotificationType.DEFAULT
            }
        }
    }

    /**
     * Passes when there is no activity or no flavours; otherwise it defers to the flavours' own
     * isValid check.
     */
    fun isFlavourValid(): Boolean {
        activities.firstOrNull()?.flavours?.let {
            return it.isValid()
        } ?: return true;
    }
}
