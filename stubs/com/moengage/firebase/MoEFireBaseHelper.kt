// Stand-in for the MoEngage SDK's push hand-over (see com/moe/pushlibrary/MoEHelper.kt): it keeps
// the push token and the payloads handed to it.
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {
    var pushToken: String? = null
        private set
    val payloads = mutableListOf<Map<String, String>>()

    fun passPushToken(context: Context, token: String) { pushToken = token }
    fun passPushPayload(context: Context, payload: Map<String, String>) = synchronized(payloads) { payloads.add(payload) }

    companion object {
        private val shared by lazy { MoEFireBaseHelper() }
        fun getInstance(): MoEFireBaseHelper = shared
    }
}
