/*
 * Pairs one user id with a FriendRequestEntrySection, compared by identity.
 */
package friendrequests

import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection

class UserEntrySection(val userId: String, val entrySection: FriendRequestEntrySection)
