package chat.ui.list

/**
 * Holds the integer view types used by the message adapter and maps a custom message type to one
 * of them.
 */
object MessageViewTypes {
    const val VIEW_TYPE_CHALLENGE = 2
    const val VIEW_TYPE_GAME = 1

    const val VIEW_TYPE_MINE_LEAVE_GAME = 6
    const val VIEW_TYPE_THEIR_LEAVE_GAME = 7
    const val VIEW_TYPE_MINE_MESSAGE = 3
    const val VIEW_TYPE_MESSAGE_BLANK = 0
    const val VIEW_TYPE_MESSAGE_SYSTEM_DEFAULT = 8
    const val VIEW_TYPE_MESSAGE_SYSTEM = 9

    const val VIEW_TYPE_THEIR_MESSAGE = 4
    const val VIEW_TYPE_DATE_SEPARATOR = 5
    /**
     * Any type that does not match, including null or a non-string, maps to
     * VIEW_TYPE_MESSAGE_BLANK. A group-create message shows as a challenge only when it is the
     * channel's latest message.
     */
    fun viewTypeFor(type: Any?, isMine: Boolean, isLastMessage: Boolean): Int {
        return when (type) {
            "GROUP_CREATE_DEFAULT", "GROUP_CREATE_FRIENDS" -> when {
                isLastMessage -> VIEW_TYPE_CHALLENGE
                else -> VIEW_TYPE_GAME
            }
            "LIVE_GAME" -> if (isMine) VIEW_TYPE_MINE_LEAVE_GAME else VIEW_TYPE_THEIR_LEAVE_GAME
            "NEW_SYSTEM_ADMIN" -> VIEW_TYPE_MESSAGE_SYSTEM
            else -> VIEW_TYPE_MESSAGE_BLANK
        }
    }
}
