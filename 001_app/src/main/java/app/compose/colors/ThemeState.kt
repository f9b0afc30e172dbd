package app.compose.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.pribenia.app.compose.theme.Theme

object ThemeState {
    /**
     * Declared as val with a delegate, so it has no setter and always reads DARK.
     */
    val theme by mutableStateOf(value = Theme.DARK)

    val colors: ThemeColors
        /**
         * Comes from a composition local, so it can be read only inside composition.
         */
        @Composable get() = LocalMegaColors.current
}
