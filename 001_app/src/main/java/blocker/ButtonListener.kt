/*
 * Single-method callback that is told which blocker button type was clicked.
 */
package blocker

import com.pribenia.games.engine.igc.blockerIgc.models.ButtonType

fun interface ButtonListener {
    fun onButtonClick(buttonType: ButtonType)
}
