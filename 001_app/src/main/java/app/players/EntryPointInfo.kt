/*
 * Pairs a player id with an entry point string, both read-only.
 */
package app.players

class EntryPointInfo(
    val playerId: String,
    val entryPoint: String,
)
