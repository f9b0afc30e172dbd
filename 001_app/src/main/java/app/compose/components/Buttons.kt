/*
 * A set of Compose Material buttons for the app. Each public variant picks a ButtonColors from
 * theme or fixed colors and passes it on with the shared loading, enabled, progress and padding
 * arguments. Filled variants reach rootButton, either through baseButton, which turns drawable ids
 * into 16dp icon slots, or directly with fixed social icons. buttonOutlined reaches the private
 * BaseOutlinedButton instead. Both renderers wrap a Material button in ButtonContainer, append
 * loadingPlaceholder(isLoading) to the caller's modifier, and hand the label, progress flag and
 * icon slots to ButtonContent.
 */
package app.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import buttons.ButtonContent
import common.ButtonContainer
import common.SocialButtonTrailingIcon
import app.compose.colors.AppTheme
import theme.DarkGray
import theme.FacebookBlue
import theme.Green
import theme.GreenContent
import theme.White
import ui.ButtonRippleTheme
import ui.loadingPlaceholder

/**
 * Turns optional drawable resources into icon slots for rootButton. The color wrappers below all
 * pass through here.
 */
@Composable
fun baseButton(
    text: String,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes leadingIconRes: Int? = null,
    @DrawableRes trailingIconRes: Int? = null,
    onClick: () -> Unit
) {
    // The arguments before leadingIcon are passed by position, so they depend on rootButton
    // keeping the same parameter order.
    rootButton(
        text,
        colors,
        modifier,
        isLoading,
        enabled,
        inProgress,
        elevation,
        contentPadding,
        leadingIcon = {
            leadingIconRes?.let {
                // The slot lambda is passed even when the id is null. It then emits nothing, so
                // the slot renders empty.
                Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp))
            }
        },
        trailingIcon = {
            trailingIconRes?.let {
                // The trailing slot uses the same 16dp sizing and null handling as the leading
                // one.
                Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp))
            }
        },
        onClick = onClick
    )
}

/**
 * Outlined variant used only by buttonOutlined. It draws its border from the content color in
 * colors.
 */
@Composable
private fun BaseOutlinedButton(
    text: String,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    onClick: () -> Unit
) {
    ButtonContainer {
        // RoundedCornerShape(50) means 50 percent corners, which gives the same pill ends as
        // CircleShape in rootButton.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.loadingPlaceholder(isLoading),
            enabled = enabled,
            shape = RoundedCornerShape(50),
            // the border follows the current content color of the button
            border = BorderStroke(ButtonDefaults.OutlinedBorderSize, colors.contentColor(enabled).value),
            colors = colors,
            contentPadding = contentPadding
        ) {
            // The two unnamed lambdas fill ButtonContent's leading and then trailing icon slots,
            // the same order rootButton passes them in.
            ButtonContent(
                text,
                inProgress,
                {
                    // A null resource leaves this slot empty. These icons are not resized, unlike
                    // the 16dp icons in baseButton.
                    leadingIconRes?.let {
                        Icon(painterResource(it), contentDescription = null)
                    }
                },
                {
                    trailingIconRes?.let {
                        Icon(painterResource(it), contentDescription = null)
                    }
                }
            )
        }
    }
}

/**
 * Filled button on the theme's dark color with onDark content. When disabled it uses the theme's
 * disabled and onDisabled colors, as buttonPrimary does.
 */
@Composable
fun buttonDark(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = AppTheme.colors.dark,
        disabledBackgroundColor = AppTheme.colors.disabled,
        contentColor = AppTheme.colors.onDark,
        disabledContentColor = AppTheme.colors.onDisabled
    )
    // This positional call relies on baseButton keeping this parameter order; the three adjacent
    // Boolean parameters would swap without a compile error.
    baseButton(
        text, colors, modifier, isLoading, enabled, inProgress, elevation, contentPadding,
        leadingIconRes, trailingIconRes, onClick
    )
}

/**
 * Filled button with the fixed DarkGray background but the theme's onPrimary content color. It
 * differs from buttonPrimary only in its background.
 */
@Composable
fun buttonDarkGray(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = DarkGray,
        disabledBackgroundColor = AppTheme.colors.disabled,
        contentColor = AppTheme.colors.onPrimary,
        disabledContentColor = AppTheme.colors.onDisabled
    )
    baseButton(
        text, colors, modifier, isLoading, enabled, inProgress, elevation, contentPadding,
        leadingIconRes, trailingIconRes, onClick
    )
}

/**
 * Social sign-in button with a fixed Facebook icon and SocialButtonTrailingIcon. It takes no icon
 * ids and calls rootButton directly, so its icon is not resized to 16dp. Its default padding is
 * 24dp horizontal and 12dp vertical, not ButtonDefaults.ContentPadding.
 */
@Composable
fun buttonFacebook(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
    onClick: () -> Unit
) {
    // These colors do not come from the app theme. When disabled, the button turns DarkGray and
    // keeps white text at 0.6 alpha.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = FacebookBlue,
        disabledBackgroundColor = DarkGray,
        contentColor = White,
        disabledContentColor = White.copy(alpha = 0.6f)
    )
    // SocialButtonTrailingIcon is passed as the slot itself, so it has to be a @Composable () ->
    // Unit value.
    rootButton(
        text, colors, modifier, isLoading, enabled, inProgress, elevation, contentPadding,
        leadingIcon = {
            Icon(painterResource(R.drawable.ic_facebook), contentDescription = null)
        },
        trailingIcon = SocialButtonTrailingIcon,
        onClick = onClick
    )
}

/**
 * Same layout as buttonFacebook, with a fixed Google icon and a white background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun buttonGoogle(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = White,
        disabledBackgroundColor = White.copy(alpha = 0.6f),
        contentColor = Color.Black,
        disabledContentColor = GreenContent.copy(alpha = 0.6f)
    )
    // Provides ButtonRippleTheme as the ripple configuration for everything composed inside,
    // including the Material Button's press ripple. This is the only variant here that does so.
    // LocalRippleConfiguration is the reason the function opts into ExperimentalMaterialApi.
    CompositionLocalProvider(LocalRippleConfiguration provides ButtonRippleTheme) {
        rootButton(
            text, colors, modifier, isLoading, enabled, inProgress, elevation, contentPadding,
            leadingIcon = {
                Icon(painterResource(R.drawable.ic_google), contentDescription = null)
            },
            trailingIcon = SocialButtonTrailingIcon,
            onClick = onClick
        )
    }
}

/**
 * Filled Green button with GreenContent text. When disabled, both colors stay the same at 0.6
 * alpha instead of switching to the theme's disabled colors.
 */
@Composable
fun buttonGreen(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Green,
        disabledBackgroundColor = Green.copy(alpha = 0.6f),
        contentColor = GreenContent,
        disabledContentColor = GreenContent.copy(alpha = 0.6f)
    )
    baseButton(
        text, colors, modifier, isLoading, enabled, inProgress, elevation, contentPadding,
        leadingIconRes, trailingIconRes, onClick
    )
}

/**
 * The only public entry to BaseOutlinedButton, and it takes no elevation. borderColor becomes the
 * content color, so it colors both the label and the outline. Because borderColor comes after
 * onClick, a trailing lambda would bind to borderColor. Callers therefore pass onClick as a named
 * or positional argument.
 */
@Composable
fun buttonOutlined(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    onClick: () -> Unit,
    borderColor: Color = AppTheme.colors.primary
) {
    // When disabled, the content color becomes onDisabled. Since BaseOutlinedButton builds its
    // border from contentColor(enabled), the outline changes with it.
    val colors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Black,
        contentColor = borderColor,
        disabledContentColor = AppTheme.colors.onDisabled
    )
    BaseOutlinedButton(
        text, colors, modifier, isLoading, enabled, inProgress, contentPadding,
        leadingIconRes, trailingIconRes, onClick
    )
}

/**
 * Filled button in the theme's primary color with onPrimary content, using the theme's disabled
 * and onDisabled colors when disabled.
 */
@Composable
fun buttonPrimary(
    text: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    onClick: () -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = AppTheme.colors.primary,
        disabledBackgroundColor = AppTheme.colors.disabled,
        contentColor = AppTheme.colors.onPrimary,
        disabledContentColor = AppTheme.colors.onDisabled
    )
    baseButton(
        text, colors, modifier, isLoading, enabled, inProgress, elevation, contentPadding,
        leadingIconRes, trailingIconRes, onClick
    )
}

/**
 * The filled renderer behind every variant except buttonOutlined. Both icon slots default to empty
 * lambdas, so a caller that passes none gets no icons. The caller's modifier keeps its own
 * settings, and loadingPlaceholder(isLoading) is appended to its chain.
 */
@Composable
fun rootButton(
    text: String,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    ButtonContainer {
        Button(
            onClick = onClick,
            modifier = modifier.loadingPlaceholder(isLoading),
            // clicks are blocked while the button shows progress
            enabled = enabled && !inProgress,
            elevation = elevation,
            shape = CircleShape,
            colors = colors,
            contentPadding = contentPadding
        ) {
            // ButtonContent gets the same inProgress flag that disables the Button above, so the
            // displayed progress and clickability change together. For example, enabled = true
            // with inProgress = true gives the Button enabled = false while ButtonContent still
            // receives inProgress = true.
            ButtonContent(text, inProgress, leadingIcon, trailingIcon)
        }
    }
}
