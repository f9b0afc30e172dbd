/*
 * Holds lazy list item lambdas for the sessions screen. One draws a spacer and a Header with the
 * live_now string. The other draws a spacer and a horizontally padded LiveActivityTilePreview with
 * shimmerPadding on.
 */
package app.sessions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.spacer12
import com.pribenia.app.R

object SessionComposables {

    val liveNowLambda:  @Composable LazyItemScope.() -> Unit = {
        spacer12()
        Header(stringResource(R.string.live_now))
    }

    val spacerLambda:  @Composable LazyItemScope.() -> Unit = {
            spacer12()
            LiveActivityTilePreview(
                modifier = Modifier.padding(horizontal = 12.dp),
                shimmerPadding = true,
            )
    }


}
