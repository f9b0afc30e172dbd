package tournament

import androidx.fragment.app.Fragment
import app.epoxy.models.NavGraphDirections
import app.tournament.create.CreateGameViewModel
import com.pribenia.app.R
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.showToast

/**
 * Joins a table of the tournament [tournamentId] from the screen [viewId]: the tournament is loaded
 * and its live contest page opened, where the player takes a seat; [entryPoint] and [requestId]
 * name the join for the page's analytics. A tournament that can't be loaded shows the error.
 */
suspend fun Fragment.joinTable(
    viewId: Int,
    viewModel: CreateGameViewModel,
    tournamentId: String,
    entryPoint: String,
    requestId: String,
) {
    val tournament = viewModel.fetchTournament(tournamentId)
    if (tournament == null) {
        showToast(getString(R.string.label_oops_something_went_wrong))
        return
    }
    navigateSafelyWithDirections(
        viewId,
        NavGraphDirections.actionGlobalLiveContestScreen(tournamentId, tournament.gameCategory, null, null, false),
    )
}
