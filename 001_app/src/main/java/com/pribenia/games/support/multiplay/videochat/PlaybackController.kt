/*
 * Declares the controls a video-chat backend offers, keyed by peer id: muting a peer's audio or
 * video, setting a peer's volume, muting the local user, showing the local preview and turning
 * video off. Audio and video state can be queried as strings, and events come back through the
 * registered PlaybackListener.
 */
package com.pribenia.games.support.multiplay.videochat

open interface PlaybackController {

    fun setPlaybackListener(playbackListener: PlaybackListener)

    fun muteAudio(
        pid: String,
        mute: Boolean,
        ctx: Map<String, Any>? = null
    )

    fun setVolume(
        pid: String,
        volume: Int
    )

    fun muteVideo(
        pid: String,
        mute: Boolean,
        ctx: Map<String, Any>? = null
    )

    fun getAudioState(pid: String): String

    fun getVideoState(pid: String): String

    fun disableVideoFeature()

    fun showLocalVideo(value: Boolean)

    fun muteSelfAudio(
        mute: Boolean,
        ctx: Map<String, Any>? = null
    )

    fun muteSelfVideo(
        mute: Boolean,
        ctx: Map<String, Any>? = null
    )

}
