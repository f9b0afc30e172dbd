package app.subtitles

import text.Cue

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
