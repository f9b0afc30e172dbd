package com.pribenia.games.engine.sound.events

/**
 * The different [AudioEventType] that clients can trigger on audio.
 */
enum class AudioEventType {
    /**
     * Used to play audio.
     */
    PLAY,

    /**
     * Used to pause audio.
     */
    PAUSE,

    /**
     * Used to stop audio.
     */
    STOP
}
