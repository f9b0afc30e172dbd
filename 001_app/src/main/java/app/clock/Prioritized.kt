/*
 * Source of server time that can be sorted by priority.
 */
package app.clock

import java.io.IOException
import java.text.ParseException

interface Prioritized : Comparable<Prioritized> {

    @Throws(IOException::class, ParseException::class)
    suspend fun currentTimeInMillis(): ServerTime

    val priority: Int

    override fun compareTo(other: Prioritized): Int {
        // A priority of 1 against 3 gives -2, so the lower value sorts first.
        return priority - other.priority
    }
}
