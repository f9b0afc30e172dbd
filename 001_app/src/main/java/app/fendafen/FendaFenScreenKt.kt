/*
 * Shows a screen of suggested games built from the view model's suggestions resource. Depending on
 * the data, it navigates home, opens a single game directly, shows a two-column grid over a
 * background image, shows a full-screen error with retry, or shows the same layout in placeholder
 * form while loading. FendaFenScreenUI picks the branch. FendaFenScreen lays out the logo, title
 * and a scrolling GameImageGrid, which pairs games into rows of GameImage cards. The background
 * and each card banner measure themselves with onSizeChanged and feed that size back into
 * imageFromUrl, so their image request is rebuilt after the first layout. Taps send gameId and
 * gameCategory up through onGameClick.
 */
package app.fendafen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.pribenia.app.R
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.columnFillSpacer
import app.compose.components.headerSpacer
import app.compose.components.lineSpacer as iconTextSpacer
import app.ui7.imageFromUrl
import app.compose.utils.placeholder
import app.compose.pxToDp
import coil.compose.rememberImagePainter as rememberCoilImagePainter
import app.compose.components.showFullScreenError
import app.compose.components.spacer10
import app.compose.components.spacer40
import app.lobby.GameInfo
import app.lobby.MatchmakingScreen
import walkthrough.WalkthroughViewModel
import kotlinx.coroutines.launch

@Composable
fun FendaFenScreenUI(
    viewModel: WalkthroughViewModel,
    onGameClick: (String, String?) -> Unit,
    navigateToHome: () -> Unit
) {
    // The branch below comes from this resource's isSuccess, isError and isLoading flags, checked
    // in that order, so success wins if more than one flag is set.
    val resource = viewModel.suggestions.value
    val coroutineScope = rememberCoroutineScope()

    // With a constant key this effect runs when the screen enters composition, not on every
    // recomposition. It calls refreshSuggestions without the argument that retry passes.
    LaunchedEffect("fendaFenKey") {
        viewModel.refreshSuggestions()
    }

    when {
        resource.isSuccess -> {
            val result = resource.data
            if (result != null) {
                // A null or empty game list draws nothing and navigates home once for this result.
                if (result.suggestedFendaFen.isNullOrEmpty()) {
                    LaunchedEffect(result) {
                        navigateToHome()
                    }
                    // Returning here ends this composition early, so neither the grid nor the
                    // background is drawn while navigation happens.
                    return
                }

                // With exactly one game the grid is skipped and that game is opened once for this
                // result.
                if (result.suggestedFendaFen?.size == 1) {
                    LaunchedEffect(result) {
                        // The list is read again through safe calls inside the effect, and the
                        // first game's id and category go straight to onGameClick.
                        result.suggestedFendaFen?.get(0)?.let { game ->
                            onGameClick(game.gameId, game.gameCategory)
                        }
                    }
                } else {
                    Box {
                        // The value -1,-1 marks the background as not yet measured. The first
                        // image request is built from these sizes, and once onSizeChanged stores
                        // the real size, recomposition produces a new URL for the measured size.
                        val sizeState = remember {
                            mutableStateOf(IntSize(-1, -1))
                        }
                        val bgImageModifier = Modifier
                            .fillMaxSize()
                            .onSizeChanged { sizeState.value = it }
                        // Inspection mode is true only in tooling previews, so the local
                        // placeholder drawable is used only there.
                        val inspectionMode = LocalInspectionMode.current
                        Image(
                            painter = rememberCoilImagePainter(
                                imageFromUrl(
                                    result.bgImageUrl,
                                    width = pxToDp(sizeState.value.width).value,
                                    height = pxToDp(sizeState.value.height).value
                                ).url
                            ) {
                                if (inspectionMode) {
                                    this.placeholder(R.drawable.img_placeholder)
                                }
                            },
                            contentDescription = null,
                            modifier = bgImageModifier,
                            contentScale = ContentScale.Crop,
                        )
                        // This is drawn after the Image inside the Box, so the logo, title and
                        // grid sit on top of the background.
                        FendaFenScreen(result, onGameClick)
                    }
                }
            }
        }

        resource.isError -> {
            // Retry runs refreshSuggestions(true) in the screen's remembered coroutine scope,
            // because onRetry is a plain callback and not a coroutine.
            showFullScreenError(onRetry = {
                coroutineScope.launch {
                    viewModel.refreshSuggestions(true)
                }
            })
        }

        resource.isLoading -> {
            // Loading reuses the full layout with data from LoaderBundle.loadingScreen() and
            // placeholder set to true. Taps are ignored, so the loading skeleton has the same
            // shape as the real screen.
            FendaFenScreen(LoaderBundle.loadingScreen(), { _, _ -> }, true)
        }
    }

}

/**
 * Lays out the header spacer, logo and title at the top, then the game grid. When placeholder is
 * true, the placeholder modifier is applied to the logo, title and cards.
 */
@Composable
private fun FendaFenScreen(
    result: MatchmakingScreen,
    onGameSelected: (String, String?) -> Unit,
    placeholder: Boolean = false
) {
    Column {
        headerSpacer()
        // The logo is requested and drawn 80dp wide. Its height comes either from the placeholder
        // branch or from the loaded image's proportions.
        val logoIconSize = 80.dp
        val logoPainter = rememberCoilImagePainter(
            imageFromUrl(
                result.megaLogoUrl,
                width = logoIconSize.value,
                height = 0f,
            ).url
        )
        // While loading, the logo is a fixed-size placeholder; otherwise it follows the image's own aspect ratio
        val logoModifier = if (placeholder) {
            Modifier
                .width(logoIconSize)
                .height(18.dp)
                .align(Alignment.CenterHorizontally)
                .placeholder(placeholder, shape = RoundedCornerShape(8.dp))
        } else {
            Modifier
                .width(logoIconSize)
                .align(Alignment.CenterHorizontally)
                .then(
                    (logoPainter.state as? AsyncImagePainter.State.Success)?.painter?.let {
                        val intrinsicSize = it.intrinsicSize
                        Modifier.aspectRatio(intrinsicSize.width / intrinsicSize.height)
                    } ?: Modifier
                )
        }
        Image(
            painter = logoPainter,
            contentDescription = null,
            modifier = logoModifier,
            contentScale = ContentScale.FillWidth,
        )
        // The title is inset 34dp on each side and 22dp from the logo, and it is centred within
        // the full width.
        Text(
            text = result.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(34.dp, 22.dp, 34.dp, 0.dp)
                .placeholder(placeholder, shape = RoundedCornerShape(8.dp)),
            color = ThemeState.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Typography.headlineLarge,
        )
        // Only this inner column scrolls, so the logo and title stay in place while the grid
        // moves.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            spacer10()
            GameImageGrid(result.suggestedFendaFen, placeholder, onGameSelected)
        }
    }
}

/**
 * Walks the list by index but acts only on even indices, and each row holds the games at index and
 * index + 1. For example, 5 games give the rows (0,1), (2,3) and (4, filler). A null list draws
 * nothing.
 */
@Composable
fun GameImageGrid(games: List<GameInfo>?, placeholder: Boolean = false, onGameClick: (String, String?) -> Unit) {

    games?.forEachIndexed { index, _ ->
        if (index % 2 == 0) {
            // Both cards in a row get weight 1f, so they split the width left after the 24dp side
            // padding and the spacer between them.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)) {
                GameImage(
                    url = games[index].imageUrl,
                    gameName = games[index].gameName,
                    gameId = games[index].gameId,
                    isTableNotFound = games[index].isTableNotFound,
                    gameCategory = games[index].gameCategory,
                    modifier = Modifier.weight(1f),
                    placeholder = placeholder,
                    onGameClick = onGameClick
                )
                spacer10()
                // This check keeps index + 1 inside the list when the game count is odd.
                if (index + 1 < games.size) {
                    GameImage(
                        url = games[index + 1].imageUrl,
                        gameName = games[index + 1].gameName,
                        gameId = games[index + 1].gameId,
                        isTableNotFound = games[index + 1].isTableNotFound,
                        gameCategory = games[index + 1].gameCategory,
                        modifier = Modifier.weight(1f),
                        placeholder = placeholder,
                        onGameClick = onGameClick
                    )
                } else {
                    // Invisible filler keeps a lone last game at half width
                    GameImage(url = "", gameName = "", gameId = "", isTableNotFound = false, gameCategory = "", modifier = Modifier.weight(1f).alpha(0f), placeholder = false, onGameClick = { _, _ -> })
                }
            }
            // Each row is followed by spacer40, including the last one.
            spacer40()
        }
    }
}


/**
 * Draws one game card: a banner image, a translucent bar at the bottom with the name and an arrow,
 * and an optional "No table found" overlay. Tapping anywhere on the card reports gameId and
 * gameCategory.
 */
@Composable
fun GameImage(url: String, gameName: String, gameId: String, isTableNotFound: Boolean, gameCategory: String? = null, modifier: Modifier = Modifier, placeholder: Boolean = false, onGameClick: (String, String?) -> Unit) {
    // This holds the whole card's measured size in pixels, and the overlay below uses it to cover
    // the card exactly. It starts at Zero, so the overlay has no size until the first measurement
    // arrives.
    val sizeState = remember {
        mutableStateOf(IntSize.Zero)
    }
    // Clipping comes first so the rounded corners also bound the click indication and the
    // placeholder. onSizeChanged comes last so it records the card's final size.
    val cardModifier = modifier
        .clip(RoundedCornerShape(16.dp))
        .clickable { onGameClick(gameId, gameCategory) }
        .placeholder(placeholder)
        .onSizeChanged { sizeState.value = it }
    Box(modifier = cardModifier) {
        // Like the background, -1,-1 marks the banner as unmeasured until onSizeChanged stores its
        // size and the request is rebuilt.
        val imageSizeState = remember {
            mutableStateOf(IntSize(-1, -1))
        }
        // An aspect ratio of 0.77 with full width makes the banner taller than it is wide. For
        // example, a 154dp-wide card is 200dp tall.
        val bannerModifier = Modifier
            .aspectRatio(0.77f)
            .fillMaxWidth()
            .onSizeChanged { imageSizeState.value = it }
        val inspectionMode = LocalInspectionMode.current
        Image(
            painter = rememberCoilImagePainter(
                imageFromUrl(
                    url,
                    width = pxToDp(imageSizeState.value.width).value,
                    height = pxToDp(imageSizeState.value.height).value
                ).url
            ) {
                if (inspectionMode) {
                    this.placeholder(R.drawable.img_placeholder)
                }
            },
            contentDescription = null,
            modifier = bannerModifier,
            contentScale = ContentScale.Crop,
        )
        // BottomCenter alignment inside the Box lays this bar over the lower edge of the banner.
        // Its background uses the theme background at 80% opacity so the image shows through.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeState.colors.background.copy(alpha = 0.8f))
                .padding(12.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = gameName,
                style = Typography.bodyLarge,
                color = ThemeState.colors.textPrimary
            )
            Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null, tint = ThemeState.colors.textPrimary)
        }
        // The overlay is sized from the card's measured pixels converted with pxToDp, not with
        // fillMaxSize, so it matches the card including the banner.
        if (isTableNotFound) {
            // Overlay covering the whole card
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(ThemeState.colors.background.copy(alpha = 0.8f))
                    .size(
                        width = pxToDp(sizeState.value.width),
                        height = pxToDp(sizeState.value.height)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same columnFillSpacer is placed before the icon and after the text, so
                // whatever space it takes is split evenly above and below them.
                columnFillSpacer()
                Icon(painter = painterResource(R.drawable.ic_info_detail), contentDescription = null, modifier = Modifier.size(24.dp), tint = ThemeState.colors.textPrimary)
                iconTextSpacer()
                Text(
                    text = "No table found",
                    color = BrandColors.swatch6,
                    style = Typography.valueMedium
                )
                columnFillSpacer()
            }
        }
    }
}
