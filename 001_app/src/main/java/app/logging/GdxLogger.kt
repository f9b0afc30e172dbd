/*
 * Sends formatted log lines to the Gdx application, with red lines sent as errors.
 */
package app.logging

import app.config2.GameConfig
import com.badlogic.gdx.Gdx

object GdxLogger : LogSink {
    override fun log(
        identifier: String?,
        tag: String?,
        message: String,
        isRed: Boolean,
    ) {
        val method: (String, String) -> Unit = if (isRed) Gdx.app::error else Gdx.app::log
        // The user id becomes the Gdx tag, and the identifier and tag prefix the message.
        method(GameConfig.userId, format(message, identifier, tag))
    }
}
