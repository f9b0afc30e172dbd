/*
 * Supplies loading-state lambdas for lazy lists. One draws a divider and a bordered player tile
 * preview, and the other stacks ten previews.
 */
package app.arena.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.compose.colors.ThemeState
import app.compose.components.PlayerTilePreview
import app.compose.components.spacer12

object PagingStateComposables {
    val loadingLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(color = ThemeState.colors.divider)
        spacer12()
        PlayerTilePreview(showBorder = true)
        spacer12()
    }
    val repeatedLoadingLambda: @Composable LazyItemScope.() -> Unit = {
        repeat(10) {
            // Skipping the divider on the first pass puts dividers only between tiles, giving nine
            // dividers for ten tiles.
            if (it != 0) {
                Divider(color = ThemeState.colors.divider)
                spacer12()
            }
            PlayerTilePreview(showBorder = true)
            spacer12()
        }
    }
}
