/*
 * Holds two composable lambdas as shared single instances: one draws a close icon described as
 * "Back", and the other takes tab positions and draws nothing.
 */
package app.tournament

import androidx.compose.material.Icon
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pribenia.app.R

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_close_white_24dp), "Back")
    }
    val lambda2: @Composable (List<TabPosition>) -> Unit = {

    }
}
