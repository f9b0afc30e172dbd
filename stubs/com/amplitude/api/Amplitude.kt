// Stand-in for the Amplitude analytics SDK (com.amplitude:android-sdk, which the registry here
// doesn't serve). An analytics service isn't rebuilt: the client keeps its API key and whether it
// tracks foreground sessions, and sends nothing.
package com.amplitude.api

import android.app.Application
import android.content.Context

object Amplitude {
    private val client = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = client
}

class AmplitudeClient internal constructor() {
    var apiKey: String? = null
        private set
    var tracksForeground = false
        private set

    fun initialize(context: Context, apiKey: String): AmplitudeClient = apply { this.apiKey = apiKey }

    fun enableForegroundTracking(application: Application): AmplitudeClient = apply { tracksForeground = true }
}
