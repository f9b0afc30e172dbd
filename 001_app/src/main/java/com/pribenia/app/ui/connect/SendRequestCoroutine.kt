/*
 * Accepts or declines one request through the view model and then runs at most one of the two
 * optional callbacks.
 */
package com.pribenia.app.ui.connect

import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection

// Accepts or declines a request, then reports the outcome
internal suspend fun sendRequestCoroutine(
    accepted: Boolean,
    viewModel: ConnectViewModel,
    userId: String,
    section: FriendRequestEntrySection,
    successCallback: (() -> Unit)?,
    errorCallback: (() -> Unit)?,
) {
    val response =
        if (accepted) viewModel.acceptRequest(userId, section) else viewModel.declineRequest(userId, section)
    // The local request state changes only after the server call succeeds. A response that is
    // neither a success nor an error runs no callback.
    if (response.isSuccess()) {
        viewModel.updateRequestState(userId, accepted)
        successCallback?.invoke()
    } else if (response.isError()) {
        errorCallback?.invoke()
    }
}
