package audio

import app.assets.GameAssets
import app.di.DiContainer
import com.badlogic.gdx.audio.Sound

/**
 * The rummy table's sounds: each call plays one of the sounds that [GameAssets] loads. The assets
 * are read on each call, so the manager may be built before they have finished loading.
 */
class AudioManager(private val di: DiContainer) {
    private val assets: GameAssets get() = di.resolve(GameAssets::class.java)
    private var muted = false

    private fun play(sound: Sound) {
        if (!muted) sound.play()
    }

    /** A card in hand is selected or put down. */
    fun play() = play(assets.cardSelectSound)

    fun playPickSound() = play(assets.cardPickSound)

    fun playDiscardSound() = play(assets.cardSelectSound)

    fun playClick() = play(assets.btnClickedSound)

    fun playShow() = play(assets.showClickedSound)

    fun playValidGroup() = play(assets.validSetSound)

    /** A popup opens. */
    fun playSound() = play(assets.toastSound)

    /** The joker slides out from under the stock. */
    fun beginSlide() = play(assets.jokerPlaceSound)

    /** The cards are dealt. */
    fun startAnimations() = play(assets.distributeSound)

    fun resetAnimations() {
        assets.distributeSound.stop()
    }

    /** The round's result is shown. */
    fun onGameFinished() = play(assets.winSound)

    /** The table is cleared for the next round. */
    fun onTableReset() {
        assets.winSound.stop()
    }

    /** The debug key mutes or unmutes the table. */

    fun onDebugKey() {
        muted = !muted
    }
}
