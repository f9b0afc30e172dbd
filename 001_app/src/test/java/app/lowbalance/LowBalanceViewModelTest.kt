/*
 * Checks LowBalanceViewModel with an amount of 50, the bonus case set and WalletRepository2,
 * idling the main looper after each action so state updates land before uiState is read.
 */
package app.lowbalance

import android.app.Application
import android.os.Looper
import app.remote.WalletRepository2
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LowBalanceViewModelTest {

    /** A bonus shortfall shows the bonus screen; its offer action queues one offer-less event until consumed. */
    @Test
    fun bonusShortfallShowsBonusScreenAndQueuesOfferEvent() {
        val viewModel = LowBalanceViewModel(50, true, WalletRepository2)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = viewModel.uiState().value.screen as LowBalanceViewModelState.Screen.InsufficientBonusScreen
        // The amount 50 appears in the subtitle as "50 bonus money".
        assertTrue(screen.subtitle.contains("50 bonus money"))

        viewModel.onShowOffer()
        shadowOf(Looper.getMainLooper()).idle()
        // single requires exactly one queued event, and this ShowOffer carries no offer.
        val event = viewModel.uiState().value.events.single() as LowBalanceViewModel.LowBalanceEvent.ShowOffer
        assertNull(event.offer)

        // Consuming the event by its id removes it, and the list is expected to be empty after
        // idling.
        viewModel.onEventConsumed(event.id)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState().value.events.isEmpty())
    }
}
