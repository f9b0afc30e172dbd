package com.pribenia.app.datalayer.model.chatter

/** A player's one-on-one chat: its Stream channel id and the app's group id. */
class PlayerPrivateMessagingGroup(
    val streamGroupId: String,
    val megaGroupId: String
)
