/*
 * Draws the contact-sync screens in Jetpack Compose: a loading screen and an error screen. The
 * loading screen stacks a full-size looping Lottie animation under avatar images placed by
 * screen-relative margins, a centered network image and a label, all in one ConstraintLayout. A
 * LazyRow of title/detail pairs from the optional sync config sits near the bottom, and a
 * coroutine scrolls it on a timer. The error screen is a column with a retry action and, when
 * asked, a skip action, both passed back to the caller as callbacks. Positions and sizes scale
 * with screen width and height read from shared helpers.
 */
package contactsync

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.ktextensions.resolveColorWithAlpha
import app.compose.components.itemSpacer as ButtonSpacer
import app.compose.components.baseButton as PrimaryButton
import app.compose.components.lineSpacer as TitleSpacer
import app.compose.components.getScreenHeight as screenHeightDp
import app.compose.components.getScreenWidth as screenWidthDp
import app.compose.image.NetworkImage
import kotlinx.coroutines.delay
import app.compose.colors.AppTheme
import app.compose.colors.Typography
import theme.bodyTextColor
import theme.buttonContentColor
import theme.headingColor
import app.compose.colors.BrandColors.swatch44

/**
 * Wraps a classic LottieAnimationView in AndroidView so the animation can sit inside the Compose
 * layout; the modifier passed in is extended with fillMaxSize, so the view takes all the space its
 * constraints allow.
 */
@Composable
private fun ShowContactSyncLottie(modifier: Modifier = Modifier) {
    AndroidView(
        factory = {
            LottieAnimationView(it).apply {
                // The factory runs once when the view is created, so the background color is
                // resolved from the theme attribute at that moment and is not read again on
                // recomposition.
                background = ColorDrawable(
                    context.resolveColorWithAlpha(R.attr.appColorPrimaryBG)
                )
                this.scaleType = ImageView.ScaleType.CENTER_INSIDE
                this.setAnimation(R.raw.contact_sync)
                // INFINITE repeat together with playAnimation inside the factory means the loop
                // starts as soon as the view exists and keeps running with no later call.
                this.repeatCount = LottieDrawable.INFINITE
                this.speed = 1f
                playAnimation()
            }
        },
        modifier = modifier.fillMaxSize()
    )
}

/**
 * imageUrl is shown as a 40 dp circle at the center; sync may be null, in which case the label
 * falls back to a fixed string and the message row has no items.
 */
@Composable
fun ShowContactSyncLoading(imageUrl: String, sync: RegisterResponse.OnboardingConfig.ContactSync?) {
    val screenWidth = screenWidthDp()
    val screenHeight = screenHeightDp()
    // Avatar edge is about a ninth of the screen width, e.g. 0.111 × 360 dp ≈ 40 dp.
    val avatarSize = 0.111f * screenWidth

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (avatar1, avatar2, avatar3, avatar4, lottie, message, image, brand) = createRefs()

        // zIndex 1 keeps the label drawn above the Lottie view, which is linked to all four parent
        // edges and fills the layout.
        Text(
            text = sync?.brandTitle ?: "GetMega",
            modifier = Modifier
                .constrainAs(brand) {
                    top.linkTo(parent.top, margin = 56.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(1f),
            color = swatch44,
            style = Typography.labelLarge
        )
        ShowContactSyncLottie(
            modifier = Modifier.constrainAs(lottie) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // Avatars are placed relative to the screen size
        Image(
            painter = painterResource(R.drawable.ic_contact_avataar_1),
            contentDescription = null,
            modifier = Modifier
                .size(avatarSize)
                .constrainAs(avatar1) {
                    // Margins are fractions of the screen, so on a 360 × 640 dp screen this avatar
                    // sits about 156 dp from the top and 129 dp from the start; the other three
                    // follow the same rule with their own fractions.
                    top.linkTo(parent.top, margin = screenHeight * 0.244f)
                    start.linkTo(parent.start, margin = screenWidth * 0.358f)
                }
                .zIndex(1f)
        )
        Image(
            painter = painterResource(R.drawable.ic_contact_avataar_2),
            contentDescription = null,
            modifier = Modifier
                .size(avatarSize)
                .constrainAs(avatar2) {
                    top.linkTo(parent.top, margin = screenHeight * 0.367f)
                    start.linkTo(parent.start, margin = screenWidth * 0.692f)
                }
                .zIndex(1f)
        )
        Image(
            painter = painterResource(R.drawable.ic_contact_avataar_3),
            contentDescription = null,
            modifier = Modifier
                .size(avatarSize)
                .constrainAs(avatar3) {
                    top.linkTo(parent.top, margin = screenHeight * 0.483f)
                    start.linkTo(parent.start, margin = screenWidth * 0.833f)
                }
                .zIndex(1f)
        )
        Image(
            painter = painterResource(R.drawable.ic_contact_avataar_4),
            contentDescription = null,
            modifier = Modifier
                .size(avatarSize)
                .constrainAs(avatar4) {
                    top.linkTo(parent.top, margin = screenHeight * 0.539f)
                    start.linkTo(parent.start, margin = screenWidth * 0.228f)
                }
                .zIndex(1f)
        )
        // Linking both vertical and both horizontal edges to the parent centers the image; clip
        // comes after size, so the 40 dp square is cut to a circle.
        NetworkImage(
            imageUrl,
            Modifier
                .size(40.dp)
                .constrainAs(image) {
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(CircleShape)
        )
        AutoScrollMessage(
            modifier = Modifier.constrainAs(message) {
                // Only the bottom edge is constrained, 64 dp above the parent bottom.
                bottom.linkTo(parent.bottom, margin = 64.dp)
            },
            sync = sync
        )
    }
}

/**
 * Shows one title/details pair per page and advances the pages on a timer.
 */
@Composable
private fun AutoScrollMessage(
    modifier: Modifier = Modifier,
    sync: RegisterResponse.OnboardingConfig.ContactSync?
) {
    // The LazyRow reads this list state and the effect below drives it, which is how the timer
    // moves the visible page.
    val lazyState = rememberLazyListState()
    val sliderData = sync?.slidingDetails?.map {
        Pair(it.title, it.details)
    }
    // Moves to the next message every six seconds, wrapping around at the end
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when this enters composition and keeps the
        // sliderData it captured then; it is cancelled when the composable leaves. The first delay
        // keeps page 0 on screen for six seconds before the first move.
        var index = 0
        delay(6000)
        while (true) {
            // With three pairs, index goes 1, 2, 0, 1 and so on; an empty list is raised to 1 so
            // mod never divides by zero and index stays 0; a null list uses 2.
            val max = (sliderData?.size ?: 2).coerceAtLeast(1)
            index = (index + 1).mod(max)
            lazyState.animateScrollToItem(index)
            delay(6000)
        }
    }
    LazyRow(modifier = modifier, state = lazyState) {
        // The item count is zero when the config or its list is null, so no pages are drawn.
        items(sliderData?.size ?: 0) { index ->
            Row(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 100 dp height keeps every page the same height whatever the text length.
                Column(
                    modifier = Modifier.height(100.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = sliderData?.get(index)?.first ?: "",
                        color = AppTheme.colors.textPrimary,
                        style = Typography.titleSmall
                    )
                    TitleSpacer()
                    Text(
                        text = sliderData?.get(index)?.second ?: "",
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = Typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}

/**
 * Shows the failure state; the caller decides whether skipping is allowed and receives the retry
 * and skip taps through the callbacks.
 */
@Composable
fun ShowErrorContactSync(
    showSkip: Boolean = false,
    onRetry: () -> Unit,
    onSkip: () -> Unit
) {
    // SpaceBetween spreads the four children (label, mascot, message, buttons) over the full
    // height, pushing the label to the top and the buttons to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "GetMega",
            modifier = Modifier.padding(top = 56.dp),
            color = swatch44,
            style = Typography.labelLarge
        )
        // The mascot scales with screen width, e.g. 0.3 × 360 dp = 108 dp.
        Image(
            painter = painterResource(id = R.drawable.mascot_lost),
            contentDescription = null,
            modifier = Modifier.size(screenWidthDp() * 0.3f)
        )
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Contact sync failed",
                color = headingColor,
                style = Typography.labelLarge
            )
            TitleSpacer()
            Text(
                text = "There was an error while syncing your contacts. Please try again.",
                modifier = Modifier.padding(16.dp),
                color = bodyTextColor,
                textAlign = TextAlign.Center,
                style = Typography.bodyMedium
            )
        }
        // The same colors are passed to the Retry button in both branches below.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = swatch44,
            contentColor = buttonContentColor,
            disabledBackgroundColor = AppTheme.colors.disabledBackground,
            disabledContentColor = AppTheme.colors.disabledContent
        )
        if (showSkip) {
            Column {
                PrimaryButton("Retry", buttonColors, onClick = { onRetry() })
                ButtonSpacer()
                // Skip is plain text made tappable with clickable rather than a second button,
                // with 24 dp of padding under it.
                Text(
                    "Skip For Now",
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .clickable { onSkip() },
                    color = swatch44,
                    style = Typography.labelMedium
                )
            }
        } else {
            // Without skip, the lone button gets 64 dp of bottom padding instead of the 24 dp that
            // sits under the skip text.
            PrimaryButton(
                "Retry",
                buttonColors,
                Modifier.padding(bottom = 64.dp),
                onClick = { onRetry() }
            )
        }
    }
}
