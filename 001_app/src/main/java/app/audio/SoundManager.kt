/*
 * Plays libGDX Sounds, either directly or through a string key. A keyed call fills any null
 * argument from the entry's SoundSettings and then delegates to the object overload. That overload
 * starts a new instance and then applies looping, pitch and volume or pan to that instance's id.
 */
package app.audio

import app.asset.AssetLoader
import com.badlogic.gdx.audio.Sound

class SoundManager(assetLoader: AssetLoader) : AudioManager<Sound, SoundManager.SoundSettings>(assetLoader, Sound::class.java) {

    private fun validateVolumePanPitch(volume: Float?, pan: Float?, pitch: Float?) {
        require(volume == null || volume in 0f..1f)
        require(pan == null || pan in -1f..1f)
        require(pitch == null || pitch in 0.5f..2f)
    }

    /**
     * Each call starts a separate instance and returns its id. Pitch must lie in 0.5..2, and a
     * null pitch or loop leaves the instance's defaults in place.
     */
    fun play(sound: Sound, volume: Float?, pan: Float?, pitch: Float?, loop: Boolean?): Long {
        validateVolumePanPitch(volume, pan, pitch)
        val finalVolume = computeFinalVolume(volume)
        val id = sound.play()

        if (loop != null) {
            sound.setLooping(id, loop)
        }

        if (pitch != null) {
            sound.setPitch(id, pitch)
        }

        // setPan also sets the volume, so exactly one of these two calls applies finalVolume.
        if (pan == null) {
            sound.setVolume(id, finalVolume)
        } else {
            sound.setPan(id, pan, finalVolume)
        }
        return id
    }

    /**
     * Explicit arguments take priority over the entry's settings, so passing pitch 1.5 overrides
     * the entry's default of 1.
     */
    fun play(key: String, volume: Float?, pan: Float?, pitch: Float?, loop: Boolean?): Long {
        validateVolumePanPitch(volume, pan, pitch)
        val entry = getEntry(key)
        return play(entry.first, volume ?: entry.second.volume, pan ?: entry.second.pan, pitch ?: entry.second.pitch, loop ?: entry.second.isLooping)
    }


    /**
     * The defaults are normal pitch, a centred pan and no looping.
     */
    class SoundSettings : AudioData() {
        val pitch = 1f
        val pan = 0f
        val isLooping = false
    }
}
