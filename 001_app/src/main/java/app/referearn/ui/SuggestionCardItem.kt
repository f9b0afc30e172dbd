/*
 * Composable lazy-list item that shows the suggestion card's title from the response. The
 * LazyItemScope argument is not used.
 */
package app.referearn.ui

import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.Typography
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import androidx.compose.foundation.lazy.LazyItemScope

class SuggestionCardItem(private val response: ReferAndEarnStepResponse) {
    @Composable
    fun content(item: LazyItemScope) {
        // A single value of 12, turned into dp, pads the start, end and bottom, while the top gets
        // no padding.
        val padding = 12f
        Text(
            text = response.suggestionCard.cardTitle,
            style = Typography.subtitleMedium,
            modifier = Modifier.padding(start = padding.dp, end = padding.dp, bottom = padding.dp)
        )
    }
}
