/*
 * Builds the refer-and-earn friends step in Compose: a top card with a header, a continue action,
 * bullet points and an image, above a searchable list of phone numbers with per-row invite buttons
 * and an add-all footer. ReferNEarnFriendsUI reads the onboarding view model's response and
 * loading flags plus the contacts LiveData, and starts loadContactNames once. From those it
 * chooses between the list screen, skipping the step, a full-screen error with retry, or a loader.
 * ReferNEarnFriendsScreenUI merges suggestion numbers with contact numbers and keeps the search
 * query and its results in remembered state. Invite, add-all and continue clicks go back to the
 * caller's lambdas, and a nested scroll connection slides the toolbar up by at most 48 dp as the
 * list scrolls.
 */
package app.referearn.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import com.pribenia.app.datalayer.model.ugc.Contact
import com.pribenia.app.ui.ugc.parseColorOr
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.onboarding.OnboardingViewModel
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import utils.dpToPx
import app.ui7.ImageLoaderHolder
import app.ui7.NoOpImageOptions
import app.ui.TextPageHeader
import app.ui7.imageFromUrl
import app.compose.components.showFullScreenError
import app.compose.components.ShowLottieAnimation
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Lays out the top card as two rows: the header text beside a continue label, then a bulleted
 * description beside a fixed 114 by 120 dp image. uiInfo.ctaInfo must hold at least one entry,
 * because only index 0 is read and an empty list throws IndexOutOfBoundsException.
 */
@Composable
fun ReferNEarnCollapsingToolbar(
    uiInfo: ReferAndEarnStepResponse.TopCardInfo,
    onContinueClick: () -> Unit,
    isEnabled: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextPageHeader(
                text = uiInfo.headerTitle,
                modifier =
                    Modifier
                        .padding(12.dp)
                        .fillMaxWidth(0.7f),
                color = BrandColors.swatch32,
            )
            // isEnabled only sets the label's alpha, 0.5 when true and 1 when false; the click
            // calls onContinueClick in both cases.
            ClickableText(
                text = AnnotatedString(uiInfo.ctaInfo[0].ctaLabel),
                modifier =
                    Modifier
                        .padding(12.dp)
                        .alpha(if (isEnabled) 0.5f else 1f),
                style = Typography.titleMedium.copy(color = BrandColors.swatch32),
                onClick = { onContinueClick() },
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Every title gets a bullet and the text ends with a newline, so titles A and B render
            // as " • A\n • B\n"; an empty description still yields " • \n".
            Text(
                text =
                    uiInfo.description.joinToString(
                        separator = "\n \u2022 ",
                        prefix = " \u2022 ",
                        postfix = "\n",
                        transform = { it.title },
                    ),
                modifier =
                    Modifier
                        .padding(12.dp)
                        .fillMaxWidth(0.7f),
                color = BrandColors.swatch32,
                style = Typography.valueMedium,
            )
            // FillBounds stretches the loaded image to exactly 114 by 120 dp, ignoring its aspect
            // ratio.
            Image(
                painter =
                    rememberImagePainter(
                        data = imageFromUrl(uiInfo.headerBgImage, dpToPx(0.dp), dpToPx(120.dp)).url,
                        // Previews have no app image loader, so they use the composition's one
                        imageLoader =
                            if (LocalInspectionMode.current) {
                                LocalImageLoader.current
                            } else {
                                ImageLoaderHolder.getInstance()
                            },
                        builder = { NoOpImageOptions(this) },
                    ),
                contentDescription = "",
                modifier = Modifier.size(114.dp, 120.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
                alpha = 1f,
                colorFilter = null,
            )
        }
    }
}

/**
 * Shows the list step for a loaded response: suggestion numbers first, then contact numbers, under
 * a search field, with the top card as a collapsing toolbar and an add-all footer. Scroll and
 * search state live here through remember, so they reset if this composable leaves the
 * composition.
 */
@Composable
fun ReferNEarnFriendsScreenUI(
    response: ReferAndEarnStepResponse?,
    contacts: List<Contact>?,
    onContinueClick: () -> Unit,
    btnLoadingId: State<String?>,
    isLoading: Boolean,
    onInviteFriendClick: (mobile: String, name: String, invitePrompt: String, onAddCallback: () -> Unit, contactsCount: Int) -> Unit,
    onAddAllClick: (count: Int, numbers: List<String>) -> Unit,
    onSearch: (searchQueury: String) -> List<Contact>,
    onScreenViewed: (contactCount: Int, suggestionCount: Int) -> Unit,
    isRefreshing: Boolean,
) {
    // Suggestions and contacts are both counted, each as zero when absent
    val totalSuggestionCount =
        (response?.suggestionCard?.suggestions?.size ?: 0) + (contacts?.size ?: 0)
    // The total ignores the search filter, so with 3 suggestions and 5 contacts both the add-all
    // and invite callbacks receive 8, even while a query shows fewer rows.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        bottomBar = {
            if (response?.suggestionCard?.suggestions.isNullOrEmpty() && contacts.isNullOrEmpty()) {
                // With no suggestions and no contacts the bottom bar stays empty, so no footer is
                // drawn.
                return@Scaffold
            }
            val numberList: MutableList<String> = mutableListOf()
            response?.suggestionCard?.suggestions?.forEach {
                // numberList is built from the full contacts list, not the search results, so
                // add-all always sends every suggestion number followed by every contact number.
                numberList.add(it.phoneNumber)
            }
            contacts?.forEach {
                numberList.add(it.number)
            }
            FooterView(
                isEnabled = !isLoading,
                onAddAllClick = {
                    onAddAllClick(totalSuggestionCount, numberList)
                },
            )
        },
        backgroundColor = Color(response?.topCardInfo?.bgColor.parseColorOr()),
    ) { innerPadding ->
        val lazyListState = rememberLazyListState()
        val focusManager = LocalFocusManager.current
        val scope = rememberCoroutineScope()
        // Maximum collapse distance in pixels; the toolbar offset is kept between minus this value
        // and zero.
        val toolbarHeightPx = dpToPx(48.dp)
        // toolbarOffsetPx accumulates deltas synchronously inside onPreScroll, while the
        // Animatable is what the toolbar's offset lambda reads.
        var toolbarOffsetPx by remember { mutableStateOf(0f) }
        val toolbarOffset = remember { Animatable(0f) }
        // Moves the collapsing toolbar along with the list scroll
        val nestedScrollConnection =
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Scrolling up gives a negative y, which pulls the toolbar up. If
                    // toolbarHeightPx is 144, deltas of -100 and -100 give -100 and then -144, and
                    // a later +50 brings it back to -94.
                    toolbarOffsetPx = (toolbarOffsetPx + available.y).coerceIn(-toolbarHeightPx, 0f)
                    scope.launch { toolbarOffset.snapTo(toolbarOffsetPx) }
                    // Returning zero consumes nothing, so the list still scrolls by the full delta
                    // while the toolbar moves.
                    return Offset.Zero
                }
            }
        // Holds the last search result, which is only read while the query is non-empty.
        var contactsState by remember { mutableStateOf(listOf<Contact>()) }
        var searchQuery by remember { mutableStateOf("") }
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFF1A1A1A), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .padding(innerPadding),
        ) {
            val (toolbarRef, listRef) = createRefs()
            // Keyed on Unit, this reports the counts once when the screen enters composition;
            // later changes to contacts or suggestions are not reported.
            LaunchedEffect(Unit) {
                onScreenViewed(contacts?.size ?: 0, response?.suggestionCard?.suggestions?.size ?: 0)
            }
            // An empty query shows all contacts, so an old search result left in contactsState is
            // ignored once the field is cleared.
            val shownContacts = if (searchQuery.isEmpty()) contacts.orEmpty() else contactsState
            // Suggestions stay in the list during a search and only contacts are filtered; rows
            // are built from phone numbers alone, so names are not shown.
            val numbers =
                response?.suggestionCard?.suggestions.orEmpty().map { it.phoneNumber } +
                    shownContacts.map { it.number }
            LazyColumn(
                state = lazyListState,
                modifier =
                    Modifier
                        .constrainAs(listRef) {
                            // The list's top is tied to the toolbar's laid-out bottom. The offset
                            // modifier moves the toolbar's placement without changing its layout
                            // bounds, so the list does not move up as the toolbar collapses.
                            top.linkTo(toolbarRef.bottom)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .nestedScroll(nestedScrollConnection),
            ) {
                item {
                    // onSearch runs on every keystroke, including when the text becomes empty, and
                    // its result replaces contactsState. The keyboard's search action only clears
                    // focus, since filtering has already happened.
                    TextField(
                        value = searchQuery,
                        onValueChange = {
                            searchQuery = it
                            contactsState = onSearch(it)
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
                    )
                }
                // Rows have no key, so they are identified by position; a number present both as a
                // suggestion and as a contact appears twice, and both rows are disabled together.
                items(numbers) { number ->
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = number,
                            color = BrandColors.swatch32,
                            style = Typography.valueMedium,
                        )
                        // Only a row whose number equals btnLoadingId is disabled. The invite
                        // passes an empty name and prompt, a no-op callback and the unfiltered
                        // total count.
                        TextButton(
                            onClick = {
                                focusManager.clearFocus()
                                onInviteFriendClick(number, "", "", {}, totalSuggestionCount)
                            },
                            enabled = btnLoadingId.value != number,
                        ) {
                            Text(text = "Invite")
                        }
                    }
                }
            }
            // The toolbar is drawn after the list, so it sits above it where they overlap, and
            // without topCardInfo no toolbar is placed. Its offset lambda reads the Animatable
            // during placement, so scrolling re-places the toolbar in the layout phase rather than
            // through recomposition.
            response?.topCardInfo?.let { topCardInfo ->
                ReferNEarnCollapsingToolbar(
                    uiInfo = topCardInfo,
                    onContinueClick = onContinueClick,
                    isEnabled = isRefreshing,
                    modifier =
                        Modifier
                            .constrainAs(toolbarRef) {
                                top.linkTo(parent.top)
                            }
                            .offset { IntOffset(0, toolbarOffset.value.roundToInt()) },
                )
            }
        }
    }
}

/**
 * Picks what to show for the friends step from the onboarding view model's response, loading and
 * continue flags and the contacts LiveData, and starts loadContactNames once on entry.
 */
@Composable
fun ReferNEarnFriendsUI(
    viewModel: OnboardingViewModel,
    referAndEarnViewModel: ReferAndEarnViewModel,
    onContinueClick: () -> Unit,
    btnLoadingId: State<String?>,
    onInviteFriendClick: (mobile: String, name: String, invitePrompt: String, onAddCallback: () -> Unit, contactsCount: Int) -> Unit,
    onAddAllClick: (contactsCount: Int, contacts: List<String>) -> Unit,
    onScreenViewed: (contactCount: Int, suggestionCount: Int) -> Unit,
) {
    val referAndEarnResponseGlobalState = viewModel.referAndEarnState.value
    val scope = rememberCoroutineScope()
    val isLoading by viewModel.referLoading
    val isRefreshing by viewModel.canContinueAction
    // observeAsState starts as null, which the branches below treat as still loading.
    val resource = referAndEarnViewModel.contactsLiveData.observeAsState()
    LaunchedEffect(Unit) {
        // Runs once per entry into composition; retries go through the error branch instead.
        viewModel.loadContactNames()
    }
    // Content needs both a successful response and a contacts resource that has finished loading.
    // If the response has succeeded but the contacts resource has no value yet, the loader is
    // shown.
    if (referAndEarnResponseGlobalState.isSuccess() && resource.value?.isLoading() == false) {
        val referAndEarnData = referAndEarnResponseGlobalState.data
        // Either a non-empty suggestion list or a non-empty contacts list is enough to show the
        // screen; when both are empty or null, the step is skipped.
        if (referAndEarnData?.suggestionCard?.suggestions?.isNotEmpty() == true ||
            resource.value?.data?.isNotEmpty() == true
        ) {
            ReferNEarnFriendsScreenUI(
                response = referAndEarnResponseGlobalState.data,
                contacts = resource.value?.data,
                onContinueClick = onContinueClick,
                btnLoadingId = btnLoadingId,
                isLoading = isLoading,
                onInviteFriendClick = onInviteFriendClick,
                onAddAllClick = onAddAllClick,
                onSearch = { searchText ->
                    referAndEarnViewModel.searchContacts(searchText) ?: emptyList()
                },
                onScreenViewed = onScreenViewed,
                isRefreshing = isRefreshing,
            )
        } else {
            // Nothing to suggest, so move on to the next step, once and not on each recomposition
            LaunchedEffect(referAndEarnData) {
                // Keyed on the response data, so a new data object sets the flag again.
                viewModel.friendRequestEvent.value = true
            }
        }
    } else if (referAndEarnResponseGlobalState.isError()) {
        showFullScreenError {
            // Retry reloads through loadContactNames, the call that backs the state checked here.
            scope.launch {
                viewModel.loadContactNames(true)
            }
        }
    } else if (referAndEarnResponseGlobalState.isLoading() || resource.value?.isLoading() != false) {
        // The loader shows while either the response or the contacts are still loading or unset.
        ShowLottieAnimation()
    }
}
