/*
 * Wraps the nudge list, which may be null, not just empty.
 */
package app.lobby

import androidx.annotation.Keep

@Keep
class JalnoToList(
    val stickyNudges: List<JalnoTo>?,
)
