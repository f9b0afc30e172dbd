package app.subtitles

import com.google.android.exoplayer2.text.Cue

/**
 * Listener interface for cue events.
 */
interface CueListener {
    /**
     * Called when cues are received.
     *
     * @param cues The list of cues
     */
    fun onCues(cues: List<Cue>)
}
