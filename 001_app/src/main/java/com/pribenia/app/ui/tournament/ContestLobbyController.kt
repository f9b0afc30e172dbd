/*
 * Renders the tournament lobby as exactly one Epoxy model, chosen by the lobby state passed to
 * each build. buildModels first records the state in matchState, then sends control to one render
 * helper per state, and each helper adds a single model. Download progress is used only in the
 * downloading state. The requestMatch callback is wired only to the not-found view.
 */
package com.pribenia.app.ui.tournament

import android.content.Context
import com.airbnb.epoxy.Typed3EpoxyController
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.ui.tournament.ContestLobby.LobbyState
import shared.app.core.DownloadingGameModel_
import shared.app.core.LobbySearchingOpponentModel_
import shared.app.core.ProcessingRequestModel_
import shared.app.core.SearchingOpponentsModel_
import app.config.RemoteConfigProvider

class ContestLobbyController(val context: Context, val requestMatch: () -> Unit) :
    Typed3EpoxyController<Tournament, LobbyState, Int?>() {

    /**
     * Holds the state from the most recent build so it can be read from outside; it stays null
     * until the first build.
     */
    var matchState: LobbyState? = null

    override fun buildModels(
        tournament: Tournament,
        matchState: LobbyState,
        progress: Int?
    ) {
        this.matchState = matchState
        // The when covers every LobbyState value, so each build adds one model.
        when (matchState) {
            LobbyState.PROCESSING_REQUEST -> renderProcessingState()
            LobbyState.DOWNLOADING -> renderGameDownloading(progress)
            // SEARCHING and FOUND reuse the same model and differ only in the title resource.
            LobbyState.SEARCHING -> renderSearchingOpponents(false)
            LobbyState.FOUND -> renderSearchingOpponents(true)
            LobbyState.NOT_FOUND -> renderNoOpponentFound()
        }
    }

    private fun renderGameDownloading(progress: Int?) {
        DownloadingGameModel_().apply {
            id("downloadingGame")
            titleRes(R.string.setting_up_match_text)
            // The loading flag is on only when progress is known, and the subtitle follows the
            // same split: progress 42 shows "42% downloaded", while null falls back to the generic
            // loading string.
            loading(progress != null)
            progress(progress)
            subtitle(
                progress?.let {
                    "${progress}% downloaded"
                } ?: context.resources.getString(R.string.txt_loading)
            )
        }.addTo(this)
    }

    private fun renderNoOpponentFound() {
        LobbySearchingOpponentModel_().apply {
            id("lobbySearchingOpponent")
            // The string template turns a missing user or display name into the text "null".
            opponentName("${MegaIdentity.instance.currentUser?.displayName}")
            // A tap asks the host to start a new match request.
            onClickListener { requestMatch() }
        }.addTo(this)
    }

    private fun renderProcessingState() {
        ProcessingRequestModel_().apply {
            id("processingRequest")
            message("Processing your request")
        }.addTo(this)
    }

    private fun renderSearchingOpponents(matchFound: Boolean) {
        SearchingOpponentsModel_().apply {
            id("lobbySearchingOpponent")
            titleRes(if (matchFound) R.string.match_found_text else R.string.finding_match_text)
            opponentName("${MegaIdentity.instance.currentUser?.displayName}")
            // The animation URL is read from remote config again on every build, so an updated
            // value shows up on the next rebuild.
            animationUrl(RemoteConfigProvider.getInstance().getString("opponent_animation_url"))
        }.addTo(this)
    }
}
