/*
 * Pairs a heading with a maximum entry limit, both stored as text.
 */
package app.notification

class EntryLimitHeader(
    val heading: String,
    val maxEntryLimit: String,
)
