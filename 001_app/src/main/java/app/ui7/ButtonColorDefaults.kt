/*
 * Builds the app's button colour set for plain, outline, action sheet and outline action sheet
 * buttons, and fills every slot the caller leaves out from the current theme. Callers override
 * single colours by name. All other colours fall back to ThemeState, which is read when the
 * composable runs.
 */
package app.ui7

import androidx.compose.material.AppButtonColors
import androidx.compose.material.AppButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.colors.BrandColors
import app.compose.colors.ThemeState

object ButtonColorDefaults {
    /**
     * Two defaults are built from earlier parameters. The outline action sheet disabled colours
     * copy the chosen background or unselected colour and replace its alpha rather than multiply
     * it. So the default disabled background is buttonDisabledContent at ContentAlpha.disabled,
     * not at 0.54 times that. Overriding the base colour also changes its disabled default.
     */
    @Composable
    fun buttonColors(
        backgroundColor: Color = ThemeState.colors.buttonBackground,
        contentColor: Color = ThemeState.colors.buttonContent,
        disabledBackgroundColor: Color = ThemeState.colors.buttonDisabledBackground,
        disabledContentColor: Color = ThemeState.colors.buttonDisabledContent,
        accessException: Color = BrandColors.swatch21,
        loadingIndicatorColor: Color = ThemeState.colors.buttonContent,
        // Outline Button
        outlineBackgroundColor: Color = ThemeState.colors.outlineBackground,
        outlineContentColor: Color = ThemeState.colors.buttonDisabledContent,
        outlineDisabledBackgroundColor: Color = ThemeState.colors.buttonContent,
        outlineDisabledContentColor: Color = ThemeState.colors.buttonDisabledContent,
        // Action sheet
        actionSheetBackgroundColor: Color = ThemeState.colors.buttonDisabledContent,
        actionSheetDisabledBackgroundColor: Color = ThemeState.colors.buttonContent,
        actionSheetContentColor: Color = ThemeState.colors.actionSheetContent,
        actionSheetDisabledContentColor: Color = ThemeState.colors.actionSheetDisabledContent,
        actionSheetLoadingIndicatorColor: Color = ThemeState.colors.buttonContent,
        // Outline action sheet
        outlineActionSheetBackgroundColor: Color =
            ThemeState.colors.buttonDisabledContent.copy(alpha = 0.54f),
        outlineActionSheetDisabledBackgroundColor: Color =
            outlineActionSheetBackgroundColor.copy(alpha = ContentAlpha.disabled),
        outlineActionSheetContentColor: Color = ThemeState.colors.outlineBackground,
        outlineActionSheetUnselectedContentColor: Color =
            ThemeState.colors.buttonDisabledContent.copy(alpha = 0.54f),
        outlineActionSheetDisabledContentColor: Color =
            outlineActionSheetUnselectedContentColor.copy(alpha = ContentAlpha.disabled),
        outlineActionSheetLoadingIndicatorColor: Color = ThemeState.colors.outlineBackground
    ): AppButtonColors {
        // Arguments are passed by position, so they bind in the order of
        // AppButtonDefaults.buttonColors's own parameters, which differs from the order declared
        // above. Any reordering or new colour here must follow that signature. Every argument is a
        // Color, so a colour in the wrong slot still compiles.
        return AppButtonDefaults
            .buttonColors(
                backgroundColor,
                contentColor,
                disabledBackgroundColor,
                outlineContentColor,
                outlineDisabledBackgroundColor,
                disabledContentColor,
                accessException,
                loadingIndicatorColor,
                outlineBackgroundColor,
                outlineActionSheetBackgroundColor,
                outlineActionSheetDisabledBackgroundColor,
                outlineActionSheetContentColor,
                outlineActionSheetUnselectedContentColor,
                outlineActionSheetDisabledContentColor,
                outlineActionSheetLoadingIndicatorColor,
                outlineDisabledContentColor,
                actionSheetBackgroundColor,
                actionSheetDisabledBackgroundColor,
                actionSheetContentColor,
                actionSheetDisabledContentColor,
                actionSheetLoadingIndicatorColor,
            )
    }
}
