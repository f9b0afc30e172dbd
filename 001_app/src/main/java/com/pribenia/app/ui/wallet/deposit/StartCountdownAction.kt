/*
 * Starts the deposit countdown and selects the view model's default payment method and its params.
 * Then, in the view lifecycle scope, it prefills the deposit amount and binds the screen's
 * observers.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.ktextensions.getViewLifecycleScope
import app.lobby.DepositConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class StartCountdownAction(
    private val screen: AddCashScreen,
    private val config: DepositConfig
) : () -> Unit {
    override fun invoke() {
        // The countdown length comes from the deposit config, in seconds.
        screen.beginCountdown(config.countdownSec)
        screen.viewModelOf().selectPaymentMethod(screen.viewModelOf().defaultPaymentMethod)
        screen.viewModelOf().setPaymentMethodParams(screen.viewModelOf().defaultPaymentMethod.paymentMethodParams)
        // If no view lifecycle scope is available, the launch is skipped, so neither the amount
        // prefill nor the observer binding runs.
        getViewLifecycleScope(screen)?.launch {
            screen.viewModelOf().depositAmount().apply {
                // Re-posts a positive amount, else prefills from the arguments or the configured default
                value = if ((value ?: 0L) > 0L) {
                    value
                } else if (screen.argsOf().defaultAmount > 0) {
                    screen.argsOf().defaultAmount.toLong()
                } else {
                    config.defaultFilledAmount.amount.toLong()
                }
            }
            // Observers are bound only after the amount has been posted and a 200 ms pause has
            // passed.
            delay(200L)
            screen.bindObservers()
        }
    }
}
