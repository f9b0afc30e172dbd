/*
 * Marker type: a Callback that adds no members of its own.
 */
package app.subtitles

import app.callback.Callback

interface SubtitleOutput : Callback
