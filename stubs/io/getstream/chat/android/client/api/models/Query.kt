// Stand-in for GetStream's channel query types (see stubs/io/getstream/chat/android/client/ChatClient.kt):
// a filter that a channel matches by its fields, and a sort by a channel field.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.client.models.Channel

/** A condition on a channel's fields ("type", "id", "cid", "members", or an extra-data key). */
fun interface FilterObject {
    fun matches(channel: Channel): Boolean
}

class QuerySort<T> {
    private val fields = mutableListOf<Pair<String, Int>>()

    fun asc(field: String) = apply { fields += field to 1 }
    fun desc(field: String) = apply { fields += field to -1 }

    /** Orders channels by the sort's fields in turn ("last_message_at", "created_at", "name"). */
    val comparator: Comparator<Channel>
        get() = Comparator { a, b ->
            fields.firstNotNullOfOrNull { (field, direction) ->
                compareValues(valueOf(a, field), valueOf(b, field)).takeIf { it != 0 }?.times(direction)
            } ?: 0
        }

    private fun valueOf(channel: Channel, field: String): Comparable<*>? = when (field) {
        "last_message_at" -> channel.messages.maxOfOrNull { it.createdAt?.time ?: 0L }
        "name" -> channel.name
        else -> channel.extraData[field] as? Comparable<*>
    }
}
