/*
 * Shows a bottom sheet of up to three game-win cards, driven by the wins state of a
 * `WinsWinningsViewModel`. `WinsWinningsBottomSheetUI` asks the view model to load once, then
 * reads the state on each composition and picks a branch. On success it shows either the cards or
 * a "not enough data" placeholder. While loading it shows sample cards with loading placeholders.
 * On a retryable error it shows a section error whose retry reloads. `WinsWinnings` draws the
 * header, the card row and a "View All" link, and `WinsWinningsPreview` feeds it fixed sample
 * data.
 */
package ui.profile.wins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pribenia.app.R
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.bottomSheetHeader
import app.compose.components.showSectionError
import app.compose.components.spacer20
import app.compose.components.spacer32
import app.compose.components.spacer8
import app.compose.emptyAction
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse.GameWin
import com.pribenia.app.datalayer.model.ugc.GameTemplate
import app.lobby.isRetryAbleError
import com.pribenia.app.profile.placeholder.showNotEnoughData
import com.pribenia.app.ui.ugc.parseColorOr
import kotlinx.coroutines.launch

@Composable
private fun WinsWinnings(
    data: WinsWinningsResponse,
    onViewShown: () -> Unit,
    viewAllClicked: () -> Unit,
    closeClick: () -> Unit,
    isLoading: Boolean = false
) {
    // The key is constant, so `onViewShown` runs once each time this enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        onViewShown()
    }
    Column {
        with(data) {
            bottomSheetHeader(bottomSheetHeading, onCloseClick = closeClick)
            spacer8()
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Only the first three wins are shown, so a list of five shows entries 0 to 2. A
                // null list leaves the row empty.
                gameWinsWinnings?.take(3)?.forEach {
                    GameCardSmall(
                        it.thumbnail, it.name,
                        it.winsWinnings, Color(winsStringColor.parseColorOr()), isLoading = isLoading
                    )
                }
            }
            spacer32()
            Text(
                text = "+ View All",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = viewAllClicked),
                color = ThemeState.colors.primary,
                textAlign = TextAlign.Center,
                style = Typography.instance.valueMedium
            )
            spacer20()
        }
    }
}

@Composable
fun WinsWinningsBottomSheetUI(
    viewModel: WinsWinningsViewModel,
    onViewShown: () -> Unit,
    onViewAllClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Loading starts once when the sheet enters composition; later recompositions do not reload.
    LaunchedEffect(true) {
        viewModel.loadWins()
    }
    val scope = rememberCoroutineScope()
    // The state is read again on every recomposition. If it matches none of the three branches
    // below, nothing is drawn.
    val state = viewModel.winsState.value
    if (state.isSuccess) {
        val data = state.data
        // This is true both when `data` is null and when its list is null or empty, so all three
        // cases show the placeholder.
        if (data?.gameWinsWinnings.isNullOrEmpty()) {
            showNotEnoughData(
                title = stringResource(id = R.string.not_enough_data_title),
                subtitle = stringResource(
                    id = R.string.not_enough_data_subtitle,
                    viewModel.displayName
                ),
                closeClick = onCloseClick
            )
        } else {
            // The earlier check only proves the list is non-null, not `data` itself, so this check
            // gives a non-null `data` for the call.
            if (data != null) {
                WinsWinnings(data, onViewShown, onViewAllClick, onCloseClick)
            }
        }
    } else if (state.isLoading) {
        // While loading, the sample cards show loading placeholders.
        WinsWinningsPreview(isLoading = true)
    } else if (state.isRetryAbleError()) {
        // The retry runs in the composition-bound scope, so it is cancelled if the sheet leaves
        // composition.
        showSectionError {
            scope.launch {
                viewModel.loadWins(retry = true)
            }
        }
    }
}

@Composable
private fun WinsWinningsPreview(isLoading: Boolean = false) {
    // A single sample win is reused three times to fill the card row while real data loads.
    val gameWin = GameWin(
        "", "",
        "ABC Rummy", "", "56 Wins", GameTemplate.gameTemplate
    )
    WinsWinnings(
        WinsWinningsResponse(
            "Wins",
            listOf(gameWin, gameWin, gameWin),
            "", ""
        ), emptyAction, emptyAction, emptyAction, isLoading
    )
}
