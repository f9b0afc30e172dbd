/*
 * Describes a screen layout as an ordered list of sections, each with a heading, an optional item
 * limit and a nullable type. Only the sections and their type enum are Parcelable; the outer
 * response is not. A computed property on each section translates its type into a
 * FriendRequestEntrySection value.
 */
package com.pribenia.app.datalayer.model.connect

import android.os.Parcelable
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import kotlinx.parcelize.Parcelize

class ConnectLayoutResponse(
  val sections: List<LayoutSection>
) {
  @Parcelize
  class LayoutSection(
    val type: Type?,
    val heading: String,
    val limit: Int?
  ) : Parcelable {
    @Parcelize
    enum class Type : Parcelable {
      UNKNOWN_SECTION,
      INVITATION,
      GROUPED_SUGGESTIONS,
      PEOPLE_YOU_MAY_KNOW,
      DISCOVER_NEW_FRIENDS,
      ALL_FRIENDS,
      CHAT_FRIEND_SUGGESTIONS,
      SIMILAR_FRIEND_SUGGESTIONS
    }

    /**
     * A null type, UNKNOWN_SECTION, ALL_FRIENDS and CHAT_FRIEND_SUGGESTIONS all fall through to
     * UNKNOWN, and SIMILAR_FRIEND_SUGGESTIONS maps to NOTIFICATION_TAB_SIMILAR_PROFILE.
     */
    val friendRequestEntrySection: FriendRequestEntrySection
      get() =
        when (type) {
          Type.INVITATION -> FriendRequestEntrySection.FRIEND_INVITATIONS
          Type.GROUPED_SUGGESTIONS -> FriendRequestEntrySection.GROUPED_SUGGESTIONS
          Type.PEOPLE_YOU_MAY_KNOW -> FriendRequestEntrySection.PEOPLE_YOU_MAY_KNOW
          Type.DISCOVER_NEW_FRIENDS -> FriendRequestEntrySection.DISCOVER_NEW_FRIENDS
          Type.SIMILAR_FRIEND_SUGGESTIONS -> FriendRequestEntrySection.NOTIFICATION_TAB_SIMILAR_PROFILE
          else -> FriendRequestEntrySection.UNKNOWN
        }

  }
}
