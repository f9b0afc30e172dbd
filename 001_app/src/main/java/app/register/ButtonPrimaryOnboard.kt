package app.register

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.colors.ThemeState
import app.compose.components.baseButton

/**
 * enabled defaults to false, so callers must pass true to make the button clickable. The disabled
 * background is a fixed dark grey, not a theme colour.
 */
@Composable
fun ButtonPrimaryOnboard(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    visible: Boolean = true,
    isLoading: Boolean = false,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    icon: Int? = null,
    textIcon: Int? = null,
    onClick: () -> Unit
) = baseButton(
    text,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = ThemeState.colors.primary(),
        contentColor = ThemeState.colors.onPrimary(),
        disabledBackgroundColor = Color(0xFF222222),
        disabledContentColor = ThemeState.colors.disabledOnPrimary(),
    ),
    modifier,
    isLoading = isLoading,
    enabled = enabled && visible,
    elevation = elevation,
    contentPadding = contentPadding,
    leadingIconRes = icon,
    trailingIconRes = textIcon,
    onClick = onClick
)
