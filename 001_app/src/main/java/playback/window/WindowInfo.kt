/*
 * Holds a playback timeline window together with its previous, current and next indices.
 */
package playback.window

import com.google.android.exoplayer2.Timeline

data class WindowInfo(
    val previousWindowIndex: Int,
    val currentWindowIndex: Int,
    val nextWindowIndex: Int,
    val currentWindow: Timeline.Window
)
