/*
 * Shows a centered "Dropped" or "Finished" label for a player and hides itself otherwise.
 * applyData and updatePlayerStatus both store their input and then call updateText, which picks
 * text, colour and visibility from the dropped and finished flags only. setSiblingProvider looks
 * up the sibling score component, and act hides that component's indicator while either flag is
 * set.
 */
package app.ui.status

import app.scene.support.fromRgb888

import app.asset.AssetLoader
import app.common.PlayerUpdate
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.social.components.PWOdometerComponent
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import com.pribenia.games.engine.social.preBuilt.DefaultPWComponent
import model.person.PersonData
import widgets.MegaLabel

class StatusLabel(private val statusStyle: Style) : MegaLabel("", statusStyle.font), PlayerStatusComponent {

    private var showing: Boolean = false
    private var inGame = false
    private var dropped: Boolean = false
    private var finished: Boolean = false
    private var odometer: PWOdometerComponent? = null

    private var componentLookup: ((String)->PlayerStatusComponent?)? = null

    private var status: PlayerStatus = PlayerStatus.SPECTATING

    init {
        setAlignment(Align.center)
        // The fixed 60 by 10 box with centered alignment keeps the text centered in the same area
        // whatever the word.
        setSize(60f,10f)
    }

    private fun updateText() {
        // Dropped is checked first, so a player both dropped and finished shows "Dropped" in the
        // dropped colour.
        val visible = when {
            dropped     -> {
                setText("Dropped")
                style.fontColor = statusStyle.droppedColor
                true
            }
            finished    -> {
                setText("Finished")
                style.fontColor = statusStyle.finishedColor
                true
            }
            else -> { setText(""); false }
        }

        isVisible = visible
    }

    class Style(loader: AssetLoader) {

        // Resources
        var font: MegaLabel.MegaLabelStyle = FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOLD, 12, 0xCCCCCC.fromRgb888())

        // Colors
        val warningColor:   Color = 0xF2B600.fromRgb888()
        val textColor:      Color = 0xDF3F57.fromRgb888()
        val shadowColor:    Color = 0xDF3F57.fromRgb888()
        val accentColor:    Color = 0xFBD058.fromRgb888()
        val droppedColor:   Color = 0xDF3F57.fromRgb888()
        val finishedColor:  Color = 0x13BF69.fromRgb888()
    }

    override fun act(delta: Float) {
        super.act(delta)

        // Runs on every act call, so the indicator stays hidden while either flag holds; nothing
        // here shows it again once the flags clear.
        if (dropped || finished) odometer?.setIndicatorVisible(false)
    }

    override fun setSiblingProvider(value: ((String) -> PlayerStatusComponent?)?) {
        componentLookup = value

        // The safe cast yields null when the sibling is missing or of another type, and a null
        // provider also clears it, leaving act with nothing to hide.
        odometer = value?.invoke(DefaultPWComponent.SCORE.name) as? PWOdometerComponent
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
        // Status and in-game state are only stored; updateText does not read them.
        this.status = status
        this.inGame = isIngame
        updateText()
    }

    override fun applyData(data: PlayerUpdate) {
        // Throws IllegalArgumentException for any PlayerUpdate that is not PersonData.
        require(data is PersonData)

        dropped     = data.isDropped
        finished    = data.isFinished
        // showing is stored but does not affect the text or visibility.
        showing     = data.isToggled

        updateText()
    }

    override fun reset() {}
}
