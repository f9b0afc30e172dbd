/*
 * Shows a screen of free tournament tables fed by a TournamentViewModel. AllFreeTablesRoot starts
 * one load and then picks a loading animation, the success layout or a full-screen error from the
 * view model's state. On success it passes the TournamentHub to AllFreeTablesUI, which builds a
 * row of filter tabs with per-tab counts and filters the card list by the chosen tab. TableUI
 * draws each card with ConstraintLayout in a lazy list and reports taps on a card's action button
 * through the onPlayGameClick callback. The selected tab is local remembered state, seeded from
 * the optional game id.
 */
package app.tournament

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pribenia.app.R
import app.compose.components.ShowLottieAnimation
import app.compose.components.TabLabelSpacer
import app.compose.components.TopBarSpacer
import app.compose.components.showFullScreenError
import imaging.ImageFromUrlSquare
import app.lobby.TournamentHub
import app.compose.colors.AppTheme
import app.compose.colors.AppTypography
import app.compose.colors.BrandColors

/**
 * Entry composable: id only seeds the initial tab, onPlayGameClick is passed through to each
 * card's button, and onRetryClick and onBackClick are handed to the error view and the back icon.
 */
@Composable
fun AllFreeTablesRoot(
    viewModel: TournamentViewModel,
    id: String?,
    onPlayGameClick: (TournamentHub.TournamentCard) -> Unit,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val tournamentState by viewModel.result
    // The loading flag comes from the view model's expanded state. When it is true it wins over
    // every tournamentState branch below.
    val isLoading by viewModel.expanded

    // The constant key makes this run once when the screen enters composition, not on each
    // recomposition. Leaving composition and coming back starts a new load.
    LaunchedEffect(true) {
        viewModel.loadTournament()
    }

    when {
        // The branches are tested in order and only the first true one draws. If none matches,
        // nothing is drawn.
        isLoading -> {
            ShowLottieAnimation()
        }

        // Success is checked before tournamentState.isLoading(), so a success state still shows
        // its content while the expanded flag is false.
        tournamentState.isSuccess() -> {
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        backgroundColor = AppTheme.colors.background,
                        contentColor = AppTheme.colors.onBackground
                    ) {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                ArrowBackIcon(),
                                null
                            )
                        }
                        TopBarSpacer()
                        Text(
                            text = stringResource(R.string.label_all_free_tables),
                            modifier = Modifier.weight(1f),
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = AppTypography.toolbarTitle
                        )
                    }
                },
                backgroundColor = AppTheme.colors.background
            ) {
                // A success state whose data is null leaves the scaffold body empty instead of
                // failing.
                tournamentState.data?.let {
                    AllFreeTablesUI(
                        it,
                        id,
                        onPlayGameClick
                    )
                }
            }
        }

        // Unlike the first branch, this animation is told to fill the whole screen.
        tournamentState.isLoading() -> {
            ShowLottieAnimation(Modifier.fillMaxSize())
        }

        // The retry callback goes straight to the error view. Any reload is left to the caller.
        tournamentState.isError() -> {
            showFullScreenError(
                onRetry = onRetryClick
            )
        }
    }
}

/**
 * Splits the hub's cards by tab and passes the list for the selected tab on to TableUI.
 */
@Composable
private fun AllFreeTablesUI(
    response: TournamentHub,
    gameId: String?,
    onPlayGameClick: (TournamentHub.TournamentCard) -> Unit
    ) {
    val allTables = response.tournamentCardList

    // The first tab shows all tables, the others filter by game
    val tabs = response.tabUi

    // The initial tab is the first one whose gameIdList contains gameId. For example, with gameId
    // "g7" and tabs [All, Cards(g3,g7)] it is index 1. If no tab matches (indexOfFirst gives -1),
    // or gameId is null, it falls back to 0. remember has no key, so a later change to gameId does
    // not move the selection.
    val selectedTabIndex = remember {
        mutableStateOf(
            gameId?.let {
                tabs.indexOfFirst { tabInfo -> tabInfo.gameIdList?.contains(it) == true }
                    .takeIf { it != -1 } ?: 0
            } ?: 0
        )
    }

    Column {
        // indicator is empty, so the selected tab is shown only by its pill background and text
        // colour.
        TabRow(
            selectedTabIndex = selectedTabIndex.value,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 24.dp, end = 18.dp, bottom = 16.dp),
            backgroundColor = Color.Transparent,
            indicator = {}
        ) {
            // One pill per tab. Tapping a pill writes its index into the remembered state, which
            // recomposes both the tab row and the list below it.
            tabs.forEachIndexed { index, tabInfo ->
                val selected = selectedTabIndex.value == index
                Tab(
                    selected = selected,
                    onClick = { selectedTabIndex.value = index },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .background(
                            if (selected) BrandColors.swatch6 else BrandColors.unselectedTab,
                            CircleShape
                        ),
                    content = {
                        Row(
                            modifier = Modifier
                                .clip(CircleShape)
                                .padding(vertical = 8.dp)
                        ) {
                            Text(
                                text = tabInfo.name,
                                color = if (selected) BrandColors.swatch1 else BrandColors.swatch6,
                                style = AppTypography.caption
                            )
                            TabLabelSpacer()
                            // Tab 0 counts every table whatever its own gameIdList holds. Any
                            // other tab counts tables whose gameId is in that tab's list, and a
                            // null list gives 0. For example, 5 tables with 2 on g3 and g7 give
                            // Cards a badge of 2.
                            val count = if (index == 0) {
                                allTables.size
                            } else {
                                allTables.count { tabInfo.gameIdList?.contains(it.gameDetails.gameId) == true }
                            }
                            Text(
                                text = "$count",
                                modifier = Modifier
                                    .background(AppTheme.colors.accent, CircleShape)
                                    .size(16.dp),
                                color = BrandColors.swatch6,
                                textAlign = TextAlign.Center,
                                style = AppTypography.badge
                            )
                        }
                    }
                )
            }
        }
        // The same rule as the badges decides which cards are shown, so a tab's badge equals the
        // number of cards under it.
        var renderData = allTables
        if (selectedTabIndex.value != 0) {
            renderData = allTables.filter { res ->
                tabs[selectedTabIndex.value].gameIdList?.contains(res.gameDetails.gameId) == true
            }
        }
        TableUI(
            renderData,
            onPlayGameClick
        )
    }

}

/**
 * Draws one card per entry in list order. Only the action button is clickable, and it passes that
 * entry to onClick.
 */
@Composable
private fun TableUI(
    list: List<TournamentHub.TournamentCard>,
    onClick: (TournamentHub.TournamentCard) -> Unit
) {

    LazyColumn {
        items(list) { result ->
            ConstraintLayout(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            ) {
                // One reference per element of the card. The constraints below link elements to
                // each other through these refs.
                val (backdrop, freeLabel, thumb, title, subtitle, avatar1, avatar2, players, divider, cta) = createRefs()

                // Declared first, so it draws behind the rest. It stretches to the parent less 4dp
                // on each side, and the other elements use its edges as their margins.
                Spacer(
                    modifier = Modifier
                        .background(BrandColors.cardBackground, RoundedCornerShape(8.dp))
                        .constrainAs(backdrop) {
                            start.linkTo(parent.start, margin = 4.dp)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end, margin = 4.dp)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                )

                // Placed by the parent's top-right corner. The title's end is linked to this
                // label, so the label decides how wide the title may grow.
                Text(
                    text = stringResource(R.string.label_free_table),
                    modifier = Modifier
                        .background(BrandColors.outline, RoundedCornerShape(4.dp))
                        .constrainAs(freeLabel) {
                            top.linkTo(parent.top, margin = 16.dp)
                            end.linkTo(parent.end)
                        }
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    color = BrandColors.tagText,
                    style = AppTypography.tag
                )

                // A 40dp square anchored 16dp inside the backdrop's top-left. The title, subtitle
                // and first avatar are all placed relative to it.
                result.gameDetails.thumbnailUrl.ImageFromUrlSquare(
                    Modifier
                        .size(40.dp)
                        .constrainAs(thumb) {
                            start.linkTo(backdrop.start, margin = 16.dp)
                            top.linkTo(backdrop.top, margin = 16.dp)
                        }
                        .clip(RoundedCornerShape(8.dp))
                )

                // fillToConstraints limits the title to the space between the thumbnail and the
                // free label, so a long name wraps instead of running under the label.
                Text(
                    result.gameDetails.displayName,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(thumb.end, margin = 8.dp)
                        top.linkTo(thumb.top)
                        end.linkTo(freeLabel.start, margin = 16.dp)
                        width = Dimension.fillToConstraints
                    },
                    color = BrandColors.swatch6,
                    textAlign = TextAlign.Start,
                    style = AppTypography.cardTitle
                )
                // Bottom-aligned with the thumbnail so that title and subtitle together span its
                // 40dp height. The text joins bbPr and minBuyIn with a bullet.
                Text(
                    modifier = Modifier.constrainAs(subtitle) {
                        start.linkTo(thumb.end, margin = 8.dp)
                        end.linkTo(backdrop.end, margin = 20.dp)
                        bottom.linkTo(thumb.bottom)
                        width = Dimension.fillToConstraints
                    },
                    text = "${result.tournamentDetails.bbPr} • ${result.tournamentDetails.minBuyIn}",
                    color = BrandColors.swatch6,
                    textAlign = TextAlign.Start,
                    style = AppTypography.caption
                )
                // Avatars of the first two live players
                result.livePlayersContext.livePlayerDetails?.getOrNull(0)?.imageUrl.ImageFromUrlSquare(
                    Modifier
                        .size(32.dp)
                        .constrainAs(avatar1) {
                            start.linkTo(backdrop.start, margin = 16.dp)
                            top.linkTo(thumb.bottom, margin = 16.dp)
                        }
                        .clip(CircleShape)
                )
                // getOrNull returns null when there are fewer than two players, so the image
                // extension is called on a null receiver rather than throwing.
                result.livePlayersContext.livePlayerDetails?.getOrNull(1)?.imageUrl.ImageFromUrlSquare(
                    Modifier
                        .size(32.dp)
                        .constrainAs(avatar2) {
                            // Offset by 16dp both across and down from the first 32dp avatar, so
                            // the two overlap diagonally by half their size.
                            start.linkTo(avatar1.start, margin = 16.dp)
                            top.linkTo(avatar1.top, margin = 16.dp)
                        }
                        .clip(CircleShape)
                )


                Text(
                    text = result.livePlayersContext.livePlayerSummary,
                    modifier = Modifier.constrainAs(players) {
                        // The second avatar ends at avatar1.start+16+32, which is avatar1.end+16.
                        // A 32dp margin therefore leaves 16dp of clear space before the summary
                        // text.
                        start.linkTo(avatar1.end, margin = 32.dp)
                        top.linkTo(avatar1.top, margin = 8.dp)
                        end.linkTo(backdrop.end, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    },
                    color = BrandColors.textSecondary,
                    textAlign = TextAlign.Start,
                    style = AppTypography.caption
                )

                Spacer(modifier = Modifier
                    .requiredHeight(1.dp)
                    .background(BrandColors.outline)
                    .constrainAs(divider) {
                        start.linkTo(backdrop.start, margin = 8.dp)
                        // The divider hangs from the summary text only, not from the avatars. The
                        // second avatar ends 48dp below avatar1's top, which lies above this
                        // divider only while the summary text runs to at least 16dp.
                        top.linkTo(players.bottom, margin = 24.dp)
                        end.linkTo(backdrop.end, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    }
                )

                // The only element linked to the backdrop's bottom, so the button's height and
                // margins set the card's total height.
                Text(
                    text = result.ctaText,
                    modifier = Modifier
                        .constrainAs(cta) {
                            start.linkTo(backdrop.start, margin = 16.dp)
                            top.linkTo(divider.bottom, margin = 16.dp)
                            end.linkTo(backdrop.end, margin = 16.dp)
                            bottom.linkTo(backdrop.bottom, margin = 16.dp)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        }
                        .background(AppTheme.colors.accent, CircleShape)
                        .clickable {
                            // The whole card entry is passed to the callback, not just its game
                            // id.
                            onClick(result)
                        }
                        .padding(vertical = 12.dp),
                    color = BrandColors.swatch6,
                    textAlign = TextAlign.Center,
                    style = AppTypography.button
                )
            }
        }
    }
}
