/*
 * Adds nine lazy-row items, each drawn by PagingItemComposables.randomItemsLambda; the count stays
 * fixed whatever the data.
 */
package app.arena.ui

import androidx.compose.foundation.lazy.LazyListScope

internal object SpacerItem : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        renderSpacer(lazyRow)
    }

    fun renderSpacer(lazyRow: LazyListScope) {
        lazyRow.items(
            count = 9,
            itemContent = PagingItemComposables.randomItemsLambda,
        )
    }
}
