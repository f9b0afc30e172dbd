package com.pribenia.app.ui.leaderboard

import android.os.Bundle
import android.view.View
import app.analytics2.NavigationEvents
import com.pribenia.app.ktextensions.currentDestinationName
import com.pribenia.app.ui.webview.WebViewFragment

class LeaderboardTab : WebViewFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all, entryPoint falls back to "Leaderboard Screen" and index is
        // null; if arguments exist but lack "index", getInt gives 0.
        NavigationEvents.trackTabScreenViewed(
            referrerScreen = arguments?.getString("referrerScreen"),
            entryPoint = arguments?.getString("entryPoint")
                ?: "Leaderboard Screen",
            index = arguments?.getInt("index"),
            tabName = currentDestinationName
        )
    }
}
