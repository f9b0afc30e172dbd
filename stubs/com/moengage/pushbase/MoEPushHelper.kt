// Stand-in for the MoEngage SDK's push check (see com/moe/pushlibrary/MoEHelper.kt): a push is
// MoEngage's when its data names MoEngage as its source.
package com.moengage.pushbase

class MoEPushHelper private constructor() {
    fun isFromMoEngagePlatform(data: Map<String, String>): Boolean = data["push_from"] == "moengage"

    companion object {
        private val shared by lazy { MoEPushHelper() }

        @JvmStatic
        fun getInstance(): MoEPushHelper = shared
    }
}
