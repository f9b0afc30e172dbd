/*
 * Two Compose cards show a game's image, title and wins text, with the wins text in a
 * caller-chosen color. Each card stores its image slot's laid-out pixel size in remembered state,
 * which starts at (-1, -1). It turns that size into an image URL via imageFromUrl, so the first
 * request is built before any layout has happened. The layout callback then writes the real size,
 * which recomposes the card and requests the image again at that size. When isLoading is true, the
 * text lines get a loading placeholder, and so does the small card's image.
 */
package ui.profile.wins

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.compose.dpToPx
import app.compose.pxToDp
import app.compose.components.spacer2
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.compose.components.spacer12
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.ui7.PlaceholderTintConfig
import app.ui7.ImageLoaderHolder
import app.ui7.NoOpImageConfig
import app.ui7.imageFromUrl
import app.ui7.placeholderDefaultShape
import ui.loadingPlaceholder
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.pribenia.app.R

/**
 * The card fills the parent's width and takes its height from aspectRatio(1.68f), so a 336dp-wide
 * card is 200dp tall; corners are clipped at 16dp.
 */
@Composable
fun GameCardLarge(imageUrl: String, gameTitle: String, gameWins: String, gameWinsColor: Color, modifier: Modifier = Modifier, isLoading: Boolean = false) = Column(modifier.fillMaxWidth().aspectRatio(1.68f).clip(RoundedCornerShape(16.dp))) {
    // The image is requested at the size its slot was last laid out with.
    var size by remember { mutableStateOf(IntSize(-1, -1)) }
    // weight(1f) gives the image whatever height the footer leaves, so the footer's spacers and
    // text sizes decide how tall the image is.
    val imageModifier = Modifier.fillMaxWidth().weight(1f).onGloballyPositioned { size = it.size }
    // The measured pixels go to dp here and back to pixels through dpToPx before reaching
    // imageFromUrl.
    val width = pxToDp(size.width)
    val height = pxToDp(size.height)
    val painter = rememberImagePainter(
        data = imageFromUrl(imageUrl, dpToPx(width.value), dpToPx(height.value)).url,
        imageLoader = if (LocalInspectionMode.current) LocalImageLoader.current else ImageLoaderHolder.getInstance(),
        builder = PlaceholderTintConfig(currentComposer, null, NoOpImageConfig)
    )
    // Crop scales the image to cover the whole slot and trims any overflow instead of letting it
    // letterbox.
    Image(painter = painter, null, imageModifier, contentScale = ContentScale.Crop)
    Surface(Modifier.fillMaxWidth(), color = ThemeState.colors.cardBackground) {
        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.ic_trend_up), null, Modifier.size(32.dp))
            spacer8()
            // The 4dp spacer above and 12dp spacer below the text set the footer height along with
            // the two text styles.
            Column {
                spacer4()
                Text(
                    gameTitle,
                    Modifier.loadingPlaceholder(isLoading),
                    color = ThemeState.colors.textPrimary,
                    style = Typography.titleMedium
                )
                spacer2()
                Text(
                    gameWins,
                    Modifier.loadingPlaceholder(isLoading),
                    color = gameWinsColor,
                    style = Typography.labelMedium.copy(fontWeight = FontWeight.Bold)
                )
                spacer12()
            }
        }
    }
}

/**
 * Unlike the large card, this one keeps the caller's width and centres the image and both text
 * lines horizontally.
 */
@Composable
fun GameCardSmall(imageUrl: String, gameTitle: String, gameWins: String, gameWinsColor: Color, modifier: Modifier = Modifier, isLoading: Boolean = false) = Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // The image is requested at the size its slot was last laid out with.
    var size by remember { mutableStateOf(IntSize(-1, -1)) }
    // The fixed 60dp size means that after the first layout the reported size is always 60dp in
    // pixels. At a density of 2, for example, that is 120 by 120 px.
    val imageModifier = Modifier.size(60.dp).clip(RoundedCornerShape(12.dp)).placeholderDefaultShape(isLoading).onGloballyPositioned { size = it.size }
    val width = pxToDp(size.width)
    val height = pxToDp(size.height)
    val painter = rememberImagePainter(
        data = imageFromUrl(imageUrl, dpToPx(width.value), dpToPx(height.value)).url,
        imageLoader = if (LocalInspectionMode.current) LocalImageLoader.current else ImageLoaderHolder.getInstance(),
        builder = PlaceholderTintConfig(currentComposer, null, NoOpImageConfig)
    )
    Image(painter = painter, null, imageModifier, contentScale = ContentScale.Crop)
    spacer4()
    Text(
        gameTitle,
        Modifier.loadingPlaceholder(isLoading),
        color = ThemeState.colors.textPrimary.copy(alpha = 0.8f),
        style = Typography.titleSmall
    )
    spacer2()
    Text(
        gameWins,
        Modifier.loadingPlaceholder(isLoading),
        color = gameWinsColor,
        style = Typography.labelSmall
    )
}
