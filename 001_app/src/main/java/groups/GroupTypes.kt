/*
 * Maps group types to their enum names; a null list gives an empty list.
 */
package groups

import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest

fun List<CreateGroupRequest.GroupType>?.toStrings(): List<String>{
    return  ArrayList<String>().apply { this@toStrings?.forEach { add(it.name) } }
}
