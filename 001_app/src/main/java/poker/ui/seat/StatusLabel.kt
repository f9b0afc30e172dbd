/*
 * Shows a seat's status text, such as folded, away or busted, chosen from the fold flag, the last
 * reported player status and a busted flag. Every input change goes through refresh, which picks
 * one text and style and hides the label when nothing applies. Styles come from a shared
 * StyleHolder whose folded style exists only after its asset loader notifies listeners.
 */
package poker.ui.seat

import app.asset.AssetLoader
import app.common.PlayerUpdate
import app.common.Toggleable
import app.scene.support.fromRgb888
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.social.components.LabelStyles
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import kotlin.properties.Delegates
import widgets.MegaLabel
import widgets.MegaLabel.MegaLabelStyle

class StatusLabel(private val styles: StyleHolder) : MegaLabel("", MegaLabelStyle(styles.components.defaultLabelStyle)), PlayerStatusComponent {

    private var status: PlayerStatus = PlayerStatus.SPECTATING
    private var ingame = false
    private var busted = false

    private var listener: ((String) -> PlayerStatusComponent?)? = null

    // The label is refreshed whenever the fold state actually changes
    var isFolded: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) refresh()
    }

    init {
        setAlignment(labelAlignment)
    }
    /**
     * Checks run in priority order: folded, then left match, sitting out, waiting and busted. So
     * folded with LEFT_MATCH shows Folded, and SIT_OUT while in game shows Away.
     */
    private fun refresh() {
        val visible: Boolean = if ( isFolded ) {
            setText("Folded")
            style = styles.foldedLabelStyle
            true
        } else if (status == PlayerStatus.LEFT_MATCH) {
            setText("Left")
            style = styles.components.leftLabelStyle
            true
        } else if (status == PlayerStatus.SIT_OUT ) {
            if( ingame ) {
                setText("Away")
                style = styles.components.awayLabelStyle
            } else {
                setText("Sitting Out")
                style = styles.components.alteTixLabelStyle
            }
            true
        } else if (status == PlayerStatus.WAITING) {
            setText("Next Round")
            style = styles.components.waitingLabelStyle
            true
        } else if (busted) {
            setText("Busted")
            style = styles.components.leftLabelStyle
            true
        } else {
            setText("")
            false
        }
        setVisible(visible)
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
        this.status = status
        this.ingame = isIngame

        refresh()
    }

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        listener = provider
    }

    override fun applyData(data: PlayerUpdate) {
        // Only Toggleable updates are accepted, and the toggle marks the player busted. Any other
        // type throws IllegalArgumentException.
        if (data is Toggleable) {
            busted = data.isToggled
            refresh()
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    override fun reset() {
        // refresh is called explicitly because assigning false to an isFolded that is already
        // false does not fire the observer.
        isFolded = false
        refresh()
    }

    class StyleHolder(loader: AssetLoader) {

        val components = LabelStyles(loader)

        /**
         * Set by the asset loader listener. Reading it before that listener runs throws, and
         * refresh reads it for any folded seat.
         */
        lateinit var foldedLabelStyle: MegaLabelStyle

        init {
            loader.addListener { initFoldedStyle(this@StyleHolder) }
        }

        private fun initFoldedStyle(holder: StyleHolder) {
            val labelStyle = MegaLabelStyle(holder.components.defaultLabelStyle)
            labelStyle.fontColor = fromRgb888(0xdd4c62)
            holder.foldedLabelStyle = labelStyle
        }

    }

    companion object {
        private var labelAlignment = Align.center
    }

}
