// Stand-in for the MoEngage SDK's event properties (see com/moe/pushlibrary/MoEHelper.kt).
package com.moengage.core

class Properties {
    internal val attributes = linkedMapOf<String, Any?>()
    fun addAttribute(name: String, value: Any?): Properties = apply { attributes[name] = value }
}
