/*
 * Shows a full-width primary button that calls the view model's acceptAllInvites for one
 * friend-request section. Its label, enabled state and spinner all come from two LiveData flags
 * owned by ConnectViewModel, so the button only reflects state and never holds any itself.
 */
package com.pribenia.app.ui.connect.invitation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ui.connect.ConnectViewModel
import app.compose.components.buttonPrimary

@Composable
fun AcceptAllButton(viewModel: ConnectViewModel, entrySection: FriendRequestEntrySection, onAcceptAllError: () -> Unit) {
    // observeAsState without an initial value yields null until the LiveData first emits, so both
    // flags start out null.
    val isAcceptAllLoading by viewModel.isAcceptAllLoading.observeAsState()
    val isAcceptAllDone by viewModel.isAcceptAllSucceeded.observeAsState()

    // Only a success flag of true switches to the done text; false or null keeps the accept-all
    // label.
    val label = when (isAcceptAllDone) {
        true -> formatString(R.string.done)
        else -> formatString(R.string.label_accept_all)
    }

    Box(
        modifier = Modifier.fillMaxWidth().background(ThemeState.colors.background),
        contentAlignment = Alignment.Center
    ) {
        // enabled needs the flag to be exactly false, so the button stays disabled while the flag
        // is still null and again once it turns true; the spinner shows only for a loading value
        // of true.
        buttonPrimary(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = isAcceptAllDone == false,
            isLoading = isAcceptAllLoading == true,
        ) {
            // The error callback is handed to the view model, which decides when to call it.
            viewModel.acceptAllInvites(entrySection, onAcceptAllError)
        }
    }
}
