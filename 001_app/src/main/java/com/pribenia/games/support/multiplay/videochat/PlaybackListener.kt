/*
 * Callbacks a video-chat backend calls for peers joining and leaving, connection changes, a libGDX
 * Texture for each peer, audio and video state strings with an optional message, and audio levels.
 */
package com.pribenia.games.support.multiplay.videochat

import com.badlogic.gdx.graphics.Texture

interface PlaybackListener {

    fun peerJoined(pid: String)

    fun peerLeft(pid: String)

    fun connected()

    fun disconnected()

    fun onTexture(
        pid: String,
        texture: Texture
    )

    fun onStreamStateChange(
        pid: String,
        audioState: String,
        videoState: String,
        message: String? = null
    )

    fun playerAudioLevel(playerId: String, audioLevel: Double)

}
