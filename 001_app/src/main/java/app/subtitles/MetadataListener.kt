/*
 * Receives ExoPlayer Metadata objects through one onMetadata callback.
 */
package app.subtitles

import com.google.android.exoplayer2.metadata.Metadata

interface MetadataListener {
    fun onMetadata(metadata: Metadata)
}
