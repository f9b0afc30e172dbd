/*
 * Request naming a group, the players involved and whether to add or remove them.
 */
package com.pribenia.app.datalayer.model.chatter

class AddOrRemoveMembersRequest(
    val groupId: String,
    val playerIds: List<String>,
    val requestType: RequestType
) {
    enum class RequestType{
        UNKNOWN_REQUEST_TYPE,
        ADD,
        REMOVE
    }
}
