/*
 * Pairs an optional streamGroupId with a document reference; getCID always uses
 * MEGA_PRIVATE_MESSAGING as its type.
 */
package groups

import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest

class GroupIdentity(
   val streamGroupId: String?,
   val firestoreDocRef: String,
) {
    fun hasStreamGroupId(): Boolean {
        // A blank id counts as absent.
        return !streamGroupId.isNullOrBlank()
    }

    fun getCID(): String {
        return "${CreateGroupRequest.GroupType.MEGA_PRIVATE_MESSAGING}:$streamGroupId"
    }

}
