/*
 * Plays sounds by wrapping each one in a PLAY SoundEvent with a volume and publishing it on the
 * event bus. Each named method picks one fixed SoundBank sound; for example, playCardDeal uses
 * allIn.
 */
package app.core

import com.badlogic.gdx.audio.Sound
import com.pribenia.games.engine.sound.events.AudioEventType
import events2.EventBus
import game.audio.SoundEvent

class SoundPlayer(private val manager: SoundBank,private val eventHandler: EventBus) {

    private var volume = .5f

    /**
     * The default volume is the 0.5 field.
     */
    fun playSound(sound: Sound, soundVol: Float = volume){
        val s = SoundEvent(AudioEventType.PLAY, sound);
        s.volume = soundVol
        eventHandler.publish(s)
    }

    fun playCardDeal() {
        playSound(manager.allIn)
    }

    fun playChipStack() {
        playSound(manager.button)
    }

    fun playButtonClick() {
      playSound(manager.cardSwitch)
    }

    fun playWin() {
        playSound(manager.check)
    }

    fun playLose() {
        playSound(manager.fold)
    }

    fun playAlert() {
        // The alert plays at 0.1, quieter than the default.
        playSound(manager.raise,.1f)
    }

    fun playTimerTick() {
        playSound(manager.stackMove)
    }

    fun playMove() {
        playSound(manager.win)
    }

}
