/*
 * Renders a bottom sheet that lists profile viewers from a ProfileViewModel. It shows the list, a
 * progress spinner or a full-screen error depending on the profile state. showVelviRaSheet
 * refreshes the profile once when it enters composition and logs an analytics event from the state
 * it reads afterwards. It then passes the sub-sections and the observed set of pending request ids
 * to renderPlayerList. renderPlayerList draws one tile per item and decides for each row whether
 * its action button is enabled. Button taps and avatar taps go to the caller's callbacks inside
 * the sheet's coroutine scope, so the action callback can suspend.
 */
package app.velvira

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.ScreenEventLogger
import app.compose.colors.ThemeState
import app.compose.components.GenericPlayerTileActions
import app.velvira.NoViewsComposables
import app.compose.components.bottomSheetHeader
import app.compose.components.buttonPrimary
import app.compose.components.showFullScreenError
import app.compose.components.spacer12
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.players.SectionGroup
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ui.ugc.iconForType
import com.pribenia.app.ui.ugc.isNotActionable
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the divider and the viewer rows. A null or empty list shows the shared empty-state content
 * instead of tiles.
 */
@Composable
private fun renderPlayerList(
    list: List<SectionGroup.SectionItem>?,
    sentIds: HashSet<String>?,
    btnLoadingId: State<String?>,
    scope: CoroutineScope,
    onPlayerIconClick: (position: Int, item: SectionGroup.SectionItem) -> Unit,
    onActionButtonClick: suspend (position: Int, item: SectionGroup.SectionItem) -> Unit
){
    Divider(
        color = ThemeState.colors.divider
    )
    spacer4()
    LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
        if (list != null && list.isNotEmpty()) {
            items(list.size) { index ->
                val item = list[index]
                val playerDetail: SectionGroup.SectionItem.PlayerDetail = item.playerDetail
                val ctaInfo = item.ctaInfo

                spacer12()

                // canAct is true only when sentIds is known, the player's id is not in it and the
                // CTA is actionable. If sentIds is null, every button stays disabled. For example,
                // with sentIds = {"p1"}, the row for "p1" gets canAct false.
                var canAct = false
                if (sentIds != null) canAct = !sentIds.contains(playerDetail.playerId) && !ctaInfo.isNotActionable()

                GenericPlayerTileActions(
                    modifier = Modifier.wrapContentHeight(),
                    avatarUrl = playerDetail.imageUrl ?: "",
                    showAvatar = true,
                    isSelected = false,
                    title = playerDetail.displayName,
                    subtitle = playerDetail.viewedAt,
                    description = playerDetail.desc,
                    showBadge = false,
                    imageSize = 40.dp,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    actionContent = {
                        if(!ctaInfo.isNotActionable()) {
                            // A sent row shows the sent label with no icon. An unsent row shows
                            // only the icon for the CTA type with empty text.
                            val isSent = sentIds != null && sentIds.contains(playerDetail.playerId)
                            // The spinner shows only on the row whose player id equals
                            // btnLoadingId, so the caller's single value tracks one pending action
                            // at a time. An enabled button is 64dp wide when sent and 28dp square
                            // when icon-only, and a disabled one keeps its default size.
                            buttonPrimary(
                                text = if (isSent) getStringRes(R.string.label_sent) else "",
                                leadingIconRes = if (isSent) null else ctaInfo.iconForType(),
                                isLoading = btnLoadingId.value == playerDetail.playerId,
                                enabled = canAct,
                                modifier = if(canAct) {if(isSent) Modifier.width(64.dp).size(28.dp) else Modifier.width(28.dp).size(28.dp) } else Modifier,
                                contentPadding = PaddingValues(1.dp),
                                onClick = {
                                    if (sentIds != null && !sentIds.contains(playerDetail.playerId)) {
                                        // The click handler checks sentIds again, so a tap on a
                                        // row that is already sent, or made before sentIds
                                        // arrives, launches nothing.
                                        scope.launch {
                                            onActionButtonClick(index, item)
                                        }
                                    }
                                },
                            )
                        }
                    },
                    onIconCustomButton = {
                        scope.launch {
                            onPlayerIconClick(index, item)
                        }
                    },
                )

                spacer12()
            }
        }
        else {
            // Shown when the list is null or has no items.
            item(content = NoViewsComposables.noViewsContent)
        }
    }
}

/**
 * VelviRaBottomSheetUI
 * Shows the players who viewed the profile, with loading and error states.
 */
@Composable
fun showVelviRaSheet(
    viewModel: ProfileViewModel,
    btnLoadingId: State<String?>,
    onPlayerIconClick: (position: Int, item: SectionGroup.SectionItem) -> Unit,
    onActionButtonClick: suspend (position: Int, item: SectionGroup.SectionItem) -> Unit,
    onBackClick: () -> Unit
){
    val scope = rememberCoroutineScope()
    // Holds null until the LiveData emits, which keeps all action buttons disabled until then.
    val sentIds = viewModel.pendingRequestIds.observeAsState()
    val content = viewModel.profileState

    // The constant key makes this run once per entry into composition, not on recomposition or on
    // retry.
    LaunchedEffect("VelviRaBottomSheetUI") {
        viewModel.refreshProfile()

        // The state is read after refreshProfile returns. If it holds neither data nor an error,
        // no event is logged. The viewer count is the number of sub-sections.
        if (content.value.data != null) {
            ScreenEventLogger.logProfileViewersListViewed(
                viewersCount = content.value.data?.subSections?.size,
                isError = false
            )
        } else if (content.value.isError()) {
            ScreenEventLogger.logProfileViewersListViewed(
                isError = true,
                errorReason = content.value.message ?: "API error"
            )
        }
    }

    // The states are checked in order: success, then loading, then error. Any other state renders
    // nothing.
    if(content.value.isSuccess()) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            bottomSheetHeader(
                content.value.data?.header
                    ?: stringResource(R.string.label_profile_viewers), true, false,
                onBackClick
            )
            spacer8()
            renderPlayerList(content.value.data?.subSections, sentIds.value, btnLoadingId, scope, onPlayerIconClick, onActionButtonClick)
        }
    }
    else if(content.value.isLoading()){
        Box(modifier = Modifier){
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = ThemeState.colors.progressIndicator
            )
        }
    }
    else if(content.value.isError()){
        // Retry refreshes the profile in the sheet's scope. The new state then recomposes this
        // function, but no new analytics event is logged.
        showFullScreenError(onRetry = { scope.launch {
            viewModel.refreshProfile()
        } })
    }
}
