/*
 * Pairs a list of user ids with one FriendRequestEntrySection.
 */
package friendrequests

import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection

class UserIdsEntrySection(val userIds: List<String>, val entrySection: FriendRequestEntrySection)
