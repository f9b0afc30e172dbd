/*
 * Reacts to each state of a game request: loading and success set the host's state dialog
 * progress, success passes the response to the callback, and an error ends in either a message
 * dialog or a retry item that resubmits through the host.
 */
package com.pribenia.app.game

import com.pribenia.app.R
import androidx.lifecycle.Observer
import g.l.a.e5.w.observeProgress
import g.l.a.e5.y.GameResponse
import g.l.a.e5.y.h1.ApiError
import g.l.a.k5.i.ErrorItem
import g.l.a.t5.DialogUtils
import g.l.a.z4.Resource

class GameHostResultObserver<T>(
    private val host: GameHost,
    private val callback: (GameResponse) -> Unit
) : Observer<Resource<GameResponse>> {

    override fun a(result: Resource<GameResponse>) {
        if (result.isLoading()) {
            host.stateDialog.setProgress(90)
        } else {
            // Runs for every non-loading result, success and error alike, before the branches
            // below.
            host.stateDialog.liveData.observeProgress(host)
        }
        if (result.isSuccess()) {
            host.stateDialog.setProgress(100)
            // The !! throws if a success result carries null data.
            callback(result.data()!!)
        }
        if (result.isError()) {
            // A blocked account gets a dialog; any other error shows a retry item
            ApiError.checkBlocked(result.error())?.let {
                DialogUtils.showMessage(
                    host,
                    it.title.orEmpty(),
                    it.message.orEmpty()
                ).setOnDismissListener(DismissListener(host))
            } ?: run {
                // With no error message, the generic error string is shown.
                val errorItem = ErrorItem(
                    result.getErrorMessage(host.getString(R.string.error_generic))
                ) { host.submit(callback, result) }
                host.controller.setData(errorItem)
            }
        }
    }

}
