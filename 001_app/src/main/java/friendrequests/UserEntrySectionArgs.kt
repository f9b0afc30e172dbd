/*
 * Same fields as UserEntrySection; a distinct type with identity equality.
 */
package friendrequests

import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection

class UserEntrySectionArgs(val userId: String, val entrySection: FriendRequestEntrySection)
