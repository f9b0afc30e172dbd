/*
 * Routes audio events from an EventBus to an AudioFacade. subscribe registers one listener for
 * SoundEvent and MusicEvent, and that listener captures the identifier it was given. dispatch
 * compares that identifier with the shared identifierFilter on every event and drops the event
 * unless the two are equal. A passing sound event is always played. A music event is played,
 * paused or stopped according to its type, preferring the attached object over its name.
 */
package app.audio

import com.pribenia.games.engine.sound.events.AudioEventType
import events2.Event
import events2.EventBus
import events2.EventListener
import game.audio.MusicEvent
import game.audio.SoundEvent

/**
 * Listens to an EventBus and forwards sound and music events
 * to the appropriate playing, pausing or stopping operations.
 */
class AudioEventRouter(private val gameAudioPlayer: AudioFacade) {
    /**
     * Read on every dispatch, so changing it after subscribing takes effect for the next event on
     * every subscription.
     */
    var identifierFilter: String = ""

    private fun dispatch(event: Event, identifier: String) {
        if (identifier != identifierFilter) {
            return
        }

        when (event) {
            is SoundEvent -> {
                playTrack(event)
            }

            is MusicEvent -> {
                // Music events of any other AudioEventType fall through to the empty branch and
                // are ignored.
                when (event.eventType) {
                    AudioEventType.PLAY -> {
                        play(event)
                    }

                    AudioEventType.PAUSE -> {
                        pause(event)
                    }

                    AudioEventType.STOP -> {
                        stop(event)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    private fun pause(event: MusicEvent) {
        val music = event.music
        if (music != null) {
            gameAudioPlayer.pauseMusic(music)
        } else {
            // With no music object attached, the name must be non-null, or !! throws
            // NullPointerException; play and stop follow the same rule.
            gameAudioPlayer.pauseMusic(event.name!!)
        }
    }

    private fun play(event: MusicEvent) {
        val music = event.music
        if (music != null) {
            gameAudioPlayer.playMusic(music, event.startVolume, event.endVolume, event.loop)
        } else {
            gameAudioPlayer.playMusic(event.name!!, event.startVolume, event.endVolume, event.loop)
        }
    }

    private fun playTrack(event: SoundEvent) {
        // Prefers the attached sound object and falls back to the name, which then must be
        // non-null.
        if (event.sound != null) {
            gameAudioPlayer.playSound(event.sound, event.volume, event.endVolume, event.startVolume, event.loop)
        } else {
            gameAudioPlayer.playSound(event.name!!, event.volume, event.endVolume, event.startVolume, event.loop)
        }
    }

    private fun stop(event: MusicEvent) {
        val music = event.music
        if (music != null) {
            gameAudioPlayer.stopMusic(music)
        } else {
            gameAudioPlayer.stopMusic(event.name!!)
        }
    }

    fun subscribe(identifier: String, handler: EventBus) {
        handler.subscribe(
            arrayOf<Class<out Event>>(SoundEvent::class.java, MusicEvent::class.java),
            object : EventListener<Event> {
                // Each subscription keeps its own identifier, but all of them compare it against
                // the one identifierFilter.
                override fun onEvent(event: Event) = dispatch(event, identifier)
            }
        )

    }
}
