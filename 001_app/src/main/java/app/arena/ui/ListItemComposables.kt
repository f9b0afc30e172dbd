/*
 * Holds fixed Compose item lambdas for lazy lists. Two render nothing, two only call spacer6, and
 * an indexed one draws a placeholder expanded tile filled with dummy text. Being object
 * properties, each lambda is a single shared instance.
 */
package app.arena.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.compose.components.ArenaExpandedTiles
import app.compose.components.spacer6

object ListItemComposables {
    val itemEmptyLambda: @Composable LazyItemScope.() -> Unit = {}
    val itemBlankLambda: @Composable LazyItemScope.() -> Unit = {}
    val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        spacer6()
    }
    val itemFooterLambda: @Composable LazyItemScope.() -> Unit = {
        spacer6()
    }
    /**
     * The index is ignored, so every item renders the same placeholder tile with no-op click
     * handlers.
     */
    val itemsLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
        ArenaExpandedTiles(
            isPlaceHolder = true,
            annotatedTitle = AnnotatedString.Builder().apply {
                // The two parts are appended with no separator, so the title shows as one joined
                // string.
                append("clickableSummary")
                append("nonClickableSummary")
            }.toAnnotatedString(),
            imageUrl = "",
            gameTitle = "Game Name",
            onPlayerImage0Click = { },
            onPlayerImage1Click = {},
            player0ImageUrl = "",
            gameSubtitle = "Lorem long text wow",
            player1ImageUrl = "",
            onClickableTextClick = {},
            onClick = {}
        )
    }
}
