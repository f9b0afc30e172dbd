/*
 * Adds one trailing item to a lazy list that reflects the paging load state: a caller-supplied
 * loading composable, an error section with retry, or an end-of-list note.
 */
package com.pribenia.app.ktextensions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.pribenia.app.R
import app.compose.components.showSectionError
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import androidx.compose.foundation.layout.fillMaxWidth

fun LazyListScope.addPagingItems(
    pagingItems: LazyPagingItems<*>,
    appendLoading: @Composable LazyItemScope.() -> Unit,
    refreshLoading: @Composable LazyItemScope.() -> Unit,
) {
    // Conditions are checked in order, so a refresh in progress takes precedence over any append
    // state; a refresh error matches no branch and the item renders nothing.
    item {
        when {
            pagingItems.loadState.refresh is LoadState.Loading -> refreshLoading()
            pagingItems.loadState.append is LoadState.Loading -> appendLoading()
            pagingItems.loadState.append is LoadState.Error -> {
                spacer12()
                showSectionError {
                    // retry() asks the paging source to repeat the failed load; the item changes
                    // again as the load state updates.
                    pagingItems.retry()
                }
                spacer12()
            }
            pagingItems.loadState.append is LoadState.NotLoading -> {
                // The end note shows only when pagination has ended and there are no items at all,
                // so a non-empty finished list gets no trailing text.
                if (pagingItems.loadState.append.endOfPaginationReached && pagingItems.itemCount == 0) {
                    spacer16()
                    Text(
                        text = stringResource(R.string.label_you_have_reached_the_end),
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeState.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = Typography.valueMedium,
                    )
                    spacer12()
                }
            }
        }
    }
}
