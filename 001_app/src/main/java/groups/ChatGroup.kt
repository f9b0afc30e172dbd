/*
 * Holds a chat group's ids, image and name; getCID joins type and streamGroupId as "type:id".
 */
package groups

import app.game.Identifiable
import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest

class ChatGroup(
    override var id: String,
    val streamGroupId: String,
    val imageUrl: String,
    val name: String,
    val streamGroupType: CreateGroupRequest.GroupType
) : Identifiable
{
    fun getCID(): String {
        return "$streamGroupType:$streamGroupId"
    }
}
