/*
 * Shows a session activity's details as a Compose screen, driven by navigation arguments.
 * onCreateView builds the UI from the session activity reference, a fragment-scoped view model and
 * the analytics map parsed from the arguments. onViewCreated then logs the view with the same map.
 * A back press is tracked before the fragment pops itself off the back stack.
 */
package com.pribenia.app.ui.profile.v2.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.analytics2.SocialEventLogger
import app.compose.composeView
import app.sessions.PlayerActivityDetailsUiWithActionBar
import app.sessions.SessionActivityDetailsArgs
import app.sessions.SessionActivityDetailsViewModel
import app.util.injector
import com.pribenia.app.R
import com.pribenia.app.ktextensions.popBackStackSafely
import game.history.SessionDetailsPage

class SessionActivityDetailsFragment : Fragment() {

    /**
     * The view model is scoped to this fragment rather than its activity, and the injector's
     * factory builds it.
     */
    private val viewModel: SessionActivityDetailsViewModel by viewModels({ this }) {
        requireContext().injector.viewModelFactory()
    }

    private val navArgs: SessionActivityDetailsArgs by navArgs()

    // Parses the "{key=value,...}" analytics argument into a map
    private val params by lazy {
        // For "{src=feed,pos=3}" this gives src to feed and pos to 3. Pieces without "=" are
        // dropped, a null argument gives an empty map, and a repeated key keeps its last value.
        navArgs.analytics?.removeSurrounding("{", "}")?.split(",")?.filter { it.contains("=") }?.associate {
            // Only the first two parts are kept, so "k=a=b" maps k to a.
            it.split("=").let { list -> list[0] to list[1] }
        } ?: emptyMap()
    }

    private val onDetailsClick: (sessionId: Int, details: SessionDetailsPage.ActivityDetailRow) -> Unit = { _, _ ->
        // No action on detail clicks
    }

    private val onBackClick: () -> Unit = {
        AnalyticsTracker.trackEvent("action_bar_back_button")
        popBackStackSafely(R.id.sessionActivityDetailsFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SocialEventLogger.logSessionDetailsViewed("details", params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            PlayerActivityDetailsUiWithActionBar(
                sessionActivityRef = navArgs.sessionActivityRef,
                viewModel = viewModel,
                analytics = params,
                onBackClick = onBackClick,
                onActivityDetailsCardClick = onDetailsClick,
            )
        }
    }
}
