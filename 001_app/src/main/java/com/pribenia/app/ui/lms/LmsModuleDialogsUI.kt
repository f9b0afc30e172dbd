/*
 * Draws the full-screen dialogs shown around an LMS module game, with ShowLmsDialog choosing one
 * from the view model's UI state. The loading, finish, next-module and retry dialogs place their
 * own controls at the bottom of a ConstraintLayout. They then hand that same scope to DialogUI,
 * which stacks an icon, title, optional subtitle and description upwards from whichever control
 * they pass as the anchor. Action buttons use a TimerButton whose tap path and timer-finished path
 * share one remembered isClicked flag, so each dialog's action runs at most once while it stays
 * composed. The two error dialogs count down from 10 seconds in a LaunchedEffect and call their
 * retry callback at the end, besides offering a manual retry and a close icon.
 */
package com.pribenia.app.ui.lms

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.GetModuleLayoutResponse
import com.pribenia.app.datalayer.model.ModuleInfo
import com.pribenia.app.ui.lms.game.GameHostLMSViewModel
import app.compose.components.AutoSizeNetworkImage
import app.compose.utils.NetworkImage
import app.compose.components.TimerButton
import kotlinx.coroutines.delay
import app.compose.colors.AppTheme
import app.compose.colors.AppTypography
import theme.ErrorTitleColor
import theme.GreyColor
import theme.NoInternetTitleColor
import theme.ProgressTrackColor
import theme.RetryButtonColor
import theme.RetryTextColor
import utils.screenHeight
import utils.screenWidth

/**
 * Shared by the finish and retry dialogs: a close icon at the top end, a TimerButton near the
 * bottom, and the DialogUI text stack anchored above that button. Only button.buttonText is read
 * from the action button model, with the padding applied around that text inside the button, and
 * timeoutMillis goes straight to the TimerButton as timerMillis.
 */
@Composable
private fun ActionButtonDialog(
    title: String,
    titleStyle: TextStyle,
    subtitle: String? = null,
    description: String? = null,
    iconUrl: String? = null,
    iconRes: Int? = null,
    button: GetModuleLayoutResponse.ActionButton,
    padding: PaddingValues,
    timeoutMillis: Int = 3000,
    onButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    // Renders the action button dialog content.
    ConstraintLayout(
        modifier = Modifier.background(AppTheme.colors.dialogBackground)
    ) {
        // Raises the button from the bottom edge by a seventh of screenHeight(); for a value of
        // 840 that is 120 dp.
        val buttonBottomMargin = (screenHeight() / 7f).dp
        val (buttonRef, closeRef) = createRefs()
        // Used with indication = null, so tapping the close icon shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Guards against the button action firing more than once.
        var isClicked by remember { mutableStateOf(false) }
        Image(
            painter = painterResource(R.drawable.ic_x_circle_lms),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickable(interactionSource = interactionSource, indication = null) { onBackButtonClicked() }
        )
        TimerButton(
            modifier = Modifier.constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom, buttonBottomMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            shape = RoundedCornerShape(40.dp),
            delayMillis = 100L,
            timerMillis = timeoutMillis,
            onClick = {
                if (!isClicked) {
                    // The flag is set before the callback runs, so the timer-finished path below,
                    // which checks the same flag, cannot run onButtonClicked again after a tap,
                    // and the reverse holds too.
                    isClicked = true
                    onButtonClicked()
                }
            },
        ) { isTimerFinished ->
            if (isTimerFinished && !isClicked) {
                // The content lambda receives isTimerFinished; once it is true and no tap has
                // happened, the action runs without user input.
                isClicked = true
                onButtonClicked()
            }
            // The text is emitted on every content call, including the call that triggers the
            // action.
            Text(
                text = button.buttonText,
                modifier = Modifier.padding(padding)
            )
        }
        // Called last and given this ConstraintLayoutScope, so DialogUI's refs belong to the same
        // layout and its text can be linked above buttonRef.
        DialogUI(title, titleStyle, subtitle, description, iconUrl, iconRes, this, buttonRef)
    }
}

/**
 * Adds the shared header into a caller's ConstraintLayout instead of creating its own, which is
 * why it takes a scope and an anchor reference rather than a modifier. The anchor must already be
 * constrained by the caller, because everything here hangs off its top edge. When both iconRes and
 * iconUrl are set, iconRes wins, and when neither is set, no icon is drawn.
 */
@Composable
private fun DialogUI(
    title: String,
    titleStyle: TextStyle,
    subtitle: String? = null,
    description: String? = null,
    iconUrl: String? = null,
    iconRes: Int? = null,
    scope: ConstraintLayoutScope,
    anchorRef: ConstrainedLayoutReference,
) {
    with(scope) {
        // Vertical gaps are fractions of screenHeight(). With a height of 800, the description
        // sits 25 dp above the anchor, the icon 50 dp above the title, the title 10 dp above the
        // description, or about 59 dp above the anchor when there is no description.
        val descriptionMargin = (screenHeight() / 32).dp
        val iconMargin = (screenHeight() / 16f).dp
        val titleToDescriptionMargin = (screenHeight() / 80).dp
        val titleToAnchorMargin = (screenHeight() / 13.5f).dp
        // Horizontal insets are fractions of screenWidth(). With a width of 360, the subtitle and
        // title pair is kept 60 dp from each edge, and a lone title about 34 dp.
        val subtitleMargin = (screenWidth() / 6f).dp
        val titleHorizontalMargin = (screenWidth() / 10.5f).dp
        // The content is stacked upwards from the anchor: description, title, then icon.
        val (iconRef, titleRef, subtitleRef, descriptionRef) = createRefs()

        // Unconstrained, so it fills from the top-left corner. A zIndex below the others draws it
        // behind every child, the caller's close button, timer button and progress bar included.
        NetworkImage(
            url = "v1/assets/guideduserflow/GalaxyBG.png",
            width = screenWidth().dp,
            height = screenHeight().dp,
            modifier = Modifier.zIndex(-1f),
            contentScale = ContentScale.Crop,
        )

        if (iconRes != null) {
            // Both icon variants are screenWidth() / 2.25 wide with a 0.95 width-to-height ratio;
            // at a width of 360 that is 160 dp wide and about 168 dp tall.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconRef) {
                        // The icon's bottom is linked to the title's top, so the icon moves up as
                        // the title or description below it grows.
                        bottom.linkTo(titleRef.top, iconMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // preferredWrapContent keeps the requested width but lets the constraints
                        // shrink it when there is less room.
                        width = Dimension.preferredWrapContent
                    }
                    .width((screenWidth() / 2.25f).dp)
                    .aspectRatio(0.95f),
                contentScale = ContentScale.Crop,
            )
        } else if (iconUrl != null) {
            // Same placement as the drawable icon, but without the preferredWrapContent width
            // rule.
            AutoSizeNetworkImage(
                url = iconUrl,
                modifier = Modifier
                    .constrainAs(iconRef) {
                        bottom.linkTo(titleRef.top, iconMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .width((screenWidth() / 2.25f).dp)
                    .aspectRatio(0.95f),
                contentScale = ContentScale.Crop,
            )
        }

        // The minimum height is twice the font size taken as dp, so a one-line title still holds
        // its space in the stack; a 24 sp style gives a 48 dp minimum.
        val titleModifier = Modifier.sizeIn(minHeight = (titleStyle.fontSize.value * 2).dp)
        Text(
            text = title,
            modifier = (if (subtitle != null) titleModifier.padding(start = 4.dp) else titleModifier)
                .constrainAs(titleRef) {
                    // With a subtitle, the title starts where the subtitle ends and the pair stays
                    // within subtitleMargin of both edges; a 4 dp padding on each text separates
                    // them. Without one, the title sits between equal titleHorizontalMargin
                    // insets.
                    if (subtitle != null) {
                        start.linkTo(subtitleRef.end)
                        end.linkTo(parent.end, subtitleMargin)
                    } else {
                        start.linkTo(parent.start, titleHorizontalMargin)
                        end.linkTo(parent.end, titleHorizontalMargin)
                    }
                    // The title stands on the description when there is one; otherwise it stands
                    // directly on the anchor with the larger titleToAnchorMargin gap.
                    if (description == null) {
                        bottom.linkTo(anchorRef.top, titleToAnchorMargin)
                    } else {
                        bottom.linkTo(descriptionRef.top, titleToDescriptionMargin)
                    }
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                },
            color = Color.White,
            textAlign = TextAlign.Center,
            style = titleStyle,
        )
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .constrainAs(subtitleRef) {
                        start.linkTo(parent.start, subtitleMargin)
                        // The subtitle is aligned on the title's baseline, so the two texts share
                        // one text line even though their styles differ.
                        baseline.linkTo(titleRef.baseline)
                        end.linkTo(titleRef.start)
                        width = Dimension.preferredWrapContent
                        height = Dimension.preferredWrapContent
                    }
                    .padding(end = 4.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTypography.dialogBody,
            )
        }
        description?.let {
            Text(
                text = it,
                modifier = Modifier.constrainAs(descriptionRef) {
                    // The description is the lowest item, placed right above the anchor, and the
                    // title then stacks on top of it.
                    bottom.linkTo(anchorRef.top, descriptionMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.preferredWrapContent
                    height = Dimension.preferredWrapContent
                },
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTypography.dialogBody,
            )
        }
        // Packed keeps the subtitle and title adjacent and centres the pair between their outer
        // constraints.
        createHorizontalChain(subtitleRef, titleRef, chainStyle = ChainStyle.Packed)
    }
}

/**
 * Shown when a completed module has no next modules. The finish info's subtitle is passed as the
 * description, so it lies between the title and the button rather than beside the title, and the
 * default timeoutMillis of 3000 applies.
 */
@Composable
private fun FinishDialog(
    dialog: GetModuleLayoutResponse.FinishDialog,
    onNextClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    ActionButtonDialog(
        title = dialog.title,
        titleStyle = AppTypography.dialogTitleLarge,
        subtitle = null,
        description = dialog.subtitle,
        iconUrl = dialog.iconUrl,
        iconRes = null,
        button = dialog.actionButton,
        padding = PaddingValues(horizontal = 70.dp, vertical = 12.dp),
        onButtonClicked = onNextClicked,
        onBackButtonClicked = onBackButtonClicked,
    )
}

/**
 * Error screen with a mascot at the top, and an icon-and-title row, description, retry pill and
 * countdown caption stacked upwards from the bottom edge. It retries on its own after the
 * countdown, and also offers a manual retry and a close icon the whole time.
 */
@Composable
fun LmsModuleGenericErrorDialog(
    iconRes: Int,
    title: String,
    description: String,
    onRetryClicked: () -> Unit,
    onBackButtonClicked: () -> Unit
) {
    // Counts in milliseconds and is shown in whole seconds. Because of remember and
    // LaunchedEffect(true), the countdown starts once each time the dialog enters composition.
    var countdown by remember { mutableStateOf(10000) }

    // Retries automatically once the countdown runs out.
    LaunchedEffect(true) {
        // The first second passes before any decrement, so the caption reads 10 for a second, then
        // counts down from 9 to 0. The tenth decrement reaches 0 after 10 s, the loop's last delay
        // adds one more second, and onRetryClicked runs about 11 s after the dialog appears.
        delay(1000L)
        while (countdown > 0) {
            countdown -= 1000
            delay(1000L)
        }
        // Reached only while the dialog stays composed; leaving composition cancels the effect
        // before this call.
        onRetryClicked()
    }
    ConstraintLayout {
        val (mascotRef, iconRef, titleRef, descriptionRef, retryingRef, retryRef, closeRef) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_error_x),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickable { onBackButtonClicked() }
        )
        // Only the mascot and the close icon are tied to the top. The rest is built from the
        // bottom up through retryingRef, retryRef, descriptionRef and titleRef.
        Image(
            painter = painterResource(R.drawable.mascot_lost_many_contests_big),
            contentDescription = null,
            modifier = Modifier
                .size((screenHeight() / 7f).dp)
                .constrainAs(mascotRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // Linking both top and bottom to the title centres the icon vertically on the title row,
        // and the 8 dp end padding separates it from the text.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(iconRef) {
                    top.linkTo(titleRef.top)
                    bottom.linkTo(titleRef.bottom)
                }
                .padding(end = 8.dp)
        )
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(iconRef.end)
                bottom.linkTo(descriptionRef.top)
            },
            color = ErrorTitleColor,
            textAlign = TextAlign.Center,
            style = AppTypography.errorTitle,
        )
        // Keeps the icon and title side by side and centres the pair horizontally.
        createHorizontalChain(iconRef, titleRef, chainStyle = ChainStyle.Packed)
        Text(
            text = description,
            modifier = Modifier.constrainAs(descriptionRef) {
                bottom.linkTo(retryRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = Color.Gray,
            textAlign = TextAlign.Center,
            style = AppTypography.errorDescription,
        )
        // The clip comes before background and clickable, so the fill and the touch area follow
        // the circle shape. Because padding comes last, the coloured, clickable pill includes the
        // 54 by 18 dp inset around the text.
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier
                .constrainAs(retryRef) {
                    bottom.linkTo(retryingRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(CircleShape)
                .background(RetryButtonColor, CircleShape)
                .clickable { onRetryClicked() }
                .padding(horizontal = 54.dp, vertical = 18.dp),
            color = RetryTextColor,
            textAlign = TextAlign.Center,
            style = AppTypography.buttonText,
        )
        // Formats the remaining whole seconds into lms_retrying_in; integer division turns 9000 ms
        // into 9.
        Text(
            text = stringResource(R.string.lms_retrying_in, countdown / 1000),
            modifier = Modifier.constrainAs(retryingRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            textAlign = TextAlign.Center,
            style = AppTypography.caption,
        )
    }
}

/**
 * Offline screen: the icon, title, description, divider and suggestions form a packed vertical
 * chain centred in the layout, while the retry pill and countdown caption are pinned to the
 * bottom. The countdown and automatic retry work as in LmsModuleGenericErrorDialog, so the retry
 * callback runs about 11 s after the dialog appears unless the dialog leaves composition first.
 */
@Composable
fun LmsModuleNoInternetDialog(
    iconRes: Int,
    title: String,
    description: String,
    onRetryClicked: () -> Unit,
    onBackButtonClicked: () -> Unit
) {
    // Same 10-second countdown in milliseconds; the caption shows countdown / 1000.
    var countdown by remember { mutableStateOf(10000) }

    // Retries automatically once the countdown runs out.
    LaunchedEffect(true) {
        delay(1000L)
        while (countdown > 0) {
            countdown -= 1000
            delay(1000L)
        }
        onRetryClicked()
    }
    ConstraintLayout {
        val (iconRef, titleRef, descriptionRef, dividerRef, suggestionsRef, retryingRef, retryRef, closeRef) =
            createRefs()
        Image(
            painter = painterResource(R.drawable.ic_error_x),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickable { onBackButtonClicked() }
        )
        // The icon has no vertical link of its own; its vertical position comes from the chain
        // below.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    // The title, description and suggestions each link their top to the previous
                    // item's bottom and use top padding as the gap: 24, 16 and 20 dp.
                    top.linkTo(iconRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 24.dp),
            color = NoInternetTitleColor,
            textAlign = TextAlign.Center,
            style = AppTypography.noInternetTitle,
        )
        Text(
            text = description,
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.noInternetDescription,
        )
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .constrainAs(dividerRef) {
                    top.linkTo(descriptionRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(Color.White)
                .padding(top = 48.dp)
        )
        Text(
            text = stringResource(R.string.lms_lost_internet_suggestions),
            modifier = Modifier
                .constrainAs(suggestionsRef) {
                    top.linkTo(dividerRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 20.dp),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            style = AppTypography.errorDescription,
        )
        // Groups the five items and centres the group vertically in the layout. The retry pill and
        // caption are not in the chain and keep their bottom links.
        createVerticalChain(
            iconRef, titleRef, descriptionRef, dividerRef, suggestionsRef,
            chainStyle = ChainStyle.Packed
        )
        // Laid out like the generic error's retry pill, but filled with GreyColor and using the
        // style's default text colour.
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier
                .constrainAs(retryRef) {
                    bottom.linkTo(retryingRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(CircleShape)
                .background(GreyColor, CircleShape)
                .clickable { onRetryClicked() }
                .padding(horizontal = 54.dp, vertical = 18.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.buttonText,
        )
        // Same countdown caption as in the generic error dialog, pinned to the bottom edge.
        Text(
            text = stringResource(R.string.lms_retrying_in, countdown / 1000),
            modifier = Modifier.constrainAs(retryingRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            textAlign = TextAlign.Center,
            style = AppTypography.caption,
        )
    }
}

/**
 * Serves both the LOADING and LOADED states. While loading, it shows a progress bar fed by the
 * view model and optional loading text, with the module title above. Once loaded, it swaps in a
 * TimerButton and shows the loading dialog's own title and subtitle, with DialogUI anchored to
 * whichever bottom control is present.
 */
@Composable
private fun LoadingDialog(
    model: GameHostLMSViewModel,
    dialog: GetModuleLayoutResponse.LoadingDialog,
    module: GetModuleLayoutResponse.Module,
    isLoading: Boolean,
    onLoadedButtonClicked: () -> Unit = {},
    onBackButtonClicked: () -> Unit
) {
    // progress is a LiveData percentage observed as state, so each new value recomposes the bar;
    // it is null while the LiveData holds no value.
    val progress by model.progress.observeAsState()
    // With a screenHeight() of 960, the loading text sits 60 dp above the bottom and the bar 80 dp
    // above the text or the bottom. The button sits about 81 dp up, and the bar is about 175 dp
    // wide; the bar's width is derived from the height, not the width.
    val loadingTextMargin = (screenHeight() / 16).dp
    val progressBottomMargin = (screenHeight() / 12).dp
    val buttonBottomMargin = (screenHeight() / 11.8f).dp
    val progressWidth = (screenHeight() / 5.5f).dp
    // Guards against the loaded action firing more than once.
    var isClicked by remember { mutableStateOf(false) }
    ConstraintLayout {
        val (progressRef, loadingTextRef, buttonRef, closeRef) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_x_circle_lms),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickable { onBackButtonClicked() }
        )
        // progressRef and loadingTextRef are placed only in this branch and buttonRef only in the
        // other; DialogUI below picks its anchor to match.
        if (isLoading) {
            // Maps a 0 to 100 value onto the indicator's 0 to 1 range: 45 becomes 0.45, and a null
            // value shows an empty bar.
            LinearProgressIndicator(
                progress = (progress ?: 0) / 100f,
                modifier = Modifier
                    .constrainAs(progressRef) {
                        // With loading text, the bar stands on the text; otherwise it takes the
                        // text's place relative to the bottom edge.
                        if (dialog.loadingText != null) {
                            bottom.linkTo(loadingTextRef.top, progressBottomMargin)
                        } else {
                            bottom.linkTo(parent.bottom, progressBottomMargin)
                        }
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The bar has a fixed width from progressWidth, so its start and end links
                        // only centre it.
                        width = Dimension.value(progressWidth)
                    }
                    .background(ProgressTrackColor, CircleShape),
                color = AppTheme.colors.progressIndicator,
                backgroundColor = ProgressTrackColor,
            )
            dialog.loadingText?.let { loadingText ->
                Text(
                    text = loadingText,
                    modifier = Modifier.constrainAs(loadingTextRef) {
                        bottom.linkTo(parent.bottom, loadingTextMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = AppTheme.colors.loadingText,
                    textAlign = TextAlign.Center,
                    style = AppTypography.dialogBody,
                )
            }
        } else {
            // Loaded state uses the same TimerButton pattern as ActionButtonDialog, but with no
            // content text and a fixed 3000 ms timer. The loaded action runs once, on a tap or
            // when the timer reports finished, whichever comes first.
            TimerButton(
                modifier = Modifier.constrainAs(buttonRef) {
                    bottom.linkTo(parent.bottom, buttonBottomMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                shape = RoundedCornerShape(40.dp),
                delayMillis = 100L,
                timerMillis = 3000,
                onClick = {
                    if (!isClicked) {
                        isClicked = true
                        onLoadedButtonClicked()
                    }
                },
            ) { isTimerFinished ->
                if (isTimerFinished && !isClicked) {
                    isClicked = true
                    onLoadedButtonClicked()
                }
            }
        }
        // Title and description switch with isLoading: the module title alone while loading, the
        // loading dialog's title and subtitle once loaded. subtitle and iconRes keep their null
        // defaults, so any icon comes from dialog.iconUrl.
        DialogUI(
            title = if (isLoading) module.title else dialog.title,
            titleStyle = AppTypography.dialogTitle,
            description = if (isLoading) null else dialog.subtitle,
            iconUrl = dialog.iconUrl,
            scope = this,
            anchorRef = if (isLoading) progressRef else buttonRef,
        )
    }
}

/**
 * Announces the next module by showing its title with an up-next label above a mascot. For a
 * module whose state is "LOCKED", it first plays an unlock animation on a lock drawn inside a grey
 * pill while the button fades in. In that case the text is anchored above the pill instead of the
 * button.
 */
@Composable
private fun NextModuleDialog(
    module: GetModuleLayoutResponse.Module,
    onNextModuleClicked: (GetModuleLayoutResponse.Module) -> Unit,
    onBackButtonClicked: () -> Unit
) {
    // Only the exact string LOCKED triggers the animation; any other state shows the button at
    // full opacity at once.
    val isLocked = module.state == "LOCKED"
    // These Animatable values are read during composition below, so every animation frame
    // recomposes the modifiers that use them. Margins and widths are in dp, while scale and alpha
    // are plain factors.
    val lockHeadBottomMargin = remember { Animatable(9f) }
    val lockHeadStartMargin = remember { Animatable(0f) }
    val lockHeadScaleX = remember { Animatable(1f) }
    val lockOverlayWidth = remember { Animatable(48f) }
    val buttonAlpha = remember { Animatable(0f) }

    // Unlock animation: lift and flip the lock head, then widen the overlay and fade the button in.
    if (isLocked) {
        // Each animateTo suspends until it ends, so the five steps run one after another: 4 × 300
        // ms + 500 ms = 1700 ms. The lock head rises from 9 to 13 dp, flips as scaleX goes from 1
        // to -1, and shifts 7 dp to the end. Then the pill widens from 48 to 220 dp and the button
        // fades from 0 to 1.
        LaunchedEffect(true) {
            lockHeadBottomMargin.animateTo(13f, tween(durationMillis = 300, easing = LinearEasing))
            lockHeadScaleX.animateTo(-1f, tween(durationMillis = 300, easing = LinearEasing))
            lockHeadStartMargin.animateTo(7f, tween(durationMillis = 300, easing = LinearEasing))
            lockOverlayWidth.animateTo(220f, tween(durationMillis = 300, easing = LinearEasing))
            buttonAlpha.animateTo(1f, tween(durationMillis = 500, easing = LinearEasing))
        }
    }
    // Shared by the pill and the button so the pill takes the button's spot; a screenHeight() of
    // 840 gives 120 dp.
    val buttonBottomMargin = (screenHeight() / 7f).dp
    ConstraintLayout(
        modifier = Modifier.background(Color.Black)
    ) {
        val (lockOverlayRef, lockBodyRef, lockHeadRef, buttonRef, closeRef) = createRefs()
        val interactionSource = remember { MutableInteractionSource() }
        // Guards against the next module action firing more than once.
        var isClicked by remember { mutableStateOf(false) }
        if (isLocked) {
            // A 48 dp high grey capsule whose width animates, centred horizontally on the same
            // bottom line as the button.
            Spacer(
                modifier = Modifier
                    .width(lockOverlayWidth.value.dp)
                    .height(48.dp)
                    .background(GreyColor, CircleShape)
                    .constrainAs(lockOverlayRef) {
                        bottom.linkTo(parent.bottom, buttonBottomMargin)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_x_circle_lms),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(closeRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickable(interactionSource = interactionSource, indication = null) { onBackButtonClicked() }
        )
        // Emitted after the pill, so it is drawn over it once its alpha rises. When locked, alpha
        // follows buttonAlpha and delayMillis is 1800 ms, longer than the 1700 ms unlock sequence;
        // otherwise the button is opaque with a 100 ms delay.
        TimerButton(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    bottom.linkTo(parent.bottom, buttonBottomMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .alpha(if (isLocked) buttonAlpha.value else 1f),
            shape = RoundedCornerShape(40.dp),
            delayMillis = if (isLocked) 1800L else 100L,
            timerMillis = 3000,
            onClick = {
                if (!isClicked) {
                    // The same module is passed on both the tap and timer paths, and the shared
                    // flag lets it be reported only once.
                    isClicked = true
                    onNextModuleClicked(module)
                }
            },
        ) { isTimerFinished ->
            if (isTimerFinished && !isClicked) {
                isClicked = true
                onNextModuleClicked(module)
            }
        }
        if (isLocked) {
            // The body is centred in the pill by linking all four sides to it, so it stays centred
            // as the pill widens from 48 dp.
            Image(
                painter = painterResource(R.drawable.ic_lock_body),
                contentDescription = "Lock animation",
                modifier = Modifier
                    .constrainAs(lockBodyRef) {
                        top.linkTo(lockOverlayRef.top)
                        bottom.linkTo(lockOverlayRef.bottom)
                        start.linkTo(lockOverlayRef.start)
                        end.linkTo(lockOverlayRef.end)
                    }
                    .size(18.dp, 14.dp)
            )
            Image(
                painter = painterResource(R.drawable.ic_lock_head),
                contentDescription = "Lock animation",
                modifier = Modifier
                    .constrainAs(lockHeadRef) {
                        // The head is placed from the body's bottom-start corner using the
                        // animated margins, so it moves as they change; a scaleX of -1 mirrors the
                        // drawable around its centre.
                        bottom.linkTo(lockBodyRef.bottom, lockHeadBottomMargin.value.dp)
                        start.linkTo(lockBodyRef.start, lockHeadStartMargin.value.dp)
                    }
                    .size(7.5.dp, 10.dp)
                    .scale(scaleX = lockHeadScaleX.value, scaleY = 1f)
            )
        }
        // The module title is paired with the up-next label as its subtitle, so DialogUI lays them
        // out as one baseline-aligned row above the mascot drawable.
        DialogUI(
            title = module.title,
            titleStyle = AppTypography.dialogTitleLarge,
            subtitle = stringResource(R.string.label_up_next),
            iconRes = R.drawable.mascot_win_contest_big,
            scope = this,
            anchorRef = if (isLocked) lockOverlayRef else buttonRef,
        )
    }
}

/**
 * Shown in the RETRY state with a mascot, the fail message and a three-second countdown line. Its
 * button always reports 3 retries, along with a health value and a recoverable flag taken from how
 * far the countdown had run when the button fired.
 */
@Composable
private fun RetryDialog(
    retryText: String,
    onRetryClicked: (retries: Int, health: Int, isRecoverable: Boolean) -> Unit,
    onBackButtonClicked: () -> Unit
) {
    // Counts 3000, 2000, 1000, 0, one step per second after an initial second. Unlike the error
    // dialogs, nothing is called when it reaches 0.
    var countdown by remember { mutableStateOf(3000) }

    LaunchedEffect(true) {
        delay(1000L)
        while (countdown > 0) {
            countdown -= 1000
            delay(1000L)
        }
    }
    // countdown is also passed as timeoutMillis, so the TimerButton receives a smaller value after
    // each step. Health is the number of elapsed whole seconds: fired at countdown 2000 the
    // callback gets (3, 1, false), and at 0 it gets (3, 3, true).
    ActionButtonDialog(
        title = retryText,
        titleStyle = AppTypography.dialogTitle,
        description = stringResource(R.string.format_tutorial_loading, countdown / 1000),
        iconRes = R.drawable.mascot_lost_many_contests_big,
        button = GetModuleLayoutResponse.ActionButton(stringResource(R.string.retry), "#686868", "#FFFFFF"),
        padding = PaddingValues(horizontal = 70.dp, vertical = 12.dp),
        timeoutMillis = countdown,
        onButtonClicked = { onRetryClicked(3, (3000 - countdown) / 1000, countdown == 0) },
        onBackButtonClicked = onBackButtonClicked,
    )
}

/**
 * Collects uiState from the view model's StateFlow and shows one dialog per state, wiring each
 * dialog to the matching callback. The two error states use their own retry and back callbacks,
 * while every other dialog shares onBackButtonClicked; states not listed here draw nothing.
 */
@Composable
fun ShowLmsDialog(
    viewModel: GameHostLMSViewModel,
    moduleInfo: ModuleInfo,
    onNextModuleClicked: (GetModuleLayoutResponse.Module) -> Unit,
    onRetryClicked: (retries: Int, health: Int, isRecoverable: Boolean) -> Unit,
    onFinishDialogClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onLoadedButtonClicked: () -> Unit,
    onErrorRetryClicked: () -> Unit,
    onErrorBackClicked: () -> Unit
) {
    // Recomposes whenever the flow emits, which swaps the dialog shown.
    val uiState by viewModel.uiState.collectAsState()
    when (uiState) {
        // LOADING and LOADED render the same LoadingDialog; only isLoading and the loaded callback
        // differ.
        GameHostLMSViewModel.LMSUIState.LOADING -> LoadingDialog(
            model = viewModel,
            dialog = moduleInfo.loadingInfo,
            module = moduleInfo.module,
            isLoading = true,
            onBackButtonClicked = onBackButtonClicked
        )
        GameHostLMSViewModel.LMSUIState.LOADED -> LoadingDialog(
            model = viewModel,
            dialog = moduleInfo.loadingInfo,
            module = moduleInfo.module,
            isLoading = false,
            onLoadedButtonClicked = onLoadedButtonClicked,
            onBackButtonClicked = onBackButtonClicked
        )
        // A null fail message falls back to the out-of-chances string.
        GameHostLMSViewModel.LMSUIState.RETRY -> RetryDialog(
            retryText = viewModel.lmsTutorialFailMessage
                ?: stringResource(R.string.label_you_are_out_of_chances),
            onRetryClicked = onRetryClicked,
            onBackButtonClicked = onBackButtonClicked
        )
        GameHostLMSViewModel.LMSUIState.COMPLETED -> {
            // With no next modules the finish dialog appears; otherwise only the first entry of
            // nextModules is offered.
            if (moduleInfo.nextModules.isEmpty())
                FinishDialog(
                    dialog = moduleInfo.finishInfo,
                    onNextClicked = onFinishDialogClicked,
                    onBackButtonClicked = onBackButtonClicked
                )
            else
                NextModuleDialog(
                    module = moduleInfo.nextModules[0],
                    onNextModuleClicked = onNextModuleClicked,
                    onBackButtonClicked = onBackButtonClicked
                )
        }
        GameHostLMSViewModel.LMSUIState.NO_INTERNET_ERROR -> LmsModuleNoInternetDialog(
            iconRes = R.drawable.ic_no_wifi,
            title = stringResource(R.string.label_no_internet),
            description = stringResource(R.string.lms_lost_internet_description),
            onRetryClicked = onErrorRetryClicked,
            onBackButtonClicked = onErrorBackClicked
        )
        // The title is the view model's progress-update error message, falling back to the
        // no-internet label when it is null.
        GameHostLMSViewModel.LMSUIState.GENERIC_ERROR -> LmsModuleGenericErrorDialog(
            iconRes = R.drawable.ic_no_wifi_small,
            title = viewModel.lmsUpdateProgressErrorMessage ?: stringResource(R.string.label_no_internet),
            description = stringResource(R.string.lms_generic_error_suggestions),
            onRetryClicked = onErrorRetryClicked,
            onBackButtonClicked = onErrorBackClicked
        )
        else -> {}
    }
}
