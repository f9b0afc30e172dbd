/*
 * Base label that shows a player's turn or seat status. Turn data, status changes and tab activity
 * each store their part of the state and then call refresh, which chooses the dim or bright style
 * and the text; subclasses supply text through textFor only while a round is ongoing and the
 * player is playing.
 */
package tablelabel

import app.asset.AssetLoader
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.config2.GameConfig
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.support.multiplay.cf.TableStatus
import zennolor.TurnIndicator
import widgets.MegaLabel

abstract class TurnStatusLabel(private val myStyle: TurnStatusStyle) : MegaLabel("", myStyle.dimStyle), ActiveTabAware {
    private var baseText: String? = null
    private var isCurrentTurn: Boolean = false
    private var activeTab: Boolean = false
    private var playerStatus: PlayerStatus = PlayerStatus.UNKNOWN
    private var tableStatus: TableStatus = TableStatus.NEW_ROUND_INITIALIZATION
    /**
     * Kept so subclasses that overwrite the text temporarily can restore the last refreshed value.
     */
    private var displayedText: String = ""

    init {
        // Wide layouts keep the label's default wrapping and alignment.
        if (!GameConfig.isRatioWide) {
            setWrap(true)
            setAlignment(Align.center)
        }
    }

    /**
     * Example: ONGOING_ROUND, PLAYING, own turn and tab inactive give the bright style and
     * textFor's text; if textFor returns null, "Waiting" is shown. Any other table status shows
     * the seat status in the dim style.
     */
    private fun refresh() {

        if (tableStatus != TableStatus.ONGOING_ROUND) {
            style = myStyle.dimStyle
            displayedText = statusLabel(playerStatus)
        } else if (playerStatus == PlayerStatus.PLAYING) {
            val activeTurn = isCurrentTurn && !activeTab()
            style = if (activeTurn) myStyle.brightStyle else myStyle.dimStyle
            displayedText = textFor(isCurrentTurn, activeTab()) ?: statusLabel(playerStatus)
        } else {
            style = myStyle.dimStyle
            displayedText = statusLabel(playerStatus)
        }
        setText(displayedText)
    }

    override fun onDataChanged(data: TurnIndicator) {
        isCurrentTurn = data.turnConfig.isSelfTurn()
        refresh()
    }

    override fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus) {
        this.playerStatus = playerStatus
        this.tableStatus = tableStatus
        refresh()
    }

    override fun setTabActive(value: Boolean) {
        activeTab = value
        refresh()
    }

    private fun statusLabel(playerStatus: PlayerStatus): String {
        // PLAYING and every other unlisted status map to "Waiting".
        return when (playerStatus) {
            PlayerStatus.SIT_OUT -> "Sitting out"
            PlayerStatus.SPECTATING -> "Spectating"
            else -> "Waiting"
        }
    }

    protected fun getBaseText(): String? = baseText

    protected fun getDisplayedText(): String = displayedText

    protected fun setBaseText(text: String?) {
        this.baseText = text
    }

    /**
     * Open so subclasses can change which tab state refresh and textFor see.
     */
    open fun activeTab(): Boolean {
        return activeTab
    }

    class TurnStatusStyle(loader: AssetLoader) {
        val dimStyle = createStyleFromFont(
            font = DefaultFont.GOTHAM_ROUNDED_MEDIUM,
            size = 9,
            color = 0xFFFFFF.fromRgb888(0.6f),
        )
        val brightStyle = createStyleFromFont(
            font = DefaultFont.GOTHAM_ROUNDED_MEDIUM,
            size = 9,
            color = 0xFFFFFF.fromRgb888(),
        )
    }

    abstract fun textFor(isCurrentTurn: Boolean, isActiveTab: Boolean): String?
}
