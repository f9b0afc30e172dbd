/*
 * Logs an object's identity hash in red and returns the receiver, so the call can sit inside an
 * expression chain.
 */
package app.scene.support

import app.logging.GameLogger
import app.logging.Loggers
import app.logging.alwaysRed

fun identityHash(obj: Any): Int = System.identityHashCode(obj)

fun <T> T.logIdentity(
    logger: GameLogger = Loggers.engineLogger,
    message: String = "",
): T {
    // A null receiver logs the text "null", because toString on a null Int? yields that string.
    logger.infoLogger.alwaysRed(message, this?.let { identityHash(it) }.toString())
    return this
}
