// Stand-in for GetStream's filter builders (see stubs/io/getstream/chat/android/client/ChatClient.kt).
package io.getstream.chat.android.client.models

import io.getstream.chat.android.client.api.models.FilterObject

object Filters {
    fun and(vararg filters: FilterObject) = FilterObject { channel -> filters.all { it.matches(channel) } }

    fun eq(field: String, value: Any) = `in`(field, listOf(value))

    /** A channel whose field holds one of [values]; for "members", one of its members' ids. */
    fun `in`(field: String, values: List<*>) = FilterObject { channel ->
        when (field) {
            "members" -> channel.members.any { it.user.id in values }
            "type" -> channel.type in values
            "id" -> channel.id in values
            "cid" -> channel.cid in values
            else -> channel.extraData[field] in values
        }
    }
}
