package playback.window

import com.google.android.exoplayer2.t1_2

/**
 * Groups the previous, current and next window indices with the current window.
 */
data class WindowInfo(
    val previousWindowIndex: Int,
    val currentWindowIndex: Int,
    val nextWindowIndex: Int,
    val currentWindow: t1_2.d_2
)
