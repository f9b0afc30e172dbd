package features

import app.config2.GameConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pribenia.games.support.MegaServices

/** A versioned feature is on only when both the app and the game-support library meet its minimums. */
class VersionedFeatureTest {

    private fun hudSupportedWith(app: String, gameSupport: String): Boolean {
        // As the game host sets them for a game.
        GameConfig.initVersions(MegaServices().apply { setVersions(gameSupport, app) })
        return HudFeature.isSupported()
    }

    @Test
    fun eachMinimumIsCheckedAgainstItsOwnVersion() {
        // HudFeature needs game support 0.8.23 and app 1.0.0.
        assertTrue(hudSupportedWith(app = "1.0.0", gameSupport = "0.8.23"))
        assertFalse(hudSupportedWith(app = "0.9.5", gameSupport = "0.9.0"))
        assertFalse(hudSupportedWith(app = "1.2.0", gameSupport = "0.8.0"))
        // A feature with no game-support minimum ignores that version.
        assertTrue(MiniProfileFeature.isSupported())
    }
}
