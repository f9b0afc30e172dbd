/*
 * Wraps one FriendRequestEntrySection; a plain class, so equality is by identity.
 */
package friendrequests

import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection

class EntrySectionHolder(val entrySection: FriendRequestEntrySection)
