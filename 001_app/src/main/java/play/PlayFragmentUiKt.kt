/*
 * Builds the Compose screen for the play and practice tabs. GamePage starts the list loads once,
 * picks the cash or bonus branch, and shows a loading animation while the view model's loading
 * flag is set. Each tab branch reads its Resource from the view model and sets that flag to match
 * the Resource state. On success it hands the layout to RenderSections, which builds one
 * LazyColumn from the LazyListScope helpers in a fixed order. Clicks, navigation and logging go to
 * lambdas supplied by the caller, while error retries call the view model directly.
 */
package play

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.AppTheme
import app.game.Banner
import app.game.CardCollection
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.config.RemoteConfigProvider
import app.json.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.home.feed.CashTournamentsSection
import app.home.feed.HomeFeed
import app.home.feed.PromoCard
import app.home.feed.TournamentLayouts
import app.home.feed.TournamentSection
import app.home.feed.TournamentSummary
import app.data.Resource
import app.compose.components.ArenaItem
import app.compose.components.Banner as BannerCarousel
import app.compose.components.showSectionError
import app.compose.components.GameRejoinCard
import app.compose.components.GetRummyCard
import app.compose.components.sectionHeader
import app.compose.components.ShowLottieAnimation
import app.compose.components.ForYouPlayAction
import app.compose.components.addReferAndEarnCard
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.components.spacer56
import app.lobby.BannerList
import app.lobby.ReferralLeaderboard

/**
 * Maps one for-you tournament card onto ArenaItem with no avatar. The subtitle is the first entry
 * of tourInfo.details, or the literal "error" when that list is empty. isFreePlayAction follows
 * tourInfo.isBonusOnly.
 */
@Composable
private fun ForYouItem(
    entity: HomeFeed.TournamentCard,
    onClick: () -> Unit,
) {
    val firstDetail = entity.tourInfo.details.firstOrNull()
    ArenaItem(
        title = entity.gameInfo.name,
        subtitle = firstDetail ?: "error",
        avatarUrl = null,
        imageUrl = entity.gameInfo.imageUrl,
        isFreePlayAction = entity.tourInfo.isBonusOnly,
        onClick = onClick,
    )
}

/**
 * Entry composable for both tabs. isPractice selects RenderPracticeTab (bonus layouts, no banners)
 * or RenderPlayTab (cash layouts with banners), and the other parameters are passed on to the
 * chosen branch. logBannerImpression only reaches the play branch.
 */
@Composable
fun GamePage(
    isPractice: Boolean = false,
    viewModel: PlayViewModel,
    onForYouClick: (position: Int, entity: HomeFeed.TournamentCard) -> Unit,
    onForYouPlayActionClick: (entity: HomeFeed.CardItem) -> Unit,
    onBannerClick: (position: Int, banner: Banner) -> Unit,
    onTileClick: (position: Int, tile: TournamentSummary) -> Unit,
    onGameClick: (position: Int, entity: TournamentSection) -> Unit,
    onViewAllClick: (position: Int, entity: TournamentSection) -> Unit,
    handleDeeplink: (url: String) -> Unit,
    navigateToBrowser: (url: String?) -> Unit,
    callbackAfterLayoutApiSuccess: () -> Unit,
    onMatchListClick: ((matchList: List<CardCollection.CardEntry.MatchIdentifiers>) -> Unit)? = null,
    logBannerImpression: (position: Int, banner: Banner) -> Unit,
    referAndEarnViewModel: ReferAndEarnViewModel,
    referCardCtaClickListener: () -> Unit,
    referAndEarnOnCardClick: () -> Unit,
    onTopReferrerClick: (referrer: ReferralLeaderboard.ReferrerEntry, rank: Int, source: String) -> Unit,
    onReferralsCountClick: (referrer: ReferralLeaderboard.ReferrerEntry, rank: Int, count: Int) -> Unit,
    logReferNowCardImpression: (seen: Boolean) -> Unit,
) {
    // Error-retry handlers launch their reloads in this scope, which is tied to GamePage's place
    // in the composition.
    val scope = rememberCoroutineScope()

    // The constant key runs the loads once when GamePage enters the composition. Recomposition
    // does not restart them, and neither does a later change of isPractice.
    LaunchedEffect("PlayPage") {
        viewModel.loadPlayLists(isPracticeGame = isPractice)
        viewModel.loadNowTab(isPracticeGame = isPractice)
        // Called after both load calls have returned; it does not inspect the resulting Resource
        // states.
        callbackAfterLayoutApiSuccess()
    }

    if (isPractice) {
        RenderPracticeTab(
            viewModel = viewModel,
            scope = scope,
            onBannerClick = onBannerClick,
            onForYouClick = onForYouClick,
            onForYouPlayActionClick = onForYouPlayActionClick,
            onTileClick = onTileClick,
            onGameClick = onGameClick,
            onViewAllClick = onViewAllClick,
            handleDeeplink = handleDeeplink,
            navigateToBrowser = navigateToBrowser,
            onMatchListClick = onMatchListClick,
            referAndEarnViewModel = referAndEarnViewModel,
            referCardCtaClickListener = referCardCtaClickListener,
            referAndEarnOnCardClick = referAndEarnOnCardClick,
            onTopReferrerClick = onTopReferrerClick,
            onReferralsCountClick = onReferralsCountClick,
            logReferNowCardImpression = logReferNowCardImpression,
        )
    } else {
        RenderPlayTab(
            viewModel = viewModel,
            scope = scope,
            onBannerClick = onBannerClick,
            onForYouClick = onForYouClick,
            onForYouPlayActionClick = onForYouPlayActionClick,
            onTileClick = onTileClick,
            onGameClick = onGameClick,
            onViewAllClick = onViewAllClick,
            handleDeeplink = handleDeeplink,
            navigateToBrowser = navigateToBrowser,
            onMatchListClick = onMatchListClick,
            logBannerImpression = logBannerImpression,
            referAndEarnViewModel = referAndEarnViewModel,
            referCardCtaClickListener = referCardCtaClickListener,
            referAndEarnOnCardClick = referAndEarnOnCardClick,
            onTopReferrerClick = onTopReferrerClick,
            onReferralsCountClick = onReferralsCountClick,
            logReferNowCardImpression = logReferNowCardImpression,
        )
    }

    // Runs after the tab branch in the same pass. When the banners have loaded, it overrides a
    // true value the branch may have just set, whichever tab is shown.
    if (readBannerState(viewModel).isSuccess) {
        viewModel.setLoading(false)
    }

    // Reads the loading flag only after both the branch and the banner check have had a chance to
    // change it in this pass.
    if (readLoading(viewModel)) {
        ShowLottieAnimation()
    }
}

/**
 * Renders the cash-tournament tab from playList. Success with data shows the sections, loading
 * raises the shared loading flag, and error shows a retry panel. A success whose data is null
 * renders nothing and leaves the flag unchanged.
 */
@Composable
private fun RenderPlayTab(
    viewModel: PlayViewModel,
    scope: CoroutineScope,
    onBannerClick: (Int, Banner) -> Unit,
    onForYouClick: (Int, HomeFeed.TournamentCard) -> Unit,
    onForYouPlayActionClick: (HomeFeed.CardItem) -> Unit,
    onTileClick: (Int, TournamentSummary) -> Unit,
    onGameClick: (Int, TournamentSection) -> Unit,
    onViewAllClick: (Int, TournamentSection) -> Unit,
    handleDeeplink: (String) -> Unit,
    navigateToBrowser: (String?) -> Unit,
    onMatchListClick: ((List<CardCollection.CardEntry.MatchIdentifiers>) -> Unit)?,
    logBannerImpression: (Int, Banner) -> Unit,
    referAndEarnViewModel: ReferAndEarnViewModel,
    referCardCtaClickListener: () -> Unit,
    referAndEarnOnCardClick: () -> Unit,
    onTopReferrerClick: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit,
    onReferralsCountClick: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit,
    logReferNowCardImpression: (Boolean) -> Unit,
) {
    val state = readPlayList(viewModel)
    if (state.isSuccess) {
        val layoutsData = state.data
        if (layoutsData != null) {
            viewModel.setLoading(false)
            Scaffold(backgroundColor = AppTheme.colors.background) {
                // cashTournamentsLayout may itself be null; RenderSections then drops the for-you
                // row and shows the no-tournament item.
                RenderSections(
                    isPractice = false,
                    layouts = readPlayList(viewModel).data?.cashTournamentsLayout,
                    viewModel = viewModel,
                    onBannerClick = onBannerClick,
                    onForYouClick = onForYouClick,
                    onForYouPlayActionClick = onForYouPlayActionClick,
                    logBannerImpression = logBannerImpression,
                    onTileClick = onTileClick,
                    onGameClick = onGameClick,
                    onViewAllClick = onViewAllClick,
                    handleDeeplink = handleDeeplink,
                    navigateToBrowser = navigateToBrowser,
                    onMatchListClick = onMatchListClick,
                    referAndEarnViewModel = referAndEarnViewModel,
                    referCardCtaClickListener = referCardCtaClickListener,
                    referAndEarnOnCardClick = referAndEarnOnCardClick,
                    onTopReferrerClick = onTopReferrerClick,
                    onReferralsCountClick = onReferralsCountClick,
                    logReferNowCardImpression = logReferNowCardImpression,
                )
                spacer16()
            }
        }
    } else if (state.isLoading) {
        // Setting the flag during composition lets GamePage show the loading animation in this
        // same pass, unless its banner check clears it again.
        viewModel.setLoading(true)
    } else if (state.isError) {
        viewModel.setLoading(false)
        // The retry reloads only the play list, not the now tab, and runs in the scope passed in
        // from GamePage.
        showSectionError {
            scope.launch {
                viewModel.loadPlayLists(isPracticeGame = false)
            }
        }
    }
}

/**
 * Practice counterpart of RenderPlayTab, driven by practiceList and its bonusTournamentsLayout.
 * Banner impressions go to a no-op logger because the practice path of RenderSections never
 * renders banners.
 */
@Composable
private fun RenderPracticeTab(
    viewModel: PlayViewModel,
    scope: CoroutineScope,
    onBannerClick: (Int, Banner) -> Unit,
    onForYouClick: (Int, HomeFeed.TournamentCard) -> Unit,
    onForYouPlayActionClick: (HomeFeed.CardItem) -> Unit,
    onTileClick: (Int, TournamentSummary) -> Unit,
    onGameClick: (Int, TournamentSection) -> Unit,
    onViewAllClick: (Int, TournamentSection) -> Unit,
    handleDeeplink: (String) -> Unit,
    navigateToBrowser: (String?) -> Unit,
    onMatchListClick: ((List<CardCollection.CardEntry.MatchIdentifiers>) -> Unit)?,
    referAndEarnViewModel: ReferAndEarnViewModel,
    referCardCtaClickListener: () -> Unit,
    referAndEarnOnCardClick: () -> Unit,
    onTopReferrerClick: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit,
    onReferralsCountClick: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit,
    logReferNowCardImpression: (Boolean) -> Unit,
) {
    val state = readPracticeList(viewModel)
    if (state.isSuccess) {
        val layoutsData = state.data
        if (layoutsData != null) {
            viewModel.setLoading(false)
            Scaffold(backgroundColor = AppTheme.colors.background) {
                RenderSections(
                    isPractice = true,
                    layouts = readPracticeList(viewModel).data?.bonusTournamentsLayout,
                    viewModel = viewModel,
                    onBannerClick = onBannerClick,
                    onForYouClick = onForYouClick,
                    onForYouPlayActionClick = onForYouPlayActionClick,
                    logBannerImpression = { _, _ -> },
                    onTileClick = onTileClick,
                    onGameClick = onGameClick,
                    onViewAllClick = onViewAllClick,
                    handleDeeplink = handleDeeplink,
                    navigateToBrowser = navigateToBrowser,
                    onMatchListClick = onMatchListClick,
                    referAndEarnViewModel = referAndEarnViewModel,
                    referCardCtaClickListener = referCardCtaClickListener,
                    referAndEarnOnCardClick = referAndEarnOnCardClick,
                    onTopReferrerClick = onTopReferrerClick,
                    onReferralsCountClick = onReferralsCountClick,
                    logReferNowCardImpression = logReferNowCardImpression,
                )
                spacer16()
            }
        }
    } else if (state.isLoading) {
        viewModel.setLoading(true)
    } else if (state.isError) {
        viewModel.setLoading(false)
        showSectionError {
            scope.launch {
                // The retry calls loadPlayLists with isPracticeGame set to true, the same call
                // GamePage makes on entry for this tab.
                viewModel.loadPlayLists(isPracticeGame = true)
            }
        }
    }
}

/**
 * Builds the lazy list in this order: practice top spacer, for-you row, banners (play only),
 * rejoin cards, and game sections or the no-tournament item. It then ends with a spacer on play,
 * or with the refer-and-earn card and a divider on practice.
 */
@Composable
private fun RenderSections(
    isPractice: Boolean,
    layouts: HomeFeed?,
    viewModel: PlayViewModel,
    onBannerClick: (Int, Banner) -> Unit,
    onForYouClick: (Int, HomeFeed.TournamentCard) -> Unit,
    onForYouPlayActionClick: (HomeFeed.CardItem) -> Unit,
    logBannerImpression: (Int, Banner) -> Unit,
    onTileClick: (Int, TournamentSummary) -> Unit,
    onGameClick: (Int, TournamentSection) -> Unit,
    onViewAllClick: (Int, TournamentSection) -> Unit,
    handleDeeplink: (String) -> Unit,
    navigateToBrowser: (String?) -> Unit,
    onMatchListClick: ((List<CardCollection.CardEntry.MatchIdentifiers>) -> Unit)?,
    referAndEarnViewModel: ReferAndEarnViewModel,
    referCardCtaClickListener: () -> Unit,
    referAndEarnOnCardClick: () -> Unit,
    onTopReferrerClick: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit,
    onReferralsCountClick: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit,
    logReferNowCardImpression: (Boolean) -> Unit,
) {
    // Holds the indices of game sections the user has expanded. Being remembered here, it survives
    // recomposition and list rebuilds but is lost when RenderSections leaves the composition.
    // Indices are only ever added.
    val expanded = remember { mutableStateListOf<Int>() }

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        if (isPractice) {
            item(content = PlayComposables.topSpacerItem)
        }

        renderForYou(layouts, onForYouClick, onForYouPlayActionClick)

        if (!isPractice) renderBanners(viewModel, logBannerImpression, onBannerClick)

        renderCardList(viewModel, onMatchListClick)

        val games = layouts?.gameTournaments
        // renderGameTournaments repeats this empty check, so a null or empty list produces only
        // the no-tournament item.
        if (games.isNullOrEmpty()) {
            item(content = PlayComposables.noTournamentItem)
        } else {
            renderGameTournaments(
                isPractice = isPractice,
                layout = layouts,
                expandedItems = expanded,
                onTileClick = onTileClick,
                onGameClick = onGameClick,
                onViewAllClick = onViewAllClick,
                navigateToBrowser = navigateToBrowser,
                handleDeeplink = handleDeeplink,
            )
            if (!isPractice) {
                item(content = PlayComposables.spacerItem)
            }
        }

        if (isPractice) {
            // The resource ids and the impression and click lambdas are passed by position, so
            // their order must match addReferAndEarnCard's parameter list.
            addReferAndEarnCard(
                referAndEarnViewModel,
                Modifier.padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 0.dp),
                R.color.bg_bottom_sheet,
                R.color.fab_blue,
                R.dimen.margin_small_header,
                logReferNowCardImpression,
                referCardCtaClickListener,
                referAndEarnOnCardClick,
                onTopReferrerClick,
                onReferralsCountClick,
            )
            item(content = PlayComposables.dividerItem)
        }
    }
}

/**
 * Adds one keyed item that reads the banner state inside its content rather than when the list is
 * built. It shows nothing unless the state is success with at least one banner.
 */
private fun LazyListScope.renderBanners(
    viewModel: PlayViewModel,
    logBannerImpression: (Int, Banner) -> Unit,
    onBannerClick: (Int, Banner) -> Unit,
) {
    item(key = "key_renderBanners") {
        val state = readBannerState(viewModel)
        if (state.isSuccess) {
            val banners = state.data?.banners
            if (banners.isNullOrEmpty()) {
                return@item
            }
            spacer16()
            // Shows one banner per page at a 1.2 aspect ratio. Impressions and clicks go to the
            // caller's lambdas together with an Int position.
            BannerCarousel(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                banners = banners,
                itemsPerPage = 1f,
                aspectRatio = 1.2f,
                logBannerImpression = logBannerImpression,
                onClick = onBannerClick,
            )
        }
    }
}

/**
 * Unlike renderBanners, this reads the card state while the list content is built and adds one
 * item per card, each starting with a 12dp spacer. Nothing is added unless the state is success.
 */
private fun LazyListScope.renderCardList(
    viewModel: PlayViewModel,
    onMatchListClick: ((List<CardCollection.CardEntry.MatchIdentifiers>) -> Unit)?,
) {
    val state = readCardState(viewModel)
    if (state.isSuccess) {
        // A success with null data or a null cardList adds no items.
        val cards = state.data?.cardList ?: emptyList()
        items(cards) { card ->
            spacer12()
            // A null icon URL or text field falls back to an empty string. A click passes the
            // card's matchList, or an empty list when it is null; if onMatchListClick is null the
            // click does nothing.
            GameRejoinCard(
                modifier = Modifier.padding(horizontal = 12.dp),
                imageUrl = card.iconUrl ?: "",
                title = card.title ?: "",
                subtitle = card.subTitle ?: "",
                buttonText = card.buttonText ?: "",
                onClick = { onMatchListClick?.invoke(card.matchList ?: emptyList()) },
            )
        }
    }
}

/**
 * Adds the for-you header and horizontal card row as one keyed item followed by a placeholder
 * item. It adds nothing at all when there are no entities.
 */
private fun LazyListScope.renderForYou(
    layouts: HomeFeed?,
    onForYouClick: (Int, HomeFeed.TournamentCard) -> Unit,
    onForYouPlayActionClick: (HomeFeed.CardItem) -> Unit,
) {
    val entities = layouts?.forYouSection?.entities
    if (entities.isNullOrEmpty()) {
        return
    }

    // layouts and forYouSection are non-null inside this item because entities was read through
    // them and passed the empty check.
    item(key = "key_renderForYou") {
        spacer16()
        sectionHeader(
            title = layouts.forYouSection.title,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        spacer16()
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // When present, the play-action card is the first row item, so row positions shift by
            // one. The index passed to onForYouClick counts entities only: with a play action, the
            // third visible card reports index 1.
            val playAction = layouts.forYouSection.playActionCta
            if (playAction != null) {
                item {
                    ForYouPlayAction(
                        playActionCta = playAction,
                        onClick = { onForYouPlayActionClick(playAction) },
                    )
                }
            }

            // Row keys are tourInfo.id values, which must be unique across entities because lazy
            // lists reject duplicate keys.
            items(
                count = entities.size,
                key = { index -> entities[index].tourInfo.id },
                itemContent = { index ->
                    val tournamentCard = entities[index]
                    ForYouItem(
                        entity = tournamentCard,
                        onClick = { onForYouClick(index, tournamentCard) },
                    )
                },
            )
        }
    }

    // The placeholder is appended only when the for-you row was added, since the empty case
    // returned above.
    item(key = "key_forYou", content = PlayComposables.placeholderItem)
}

/**
 * Adds one item per game section, keyed by its index, showing either a collapsed or the full
 * tournament list. It may then add a rummy promo card built from remote config.
 */
private fun LazyListScope.renderGameTournaments(
    isPractice: Boolean,
    layout: HomeFeed?,
    expandedItems: SnapshotStateList<Int>,
    onTileClick: (Int, TournamentSummary) -> Unit,
    onGameClick: (Int, TournamentSection) -> Unit,
    onViewAllClick: (Int, TournamentSection) -> Unit,
    navigateToBrowser: (String?) -> Unit,
    handleDeeplink: (String) -> Unit,
) {
    val gameTournaments = layout?.gameTournaments
    if (gameTournaments.isNullOrEmpty()) {
        return
    }
    items(
        count = gameTournaments.size,
        key = { it },
    ) { index ->
        val gameTournamentModel = gameTournaments[index]
        // Expansion is tracked by index, so if the section order changes, an expanded state stays
        // with the position rather than with the game.
        val isExpanded = index in expandedItems
        spacer16()
        GameSectionCard(
            isBonus = isPractice,
            modifier = Modifier.fillMaxWidth(),
            gameCard = gameTournamentModel,
            tournaments = if (isExpanded) {
                gameTournamentModel.tournaments
            } else {
                // Collapsed sections show the first defaultTournamentCount tournaments. With 5
                // tournaments and a count of 2, only 2 show until expanded; a count above the size
                // shows all 5. A negative count makes take throw.
                gameTournamentModel.tournaments.take(gameTournamentModel.defaultTournamentCount)
            },
            position = index,
            onTileClick = onTileClick,
            onGameClick = onGameClick,
            handleDeeplink = handleDeeplink,
        )

        // Reveals the remaining tournaments of this section.
        if (!isExpanded && gameTournamentModel.showAll) {
            // The click adds this index to expandedItems, which recomposes the item with the full
            // list and hides the button once isExpanded is true. There is no path back to
            // collapsed. The remembered lambda is kept per list and index.
            ShowMoreButton(
                56.dp,
                PaddingValues(12.dp),
                8.dp,
                AppTheme.colors.cardBackground,
                remember<() -> Unit>(expandedItems, index) { { expandedItems.add(index) } },
            )
        }
    }

    // The promo content is parsed from the rummy_card_content remote config string every time this
    // list content is built, even when the rummy card is disabled.
    val promoCard = GsonProvider.gson.fromJson(RemoteConfigProvider.getInstance().getString("rummy_card_content"), PromoCard::class.java)
    // layout is non-null here because gameTournaments was read from it and passed the empty check.
    if (layout.enableRummyCard) {
        // The promo card is only shown when none of the listed games is a rummy game.
        val hasRummy = gameTournaments.any { it.gameDetail.title.contains("rummy", ignoreCase = true) }
        // For example, titles "Rummy Gold" and "Poker" count as a rummy game, so no promo card is
        // added; "Poker" and "Chess" alone add it.
        if (!hasRummy) {
            item {
                spacer16()
                // The button passes promoCard.actionUrl to navigateToBrowser, whose parameter type
                // allows a null URL.
                GetRummyCard(
                    imageUrl = promoCard.iconUrl,
                    title = promoCard.title,
                    subtitle = promoCard.subTitle,
                    buttonText = promoCard.actionLabel,
                    onClick = { navigateToBrowser(promoCard.actionUrl) },
                )
                // Leaves a 56dp gap below the promo card, which is the last item in the list.
                spacer56()
            }
        }
    }
}

/**
 * Returns the current Resource of the cash play list that RenderPlayTab and its retry depend on.
 */
private fun readPlayList(viewModel: PlayViewModel): Resource<CashTournamentsSection> {
    return viewModel.playList.value
}

/**
 * Returns the current Resource of the practice layouts used by RenderPracticeTab.
 */
private fun readPracticeList(viewModel: PlayViewModel): Resource<TournamentLayouts> {
    return viewModel.practiceList.value
}

/**
 * Banner state comes from playSummary; GamePage and renderBanners both read it.
 */
private fun readBannerState(viewModel: PlayViewModel): Resource<BannerList> {
    return viewModel.playSummary.value
}

/**
 * Rejoin-card state comes from bonusState and is read once per list build by renderCardList.
 */
private fun readCardState(viewModel: PlayViewModel): Resource<CardCollection> {
    return viewModel.bonusState.value
}

/**
 * Returns the shared loading flag that the tab branches and the banner check set during
 * composition.
 */
private fun readLoading(viewModel: PlayViewModel): Boolean {
    return viewModel.loading.value
}
