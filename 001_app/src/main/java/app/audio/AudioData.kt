/*
 * Per-entry audio settings: a default volume and a volume-curve interpolation.
 */
package app.audio

import com.badlogic.gdx.math.Interpolation

abstract class AudioData {
    val volume = 0f
    lateinit var interpolation: Interpolation
        private set
}
