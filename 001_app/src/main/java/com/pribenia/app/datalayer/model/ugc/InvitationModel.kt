/*
 * Two kinds of list entry: an invitation, or a dated day separator.
 */
package com.pribenia.app.datalayer.model.ugc

sealed class InvitationModel {
    class InvitationItem(val invitation: Invitation) : InvitationModel()
    class SeparatorItem(val date: String, val day: Long) : InvitationModel()
}
