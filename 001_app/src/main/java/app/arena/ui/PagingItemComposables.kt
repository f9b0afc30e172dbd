/*
 * Provides a header lambda that calls spacer28 and an indexed lambda that draws a placeholder
 * ArenaItem for lazy lists.
 */
package app.arena.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.components.ArenaItem
import app.compose.components.spacer28
import app.compose.emptyAction
import kotlin.random.Random

object PagingItemComposables {
    val headerItemLambda: @Composable LazyItemScope.() -> Unit = {
        spacer28()
    }
    /**
     * The index is unused; isFreePlayAction is drawn at random on each composition, so an item may
     * change between recompositions.
     */
    val randomItemsLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
        ArenaItem(
            isPlaceHolder = true,
            title = "Title XXXX",
            subtitle = "Subtitle XXXX",
            avatarUrl = "",
            imageUrl = "",
            isFreePlayAction = Random.nextBoolean(),
            onClick = emptyAction
        )
    }
}
