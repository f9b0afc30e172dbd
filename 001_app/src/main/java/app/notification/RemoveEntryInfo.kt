/*
 * Flags whether an entry should be removed, with lines of detail text.
 */
package app.notification

class RemoveEntryInfo(
    val removeEntry: Boolean,
    val details: List<String>
)
