package app.bundle

import com.pribenia.games.poker.core.Poker
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices

// Rummy is named here, not imported, while its engine is out of the build; it is built from the
// app's own class path through its (MegaServices, devEnv) constructor.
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
        Poker::class.java.canonicalName -> {
            Poker(gameServices)
        }
        RUMMY -> {
            Class.forName(className)
                .getConstructor(MegaServices::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(gameServices, false) as MegaGame
        }
        else -> throw IllegalStateException("Invalid className: $className passed to initialize game in BundleLoader.loadGame()")
    }
}

fun BundleLoader.LoaderHelper.isNativeGame(className: String): Boolean {
    return className == Poker::class.java.canonicalName || className == RUMMY
}
