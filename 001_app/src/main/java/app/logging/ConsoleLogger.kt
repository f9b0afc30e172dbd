package app.logging

import app.config2.GameConfig

/**
 * Simple stdout/stderr writer, used when there is no Gdx application.
 */
object ConsoleLogger : LogSink {

    override fun log(
        identifier: String?,
        tag: String?,
        message: String,
        isRed: Boolean,
    ) {
        val out = if (isRed) System.err else System.out
        // Unlike GdxLogger, this writes the user id as the first bracketed prefix.
        out.println(format(message, GameConfig.userId, identifier, tag))
    }
}
