package app.bundle

import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices
import com.pribenia.games.rummyRF.core.Rummy

// Poker is named here, not imported, while its engine is out of the build; it is built from the
// app's own class path through its (MegaServices, devEnv) constructor. Rummy is built through its class.
private const val POKER = "com.pribenia.games.poker.core.Poker"
private val RUMMY: String = Rummy::class.java.name

/**
 * Must cover every name isNativeGame accepts; loadGame calls this outside its try, so an unmatched
 * name would propagate.
 */
fun BundleLoader.LoaderHelper.createGame(
    className: String,
    gameServices: MegaServices
): MegaGame {
    return when (className) {
        RUMMY -> Rummy(gameServices, false)
        POKER -> {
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
