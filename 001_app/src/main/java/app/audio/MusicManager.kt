/*
 * Plays, pauses and stops libGDX Music, either directly or through a string key. Keyed calls look
 * up the entry, fill any null argument from its MusicSettings and then delegate to the object
 * overload. That overload checks ranges, scales the volume by the master volume and applies it to
 * the Music before starting playback.
 */
package app.audio

import app.asset.AssetLoader
import com.badlogic.gdx.audio.Music

class MusicManager(assetLoader: AssetLoader) : AudioManager<Music, MusicManager.MusicSettings>(assetLoader, Music::class.java) {
    private fun validateVolumePan(volume: Float?, pan: Float?) {
        require(volume == null || volume in 0f..1f)
        require(pan == null || pan in -1f..1f)
    }

    /**
     * A null pan sets only the volume, because setPan sets both pan and volume. A null loop leaves
     * the Music's current looping flag unchanged.
     */
    fun play(music: Music, volume: Float?, pan: Float?, loop: Boolean?) {
        validateVolumePan(volume, pan)

        val finalVolume = computeFinalVolume(volume)

        if (pan == null) {
            music.volume = finalVolume
        } else {
            music.setPan(pan, finalVolume)
        }

        if (loop != null) {
            music.isLooping = loop
        }

        music.play()
    }

    /**
     * Explicit arguments take priority over the entry's settings. The values are validated here
     * and again in the delegated call.
     */
    fun play(key: String, volume: Float?, pan: Float?, loop: Boolean?) {
        validateVolumePan(volume, pan)

        val entry = getEntry(key)

        play(entry.first, volume ?: entry.second.volume, pan ?: entry.second.pan, loop ?: entry.second.isLooping)
    }

    fun pause(music: Music) {
        music.pause()
    }

    fun pause(key: String) {
        pause(getEntry(key).first)
    }

    fun stop(music: Music) {
        music.stop()
    }

    fun stop(key: String) {
        stop(getEntry(key).first)
    }


    /**
     * The defaults are a centred pan and no looping.
     */
    class MusicSettings : AudioData() {
        val pan = 0f
        val isLooping = false
    }
}
