// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served by
// any registry): the minimum interval between fetches, in seconds.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            require(seconds >= 0) { "minimum fetch interval must not be negative: $seconds" }
            minimumFetchIntervalInSeconds = seconds
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
