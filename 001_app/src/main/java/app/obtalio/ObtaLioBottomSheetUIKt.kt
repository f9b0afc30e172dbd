/*
 * Shows a bottom sheet of players for one section, driven by the view model's result state. The
 * public composable starts a load when it enters composition, then shows a header with a list on
 * success, a centered spinner while loading, or a full-screen error whose retry reloads. The
 * private list draws a divider, then one tile per sub-section or an empty-state item. Tile taps go
 * to the caller's callbacks through one shared coroutine scope.
 */
package app.obtalio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.colors.ThemeState
import app.compose.components.PlayerTile
import app.compose.components.bottomSheetHeader
import app.compose.components.showFullScreenError
import app.compose.components.spacer12
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.lobby.PlayerSectionGroup
import com.pribenia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both tile callbacks run inside scope.launch, so the suspend action handler can run without
 * blocking composition.
 */
@Composable
private fun PlayerList(
    subSections: List<PlayerSectionGroup.PlayerSubSection>?,
    playerIds: HashSet<String>?,
    btnLoadingId: State<String?>,
    scope: CoroutineScope,
    onPlayerIconClick: (Int, PlayerSectionGroup.PlayerSubSection) -> Unit,
    onActionButtonClick: suspend (Int, PlayerSectionGroup.PlayerSubSection) -> Unit
) {
	Divider(color = ThemeState.colors.divider) // Divider
	spacer4() // Spacer
	LazyColumn(
		reverseLayout = false,
		horizontalAlignment = Alignment.CenterHorizontally,
		content = {
			if (subSections != null && subSections.isNotEmpty()) {
				// The lazy index is the position handed to both callbacks, so the third tile
				// reports 2 along with its own sub-section.
				items(subSections.size) {
					spacer12()
					val playerSubSection = subSections[it]
					playerSubSection.ctaInfo
					PlayerTile(
						imageUrl = playerSubSection.playerDetail.photoUrl,
						name = playerSubSection.playerDetail.displayName,
						subtitle = playerSubSection.description,
						onClick = { scope.launch { onPlayerIconClick(it, playerSubSection) } },
						onActionClick = { scope.launch { onActionButtonClick(it, playerSubSection) } }
					)
					spacer12()
				}
			} else {
				// Reached when the sub-section list is null or empty, so a missing group and an
				// empty group look the same.
				item(content = ObtaLioEmptyState.content)
			}
		}
	)
}

@Composable
fun ObtaLioBottomSheetUI(
	viewModel: ObtaLioViewModel,
	entrySection: String,
	playerId: String,
    btnLoadingId: State<String?>,
	onPlayerIconClick: (Int, PlayerSectionGroup.PlayerSubSection) -> Unit,
    onActionButtonClick: suspend (Int, PlayerSectionGroup.PlayerSubSection) -> Unit,
    onCloseClick: () -> Unit
) {
	val scope = rememberCoroutineScope()
	// observeAsState gets no initial value, so it reads null until the LiveData first emits.
	val playerIds = viewModel.selectedPlayerIds.observeAsState()
	// Reading through the delegate makes this composable recompose whenever the result state
	// changes.
	val sheetState by viewModel.resultState
	// The constant key runs the load only once per entry into composition, so a later change to
	// entrySection or playerId does not reload.
	LaunchedEffect("ObtaLioBottomSheetUI") {
		viewModel.loadObtaLio(entrySection, playerId)
		if (sheetState.data == null && sheetState.isError) {
			// Error state is not handled here
		}
	}
	// Success is checked before loading and error, so it wins if more than one flag is set.
	if (sheetState.isSuccess) {
		val data = sheetState.getOrNull()
		val playerSectionGroup: PlayerSectionGroup? = data
		// The string resource is used when there is no data or the data has no header.
		val title = data?.header ?: stringResource(R.string.label_completed_referrals)
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			content = {
				// BottomSheet Header
				bottomSheetHeader(
					header = title,
					onCloseClick = onCloseClick
				)
				spacer8() // Spacer
				PlayerList(playerSectionGroup?.subSections, playerIds.value, btnLoadingId, scope, onPlayerIconClick, onActionButtonClick)
			}
		)
	} else if (sheetState.isLoading) {
		Box(
			contentAlignment = Alignment.TopStart,
			content = {
				CircularProgressIndicator(
					modifier = Modifier.align(Alignment.Center),
					color = ThemeState.colors.progressIndicator
				)
			}
		)
	} else if (sheetState.isError) {
		// Retry repeats the same load in the remembered scope, so it is cancelled if the sheet
		// leaves composition.
		showFullScreenError(
			onRetry = { scope.launch { viewModel.loadObtaLio(entrySection, playerId) } }
		)
	}
}
