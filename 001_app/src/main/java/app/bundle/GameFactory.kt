/*
 * Maps the two built-in game class names to direct constructors, so these games skip dex loading;
 * isNativeGame tests the same two names that createGame accepts.
 */
package app.bundle

import com.pribenia.games.poker.core.Poker
import com.pribenia.games.rummyRF.core.Rummy
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices

private val RUMMY: String = Rummy::class.java.name

fun BundleLoader.LoaderHelper.createGame(
    className: String,
    gameServices: MegaServices
): MegaGame {
    return when (className) {
        Poker::class.java.canonicalName -> {
            Poker(gameServices)
        }
        // Rummy is matched by its binary name and Poker by its canonical name; any other name
        // throws.
        RUMMY -> Rummy(gameServices, false)
        else -> throw IllegalStateException("Invalid className: $className passed to initialize game in BundleLoader.loadGame()")
    }
}

fun BundleLoader.LoaderHelper.isNativeGame(className: String): Boolean {
    return className == Poker::class.java.canonicalName || className == RUMMY
}
