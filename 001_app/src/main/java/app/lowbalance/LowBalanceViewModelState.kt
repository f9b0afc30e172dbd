/*
 * Holds the low-balance UI as one immutable value, the shown screen plus events the UI has not yet
 * handled, replaced by copy on every change.
 */
package app.lowbalance

import com.pribenia.app.datalayer.model.response.Offer

data class LowBalanceViewModelState(
    val screen: Screen = Screen.Idle,
    val events: List<LowBalanceViewModel.LowBalanceEvent> = emptyList()
) {
    sealed interface Screen {
        object Idle : Screen

        class InsufficientBalanceScreen(
            val title: String,
            val subtitle: String,
            val offerHeader: String,
            val offer: Offer?
        ) : Screen

        class InsufficientBonusScreen(
            val title: String,
            val subtitle: String
        ) : Screen
    }
}
