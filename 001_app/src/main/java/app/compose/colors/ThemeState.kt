package app.compose.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.pribenia.app.compose.theme.Theme

object ThemeState {
    /**
     * Declared as val with a delegate, so it has no setter and always reads DARK.
     */
    val theme by mutableStateOf(value = Theme.DARK)

    val colors: AppColors
        /**
         * Comes from a composition local, so it can be read only inside composition.
         */
        @Composable get() = LocalThemeColors.current
}

/** The palette that ThemeState.colors reads: the app's dark palette unless a screen provides another. */
val LocalThemeColors = staticCompositionLocalOf { AppTheme.colors }
