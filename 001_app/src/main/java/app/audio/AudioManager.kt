/*
 * Holds keyed entries, each an audio object paired with its settings, along with a master volume
 * that subclasses combine with per-call volumes.
 */
package app.audio

import app.asset.AssetLoader

abstract class AudioManager<AudioType, DataType : AudioData>(
    private val assetLoader: AssetLoader,
    private val type: Class<AudioType>,
) {
    private val entries = LinkedHashMap<String, Pair<AudioType, DataType>>()
    private var volume = 1.0f


    /**
     * With no key, the result is the given volume (or 1) times master, so 0.5 with master 1 gives
     * 0.5. With a key, the entry's volume is scaled by its interpolation applied to master.
     */
    protected fun computeFinalVolume(volume: Float? = null, key: String? = null): Float {
        require(volume == null || volume in 0f..1f)
        if (key == null) {
            return (volume ?: 1.0f) * this.volume
        } else {
            val entryData = getEntry(key).second
            return (volume ?: entryData.volume) * entryData.interpolation.apply(0f, 1f, this.volume)
        }
    }

    /**
     * Throws IllegalStateException("Unknown Key") when the key has no entry.
     */
    protected fun getEntry(key: String): Pair<AudioType, DataType> = checkNotNull(entries[key], { "Unknown Key" })

}
