/*
 * Holds the fields of a music audio event; all six start null and have private setters, so code
 * outside this class can only read them.
 */
package game.audio

import com.badlogic.gdx.audio.Music
import com.pribenia.games.engine.sound.events.AudioEventType
import events2.AudioEvent

class MusicEvent : AudioEvent {
    var eventType: AudioEventType? = null
        private set
    var music: Music? = null
        private set
    var name: String? = null
        private set
    var startVolume: Float? = null
        private set
    var endVolume: Float? = null
        private set
    var loop: Boolean? = null
        private set

}
