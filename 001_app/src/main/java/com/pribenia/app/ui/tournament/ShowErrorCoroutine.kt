/*
 * Handles a lobby error. It logs the error, refreshes coins and runs the not-found path; when the
 * network is on and a context exists, it replaces the lobby dialog with a retry action dialog.
 */
package com.pribenia.app.ui.tournament

import com.pribenia.app.R
import core.shared.common.dialog.showActionDialog
import core.shared.common.fragment.navigateTo
import logging.Logger

class ShowErrorCoroutine(private val lobby: ContestLobby, private val error: Throwable?) {
    suspend fun invoke() {
        Logger.logError(
            ContestLobby.TAG, "showError", error
        )
        lobby.callRefreshCoins()
        lobby.callOnNotFound()
        if (lobby.isNetworkOn) {
            lobby.context?.let {
                if (lobby.isAdded) {
                    lobby.dialog?.dismiss()
                }
                // A null error adds the refund note and makes the retry button navigate back to
                // contestLobby; with a non-null error the button does nothing.
                lobby.dialog = it.showActionDialog(
                    lobby.getString(R.string.frozen_server) +
                            (if (error == null) "\nYour Gems will be refunded, if deducted" else ""),
                    positiveButtonText = lobby.resources.getString(R.string.btn_try_again),
                    positiveButtonCallback = {
                        if (error == null) {
                            lobby.navigateTo(R.id.contestLobby)
                        }
                    },
                    cancelable = true,
                    canceledOnTouchOutside = true
                )
            }
        }
    }
}
