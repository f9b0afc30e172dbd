/*
 * Reads custom extra-data keys from chat messages and turns system messages into display text.
 * getSystemMessageText chooses a branch by the message_type key. Group-creation and admin types
 * fill a template's placeholder through String.format. Live-game messages go through
 * resolveCreatorPlaceholder, and any other type returns the raw text.
 */
package app.chat

import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getStringRes
import app.clock.ClockSync
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

fun MessageListItem.MessageItem.getTableRef(): String? {
    return this.message.extraData["table_ref"] as String?
}

fun Message.isGroupCreateMessage() = listOf("GROUP_CREATE_DEFAULT", "GROUP_CREATE_FRIENDS").contains(this.getMessageType())

fun Message.getAdminName(): String? {
    return this.extraData["admin_name"] as String?
}

fun Message.getMessageType(): String? {
    return this.extraData["message_type"] as String?
}

fun Message.getMessageTemplate(): String? {
    return this.extraData["message_template"] as String?
}

fun Message.hasMessageType(): Boolean {
    return this.getMessageType() != null
}

// Fills the message template for system messages, falling back to the plain text
fun Message.getSystemMessageText(channel: Channel, playerId: String?): String? {
    return when (getMessageType()) {
        "GROUP_CREATE_DEFAULT" -> {
            // When the sender is the player, the placeholder becomes "You"; otherwise it becomes
            // the channel creator's name.
            String.format(getMessageTemplate() ?: text, if (playerId == this.user.id) "You" else channel.createdBy.name)
        }
        "GROUP_CREATE_FRIENDS" -> {
            // If no other member or name exists, the null is passed to format and is printed as
            // "null".
            val createdFriendName = channel.members
                .firstOrNull { !it.user.isCurrentUser() }?.user?.name
            String.format(getMessageTemplate() ?: text, createdFriendName)
        }
        "NEW_SYSTEM_ADMIN" -> {
            val newAdminName = if (playerId != user.id) this.getAdminName() else "You"
            // Without a template the plain text is returned unformatted, whereas the group cases
            // format the text itself.
            if (getMessageTemplate() != null) {
                String.format(getMessageTemplate()!!, newAdminName )
            } else {
                text
            }
        }
        "LIVE_GAME" -> {
            resolveCreatorPlaceholder(playerId)
        }
        else -> {
            text
        }
    }
}

fun Message.resolveCreatorPlaceholder(playerId: String?): String {
    val creatorName = if (playerId == user.id) {
        getStringRes(R.string.label_you)
    } else {
        // A missing host_name replaces the placeholder with an empty string.
        this.extraData["host_name"] as String? ?: ""
    }
    
    return text.replace("<TABLE_CREATOR>", creatorName)
}

/**
 * Replaces extraData with a copy that holds last_updated_at, taken from the clock-sync corrected
 * time.
 */
fun Message.markUpdated() {
    extraData = extraData.toMutableMap().apply {
        this["last_updated_at"] = ClockSync.instance.getCorrectedTimeMillis()
    }
}
