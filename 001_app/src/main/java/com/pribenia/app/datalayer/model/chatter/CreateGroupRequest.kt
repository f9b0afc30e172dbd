package com.pribenia.app.datalayer.model.chatter

class CreateGroupRequest(
    val name: String = "",
    val imgUrl: String = "",
    val playerIds: List<String>,
    // the data that needs to be stored against a group
    val channelData: Map<String, String>? = null,
    val groupType: GroupType,
    val groupDummyId: String
) {

    /**
     * UNKNOWN is declared first with ordinal zero; add new types at the end so existing ordinals
     * stay fixed.
     */
    enum class GroupType {
        UNKNOWN,
        MEGA_PRIVATE_ROOM,
        MEGA_SUPPORT,
        MEGA_LIVESTREAM,
        MEGA_PUBLIC_ROOM,
        MEGA_PRIVATE_MESSAGING
    }
}
