package com.pribenia.app.datalayer.model.chatter

/** The groups tab as the server lays it out: its sections, each found by its type. */
class GroupsLayoutResponse(
    val sections: List<LayoutSection>?,
    val ftueLandingContent: FtueLandingContent?
) {
    class LayoutSection(
        val type: Type?,
        val heading: String?,
        val description: String?,
        val maxMemberLimit: Int?,
        val createGroupProps: CreateGroupProps?,
        val chatsProps: ChatsProps?,
        val contactSyncCard: ContactSyncCard?
    ) {
        enum class Type {
            UNKNOWN,
            CHATS,
            CREATE_GROUP,
            PEOPLE_SUGGESTIONS,
            CONTACT_SYNC_CARD,
            REFERRAL_WIDGET
        }

        class CreateGroupProps(
            val maxMemberLimit: Int?,
            val groupNameMaxLength: Int?,
            val imageUrl: String?,
            val description: String?,
            val buttonText: String?
        )

        class ChatsProps(val groupTypes: List<CreateGroupRequest.GroupType>?)

        class ContactSyncCard(
            val title: String?,
            val subtitle: String?,
            val buttonText: String?,
            val iconUrl: String?
        )
    }

    /** What a player who has no group yet sees on landing. */
    class FtueLandingContent(
        val title: String?,
        val subtitle: String?,
        val buttonText: String?,
        val imageUrl: String?,
        val buttonBgColor: String?
    )
}
