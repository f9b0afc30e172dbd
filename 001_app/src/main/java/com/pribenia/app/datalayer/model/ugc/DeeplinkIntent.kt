/*
 * Lists deeplink intents and offers case-insensitive checks that a raw intent string names HOST,
 * JOIN or either.
 */
package com.pribenia.app.datalayer.model.ugc

enum class DeeplinkIntent {
    JOIN, HOST;

    companion object {
        /**
         * Null input gives false, since a null receiver's equals only matches null.
         */
        fun isSocialDeeplink(intent: String?): Boolean =
            intent.equals(JOIN.name, true) || intent.equals(HOST.name, true)

        fun isSocialHostDeeplink(intent: String?): Boolean =
            intent.equals(HOST.name, true)

        fun isSocialJoinDeeplink(intent: String?): Boolean =
            intent.equals(JOIN.name, true)
    }

}
