/*
 * Runs one connect request by marking the request key in the optional live data and compose state,
 * awaiting the view model's send, routing the response to a callback, then clearing both markers.
 */
package com.pribenia.app.ui.connect

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection

// Sends a connect request while the request key is published as in progress
internal suspend fun connectRequestCoroutine(
    liveData: MutableLiveData<String>?,
    requestKey: String,
    composeState: MutableState<String?>?,
    viewModel: ConnectViewModel,
    userId: String,
    section: FriendRequestEntrySection,
    message: String,
    onSuccess: () -> Unit,
    pending: HashSet<String>?,
    onError: (String?) -> Unit,
) {
    liveData?.q(requestKey)
    composeState?.value = requestKey
    val response = viewModel.sendConnectRequest(userId, section, message)
    // Success needs a non-null payload as well, so a successful response without data goes to the
    // error callback.
    if (response.isSuccess() && response.data != null) {
        onSuccess()
        // The key is recorded as pending only after success.
        pending?.add(requestKey)
    } else if (response.isError() || response.data == null) {
        onError(response.message)
    }
    // The markers are cleared on both outcomes, but not when the send throws.
    liveData?.q(null)
    composeState?.value = null
}
