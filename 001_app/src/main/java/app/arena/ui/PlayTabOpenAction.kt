/*
 * Suspend action that ignores its scope argument and asks the referral view model to load the
 * section named PLAY_TAB.
 */
package app.arena.ui

import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import kotlinx.coroutines.CoroutineScope

class PlayTabOpenAction(
    private val viewModel: ReferAndEarnViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadReferralSection(section = "PLAY_TAB")
    }
}
