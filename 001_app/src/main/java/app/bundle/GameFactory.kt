package app.bundle

import com.pribenia.games.poker.core.Poker
import com.pribenia.games.rummyRF.core.Rummy
import com.pribenia.games.support.MegaServices
import gamebase.BaseMegaGame

/**
 * Must cover every name isNativeGame accepts; loadGame calls this outside its try, so an unmatched
 * name would propagate.
 */
fun BundleLoader.LoaderHelper.createGame(
    className: String,
    gameServices: MegaServices
): BaseMegaGame {
    return when (className) {
        Poker::class.java.canonicalName -> {
            Poker(gameServices)
        }
        Rummy::class.java.canonicalName -> {
            Rummy(gameServices)
        }
        else -> throw IllegalStateException("Invalid className: $className passed to initialize game in BundleLoader.loadGame()")
    }
}

fun BundleLoader.LoaderHelper.isNativeGame(className: String): Boolean {
    return className == Poker::class.java.canonicalName || className == Rummy::class.java.canonicalName
}
