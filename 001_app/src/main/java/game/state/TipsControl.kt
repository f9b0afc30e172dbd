/*
 * Lets callers show, hide, enable, pause and reset tips, and reach the TipManager when one exists.
 */
package game.state

import com.pribenia.games.poker.core.widgetsKt.tips.TipManager

interface TipsControl {
    fun showTips()
    fun hideTips()
    fun setTipsEnabled(enable: Boolean)
    fun getTipManager(): TipManager?
    fun setTipsVisible(enable: Boolean)
    fun setPaused(isPaused: Boolean)
    fun resetTips()
}
