package app.bundle

import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices

// Poker and Rummy are named here, not imported, while their engines are out of the build; they
// are built from the app's own class path through their (MegaServices, devEnv) constructors.
private const val POKER = "com.pribenia.games.poker.core.Poker"
private const val RUMMY = "com.pribenia.games.rummyRF.core.Rummy"

/**
 * Must cover every name isNativeGame accepts; loadGame calls this outside its try, so an unmatched
 * name would propagate.
 */
fun BundleLoader.LoaderHelper.createGame(
    className: String,
    gameServices: MegaServices
): MegaGame {
    return when (className) {
        POKER, RUMMY -> {
            Class.forName(className)
                .getConstructor(MegaServices::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(gameServices, false) as MegaGame
        }
        else -> throw IllegalStateException("Invalid className: $className passed to initialize game in BundleLoader.loadGame()")
    }
}

fun BundleLoader.LoaderHelper.isNativeGame(className: String): Boolean {
    return className == POKER || className == RUMMY
}
