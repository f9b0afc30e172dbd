/*
 * Holds the invite title, the invite message and a got-invite message as plain strings.
 */
package app.game

class InviteMessages(
    val inviteTitle: String,
    val inviteMessage: String,
    val gotInviteMessage: String
)
