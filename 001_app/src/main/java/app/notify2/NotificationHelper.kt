/*
 * Creates the app's notification channels on demand and files them all under one channel group.
 * Constructing a helper on API 26 or later registers the group. ensureChannel creates a channel
 * the first time its id is requested, using a localized name and description for the known ids and
 * the general ones for any other id. The record of created ids lives in the companion object, so
 * every instance shares it for the life of the process. The companion also exposes fixed channel
 * names and ids as lazily computed strings for other classes to use.
 */
package app.notify2

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import logging.Logger

class NotificationHelper(
    context: Context
) : ContextWrapper(context) {
    /**
     * Looked up on first use through the wrapped context.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Maps the ids 100 to 103 to their description resources. Any other id, for example Messaging,
     * falls back to the general description.
     */
    private fun getChannelDescription(channelId: String): String {
        return when (channelId) {
            loadId100Alt() -> getString(com.pribenia.app.R.string.noti_channel_general_desc)
            loadId101() -> getString(com.pribenia.app.R.string.noti_channel_update_desc)
            loadId102() -> getString(com.pribenia.app.R.string.noti_channel_play_game_desc)
            loadId103() -> getString(com.pribenia.app.R.string.noti_channel_request_desc)
            else -> getString(com.pribenia.app.R.string.noti_channel_general_desc)
        }
    }

    /**
     * Uses the same mapping as getChannelDescription but for names. For example, 102 gives the
     * play-game name and an unknown id gives the general name.
     */
    private fun getChannelName(channelId: String): String {
        return when (channelId) {
            loadId100Alt() -> getString(com.pribenia.app.R.string.noti_channel_general_name)
            loadId101() -> getString(com.pribenia.app.R.string.noti_channel_update_name)
            loadId102() -> getString(com.pribenia.app.R.string.noti_channel_play_game_name)
            loadId103() -> getString(com.pribenia.app.R.string.noti_channel_request_name)
            else -> getString(com.pribenia.app.R.string.noti_channel_general_name)
        }
    }

    /**
     * Channel groups need API 26, so older versions skip this step. The group is registered again
     * on every construction, which the system treats as an update of the existing group.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val groupId = loadGroupId()
            createChannelGroup(groupId)
        }
    }

    /**
     * Callers must be on API 26 or later, where NotificationChannel exists. The id is recorded in
     * createdChannelIds before the system call, so ensureChannel does not create this channel
     * again in this process.
     */
    fun createChannel(
        channelId: String,
        channelName: String,
        channelDesc: String,
        groupId: String
    ) {
        // By setting the importance of the notification channel to IMPORTANCE_DEFAULT
        // you have chosen to have a sound, but no visual interruption.
        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.description = channelDesc
        notificationChannel.vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 500, 200, 500)
        notificationChannel.group = groupId
        createdChannelIds.add(channelId)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * The group's label comes from a string resource. Channels refer to the group through the id
     * passed in here.
     */
    fun createChannelGroup(id: String) {
        val group =
            NotificationChannelGroup(id, getString(com.pribenia.app.R.string.noti_category_group_name))
        notificationManager.createNotificationChannelGroup(group)
    }

    /**
     * Each value below is produced by its supplier object on first read and then cached by lazy.
     */
    companion object {
        val alertsName: String by lazy { AlertsNameSupplier() }
        private object AlertsNameSupplier : () -> String {
            override fun invoke(): String = "Alerts"
        }
        val defaultName: String by lazy { DefaultNameSupplier() }
        private object DefaultNameSupplier : () -> String {
            override fun invoke(): String = "Default"
        }
        val appBadgeName: String by lazy { AppBadgeNameSupplier() }
        private object AppBadgeNameSupplier : () -> String {
            override fun invoke(): String = "App badge"
        }
        val generalName: String by lazy { GeneralNameSupplier() }

        private object GeneralNameSupplier : () -> String {
            override fun invoke(): String = "General"
        }
        val ctGroupName: String by lazy { CtGroupNameSupplier() }

        private object CtGroupNameSupplier : () -> String {
            override fun invoke(): String = "CT_GROUP"
        }
        val messagingName: String by lazy { MessagingNameSupplier() }

        private object MessagingNameSupplier : () -> String {
            override fun invoke(): String = "Messaging"
        }
        val promotionsName: String by lazy { PromotionsNameSupplier() }

        private object PromotionsNameSupplier : () -> String {
            override fun invoke(): String = "Promotions"
        }
        val socialName: String by lazy { SocialNameSupplier() }

        private object SocialNameSupplier : () -> String {
            override fun invoke(): String = "Social"
        }
        /**
         * id100 and id100Alt hold the same text. That makes getDefaultChannelId and the general
         * branch of getChannelName refer to the same channel.
         */
        val id100: String by lazy { Id100Supplier() }

        private object Id100Supplier : () -> String {
            override fun invoke(): String = "100"
        }
        /**
         * Every channel created here is placed in this single group, whatever its id.
         */
        private val groupId: String by lazy { GroupIdSupplier() }

        private fun loadGroupId() = groupId

        private object GroupIdSupplier : () -> String {
            override fun invoke(): String = "1001"
        }

        private fun loadId101() = id101

        private fun loadId100Alt() = id100Alt

        private fun loadId102() = id102

        private fun loadId103() = id103

        /**
         * Returns the canonical class name, used as the log tag, unlike getClassName below.
         */
        private fun loadClassName() = TAG

        /** The channel that the social invites post on and ring for: the social channel that MegaApplication creates. */
        fun getClassName() = socialName
        /** The general channel, where a push that names no channel is posted. */
        fun getDefaultChannelId() = id100
        private val TAG: String by lazy { ClassNameSupplier() }

        private object ClassNameSupplier : () -> String {
            override fun invoke(): String = NotificationHelper::class.java.canonicalName
        }
        /**
         * Shared by every NotificationHelper instance and kept only in memory. After a process
         * restart each id goes through createChannel once more, and re-creating an existing
         * channel keeps the user's settings for it.
         */
        private val createdChannelIds = mutableSetOf<String>()

        private object Id101Supplier : () -> String {
            override fun invoke(): String = "101"
        }
        private val id101: String by lazy { Id101Supplier() }

        private object Id100AltSupplier : () -> String {
            override fun invoke(): String = "100"
        }
        private val id100Alt: String by lazy { Id100AltSupplier() }

        private object Id102Supplier : () -> String {
            override fun invoke(): String = "102"
        }
        private val id102: String by lazy { Id102Supplier() }

        private object Id103Supplier : () -> String {
            override fun invoke(): String = "103"
        }
        private val id103: String by lazy { Id103Supplier() }
    }

    /**
     * Returns the id unchanged in both branches; the check only decides whether the channel is
     * created first. For example, the first ensureChannel("101") creates the update channel in
     * group 1001, and later calls just return 101.
     */
    fun ensureChannel(channelId: String): String {
        Logger.d(loadClassName(), "Notification status : $channelId")
        return if (channelId !in createdChannelIds) {
            createMissingChannel(channelId)
        } else {
            channelId
        }
    }

    /**
     * Ignores channelId, so every channel lands in the one group from loadGroupId.
     */
    private fun groupIdFor(channelId: String): String {
        return loadGroupId()
    }

    /**
     * Fills in the name and description from the id before delegating to createChannel.
     */
    private fun createMissingChannel(channelId: String): String {
        createChannel(
            channelId = channelId,
            channelName = getChannelName(channelId),
            channelDesc = getChannelDescription(channelId),
            groupId = groupIdFor(channelId)
        )
        return channelId
    }
}
