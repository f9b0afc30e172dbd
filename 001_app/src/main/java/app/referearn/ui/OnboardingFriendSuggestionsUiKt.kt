/*
 * Shows the onboarding friend-suggestion screen. OnboardingFriendSuggestionsUI starts a load from
 * the view model and picks what to show from the suggestions Resource.
 * OnboardingFriendSuggestionsScreen lays out a Scaffold: CollapsingToolbar on top, a list of
 * PlayerTile rows in the middle and FooterView at the bottom. Taps, add-all and the screen-view
 * report go up to the caller through callbacks. The row that shows a loading placeholder is chosen
 * by matching btnLoadingId against each suggestion's id.
 */
package app.referearn.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.buttonPrimary
import app.compose.components.PlayerTile
import app.compose.components.ShowLottieAnimation
import app.compose.components.showFullScreenError
import app.compose.components.spacer12
import app.compose.emptyAction
import app.onboarding.OnboardingViewModel
import app.compose.image.NetworkImage
import app.ui.TextPageHeader
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.OnboardingFriendSuggestionsResponse
import com.pribenia.app.datalayer.model.response.OnboardingFriendSuggestionsResponse.SuggestionCard.UserInfo
import com.pribenia.app.datalayer.model.response.OnboardingFriendSuggestionsResponse.TopCardInfo
import com.pribenia.app.ui.ugc.parseColorOr
import app.common.Resource
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Top-level entry point. It renders only from the view model's state, and every user action is
 * forwarded through the callbacks passed in.
 */
@Composable
fun OnboardingFriendSuggestionsUI(
    viewModel: OnboardingViewModel,
    onContinueClick: () -> Unit,
    btnLoadingId: State<String?>,
    onScreenViewed: (Int, Int, List<String>) -> Unit,
    onAddFriendClick: (UserInfo, Int) -> Unit,
    onAddAllClick: (Int, List<String>) -> Unit
) {
    // As a worked value, at item index 0 with a 300 px scroll offset, scrollOffset is 1 - 0.5 =
    // 0.5. Past the first item it goes negative, and min caps it at 1.
    val state = rememberLazyListState()
    // Collapse progress of the toolbar; the value is not used below
    val scrollOffset = min(1f, 1 - (state.firstVisibleItemScrollOffset / 600f + state.firstVisibleItemIndex))
    // The branches below are checked in order (success, error, loading), so only the first match
    // is drawn. If none match, nothing is shown.
    val onboardingSuggestions =
        viewModel.onboardingSuggestions.value as Resource<OnboardingFriendSuggestionsResponse>
    val scope = rememberCoroutineScope()
    val suggestionsLoading = viewModel.suggestionsLoading

    // Keyed on Unit, so the initial load runs once while this composable stays in composition.
    // Later retries come only from the error branch.
    LaunchedEffect(Unit) {
        viewModel.loadSuggestions()
    }

    when {
        (onboardingSuggestions.isSuccess()) -> {
            onboardingSuggestions.data?.let {
                // A null suggestionCard and an empty list are treated alike. In both cases nothing
                // is drawn, and friendRequestEvent is posted once for each distinct response,
                // because the effect is keyed on it.
                if (it.suggestionCard?.suggestions.isNullOrEmpty()) {
                    LaunchedEffect(it) {
                        viewModel.friendRequestEvent.postEvent(true)
                    }
                } else {
                    OnboardingFriendSuggestionsScreen(
                        onboardingSuggestionsResponse = it,
                        onContinueClick = onContinueClick,
                        btnLoadingId = btnLoadingId,
                        isEnabled = !suggestionsLoading.value,
                        onAddFriendClick = onAddFriendClick,
                        onAddAllClick = onAddAllClick,
                        onScreenViewed = onScreenViewed,
                        canContinue = viewModel.canContinueAction.value
                    )
                }
            }
        }
        (onboardingSuggestions.isError()) -> {
            // The retry passes true to loadSuggestions. It runs in the scope remembered here,
            // which is cancelled when this composable leaves composition.
            showFullScreenError {
                scope.launch {
                    viewModel.loadSuggestions(true)
                }
            }
        }
        (onboardingSuggestions.isLoading()) -> ShowLottieAnimation()
    }
}

/**
 * Stateless layout of the loaded response. It keeps its own list state, and the flags and the row
 * loading id come from the caller.
 */
@Composable
fun OnboardingFriendSuggestionsScreen(
    onboardingSuggestionsResponse: OnboardingFriendSuggestionsResponse?,
    onContinueClick: () -> Unit,
    btnLoadingId: State<String?>,
    isEnabled: Boolean,
    onAddFriendClick: (UserInfo, Int) -> Unit,
    onAddAllClick: (Int, List<String>) -> Unit,
    onScreenViewed: (Int, Int, List<String>) -> Unit,
    canContinue: Boolean
) {
    val state = rememberLazyListState()
    // This is lazy, so the count is taken on the first Add all click and reused after that. A null
    // response, card or list gives 0.
    val suggestionCount = lazy { onboardingSuggestionsResponse?.suggestionCard?.suggestions?.size ?: 0 }

    // When topCardInfo is null, bgColor stays null and goes to parseColorOr as is. The top bar is
    // then also omitted.
    val bgColor = onboardingSuggestionsResponse?.topCardInfo?.bgColor
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            onboardingSuggestionsResponse?.topCardInfo?.let { topCardInfo ->
                CollapsingToolbar(
                    uiInfo = topCardInfo,
                    onContinueClick = onContinueClick,
                    canContinue = canContinue
                )
            }
        },
        bottomBar = {
            if (!onboardingSuggestionsResponse?.suggestionCard?.suggestions.isNullOrEmpty())
                FooterView(
                    isEnabled = isEnabled,
                    onAddAllClick = { onAddAllClick(suggestionCount.value, onboardingSuggestionsResponse?.suggestionCard?.suggestions.orEmpty().map { it.pid }) }
                )
        },
        backgroundColor = Color(bgColor.parseColorOr()),
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = Color(0xFF1A1A1A), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {
            val suggestion = onboardingSuggestionsResponse?.suggestionCard?.suggestions
            if (!suggestion.isNullOrEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = state
                ) {
                    itemsIndexed(suggestion) { index: Int, info: UserInfo ->
                        val label: String
                        val sentancClickable: Boolean
                        val imageID: Int

                        // Only the exact status "Sent" gives the sent label and icon and blocks
                        // the action. Any other value, null included, shows Add.
                        if (info.friendshipStatus == "Sent") {
                            label = stringResource(R.string.label_sent)
                            imageID = R.drawable.check_green
                            sentancClickable = false
                        } else {
                            label = stringResource(R.string.label_add)
                            imageID = R.drawable.ic_add_friend
                            sentancClickable = true
                        }

                        spacer12()
                        PlayerTile(
                            imageUrl = info.imgUrl.orEmpty(),
                            name = info.displayName,
                            subtitle = info.subTitle.orEmpty(),
                            relevanceInfo = info.relevanceInfo,
                            showRelevance = true,
                            actionText = label,
                            isPlaceHolder = btnLoadingId.value == info.id,
                            onClick = emptyAction,
                            onActionClick = { if (sentancClickable) onAddFriendClick(info, index) }
                        )
                        spacer12()
                        Divider(
                            color = ThemeState.colors.divider
                        )
                    }
                }
                // layoutInfo is empty until the list has been measured, so the report waits for a
                // pass with visible rows. The key true makes it fire once per stay in composition.
                // Example: 4 rows visible out of 10 calls onScreenViewed(4, 10, the ten ids).
                if (state.layoutInfo.visibleItemsInfo.isNotEmpty()) {
                    LaunchedEffect(key1 = true) {
                        onScreenViewed(state.layoutInfo.visibleItemsInfo.size, suggestion.size, suggestion.map { it.id })
                    }
                }
            }
        }
    }
}

/**
 * Header built from TopCardInfo. The first row holds the title and the continue text, and the
 * second holds the subtitle beside a fixed-size image.
 */
@Composable
fun CollapsingToolbar(
    uiInfo: TopCardInfo,
    onContinueClick: () -> Unit,
    canContinue: Boolean
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextPageHeader(
                text = uiInfo.headerTitle,
                modifier = Modifier.padding(12.dp),
                color = BrandColors.swatch32
            )
            // Reading ctaInfo[0] needs at least one entry; an empty list throws. The text is drawn
            // at 0.5 alpha when canContinue is true and at full alpha otherwise, and a tap always
            // calls onContinueClick.
            ClickableText(
                text = AnnotatedString(uiInfo.ctaInfo[0].ctaLabel),
                modifier = Modifier
                    .padding(12.dp)
                    .alpha(if (canContinue) 0.5f else 1.0f),
                style = Typography.titleMedium.copy(color = BrandColors.swatch32),
                onClick = { onContinueClick() },
            )
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = uiInfo.headerSubtitle,
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth(0.7f),
                color = BrandColors.swatch32,
                style = Typography.bodyLarge
            )
            NetworkImage(
                url = uiInfo.headerBgImage,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.size(114.dp, 120.dp)
            )
        }
    }
}

/**
 * Bottom bar with a single full-width Add all button. Enabling it and acting on it are both left
 * to the caller.
 */
@Composable
fun FooterView(
    isEnabled: Boolean,
    onAddAllClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = Color(0xFF222222)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The click is wrapped in a lambda that forwards to onAddAllClick. It has effect only
            // while isEnabled is true.
            buttonPrimary(
                text = stringResource(R.string.add_all),
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                onClick = { onAddAllClick() }
            )
        }
    }
}
