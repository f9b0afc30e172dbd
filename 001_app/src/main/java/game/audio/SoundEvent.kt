/*
 * Wraps a libGDX Sound as an audio event; the constructor keeps only the sound, while outside code
 * may change volume and can only read the other values.
 */
package game.audio

import com.badlogic.gdx.audio.Sound
import com.pribenia.games.engine.sound.events.AudioEventType
import events2.AudioEvent

class SoundEvent : AudioEvent {
    val sound: Sound
    val name: String? = null
    var volume: Float? = null
    var startVolume: Float? = null
        private set
    var endVolume: Float? = null
        private set
    var loop: Boolean? = null
        private set
    constructor(type: AudioEventType, sound: Sound) {
        this.sound = sound
    }
}
