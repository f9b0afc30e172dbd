/*
 * Renders the migration status screen. MigrationStatusViewModelUI collects the view model's state
 * and passes its screen to MigrationStatusFragmentUI, with the view model's onEmailSubmit and
 * onDismiss as the tap handlers. It also turns queued events into calls to its own openMail and
 * contactSupport, one event at a time. MigrationStatusFragmentUI maps each screen variant to its
 * content and an in-progress flag, and draws nothing for Idle.
 */
package migration.status

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.migration.MigrationStatusContent
import app.migration.MigrationInfoItem
import app.compose.components.LinkText
import app.compose.components.LinkTextData
import app.compose.components.buttonPrimary
import app.compose.components.columnFillSpacer
import app.compose.components.spacer16
import app.compose.components.spacer24

@Composable
internal fun MigrationStatusFragmentUI(
    screen: MigrationStatusUiState.Screen,
    openMail: (String) -> Unit,
    contactSupport: () -> Unit
) {

    val content: MigrationStatusContent?
    val isInprogress: Boolean
    // Only InProgressMigration sets the flag, which picks the in-progress icon; Idle gives no
    // content, so the screen stays empty.
    when (screen) {
        is MigrationStatusUiState.Screen.InProgressMigration -> {
            content = screen.content
            isInprogress = true
        }
        MigrationStatusUiState.Screen.Idle -> {
            content = null
            isInprogress = false
        }
        is MigrationStatusUiState.Screen.CompletedMigration -> {
            content = screen.content
            isInprogress = false
        }
        is MigrationStatusUiState.Screen.DecommissionedApp -> {
            content = screen.content
            isInprogress = false
        }
    }


    content?.also {
        Column(
            Modifier.fillMaxSize()
        ) {

            spacer24()

            Icon(
                painterResource(id = if (isInprogress) R.drawable.migration_in_progress else R.drawable.migration_completed),
                contentDescription = null,
                Modifier
                    .size(80.dp)
                    .padding(16.dp),
                tint = Color.Unspecified
            )


            // Each item is followed by a 24dp spacer, and one more comes after the loop, so the
            // last item sits 48dp above the contact text.
            it.infoList.forEach {
                MigrationInfoItem(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(), heading = it.title, description = it.subTitle
                )
                spacer24()
            }
            spacer24()


            // The help paragraph appears only when contactMail is set: the mail link calls
            // openMail with that address and the chat link calls contactSupport.
            val links = it.contactMail?.let { mail ->
                listOf(
                    LinkTextData("We are here to help. Feel free to contact us at "),
                    LinkTextData(mail, "contact", "Contact") { openMail(mail) },
                    LinkTextData(" or "),
                    LinkTextData("chat with us", "chat", "Chat") { contactSupport() },
                    LinkTextData(" with any questions or if you are facing any issues.")
                )
            }


            links?.also { LinkText(linkTextData = it, modifier = Modifier.padding(horizontal = 16.dp)) }

            columnFillSpacer()
            // The Contact Support button takes 80% of the width, is centered, and calls
            // contactSupport whether or not a mail is present.
            val modifier = Modifier
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterHorizontally)
            buttonPrimary(
                text = "Contact Support",
                modifier = modifier,
                leadingIconRes = R.drawable.ic_phone,
                onClick = contactSupport
            )

            spacer16()
        }
    }
}

@Composable
internal fun MigrationStatusViewModelUI(
    viewModel: MigrationStatusViewModel,
    openMail: (String?) -> Unit,
    contactSupport: () -> Unit
) {

    // Reading value here makes this composable recompose whenever the state changes.
    val uiState = viewModel.state.collectAsState().value
    MigrationStatusFragmentUI(
        uiState.screen,
        viewModel.onEmailSubmit,
        viewModel.onDismiss
    )

    // Only the first queued event is handled. remember, keyed on the list, re-reads it when the
    // list changes. LaunchedEffect, keyed on the event, runs the handler once per event, and then
    // onRemoveEvent drops it by id so the next one comes up.
    if (uiState.events.isNotEmpty()) {
        val event = remember(uiState.events) { uiState.events[0] }
        LaunchedEffect(event) {
            when (event) {
                is MigrationStatusUiState.Event.SubmitMail -> openMail(event.mail)
                is MigrationStatusUiState.Event.Dismiss -> contactSupport()
            }
            viewModel.onRemoveEvent(event.id)
        }
    }


}
