package app.referearn.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.compose.colors.Typography
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import e2.g_2
import t0.h_2
import w.c0_2
import androidx.compose.foundation.lazy.LazyItemScope

class SuggestionCardItem(private val response: ReferAndEarnStepResponse) {
    @Composable
    fun content(item: LazyItemScope) {
        // Passed to three padding arguments while the remaining one stays zero, so one side has no
        // padding.
        val padding = 12f
        Text(
            text = response.suggestionCard.cardTitle,
            style = Typography.subtitleMedium,
            modifier = c0_2.m(h_2.p0, g_2.g(padding), 0.0f, g_2.g(padding), g_2.g(padding), 2, null)
        )
    }
}
