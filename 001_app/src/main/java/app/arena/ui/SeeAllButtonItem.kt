/*
 * Composable list item that draws an ArenaItemButton from the response's seeAllButtonInfo and
 * passes the given onClick through as its button handler.
 */
package app.arena.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pribenia.app.datalayer.mapi.garbezo.ArenaResponse

class SeeAllButtonItem(
    private val result: ArenaResponse,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ArenaItemButton(
            componentV2 = result.seeAllButtonInfo,
            onBtnClick = onClick,
        )
    }
}
