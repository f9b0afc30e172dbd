package app.logging

import com.badlogic.gdx.Gdx

/** Builds `[identifier] [tag] message` for sinks; shared by all [LogSink] implementations. */
fun format(message: String, vararg prefixes: String?) =
    formatWithPrefixes(message, *prefixes)

/**
 * Null prefixes are skipped, so "a", null, "t" with "msg" gives "[a] [t] msg". currentSink checks
 * on every call and switches once Gdx.app is set.
 */
private fun formatWithPrefixes(
    message: String,
    vararg prefixes: String?,
) = prefixes.fold("") { acc, prefix -> if (prefix == null) acc else "$acc[$prefix] " } + message

/**
 * Uses [ConsoleLogger] when [com.badlogic.gdx.Gdx.app] is not set, otherwise [GdxLogger].
 */
fun currentSink(): LogSink =
    if (Gdx.app == null) ConsoleLogger else GdxLogger
