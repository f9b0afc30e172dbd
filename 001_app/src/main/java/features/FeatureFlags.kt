/*
 * Binds each named FeatureFlag to a Boolean extension property on FlagStore and fills those
 * properties once in setup from the feature checks. The setters are private, so within the shown
 * code setup is the only writer. Other code reads the properties, or reads any flag by its string
 * key through FeatureFlags.isEnabled.
 */
package features

import app.flags.FeatureFlag
import app.flags.FlagStore
import app.logging.Loggers
import app.logging.writeUntagged
import com.pribenia.games.support.MegaServices

private val avGameFlag = FeatureFlag("avGame")
private val gameHudFlag = FeatureFlag("gameHUd")
private val miniProfileFlag = FeatureFlag("miniProfile")
private val multiTableGameFlag = FeatureFlag("multiTableGame")
private val inviteFeatureFlag = FeatureFlag("inviteFeatureEnabled")
private val newIASupportedFlag = FeatureFlag("newIASupported")


var FlagStore.avGame: Boolean by avGameFlag
    private set
var FlagStore.gameHud: Boolean by gameHudFlag
    private set
var FlagStore.miniProfile: Boolean by miniProfileFlag
    private set
var FlagStore.multiTableGame: Boolean by multiTableGameFlag
    private set
var FlagStore.inviteFeature: Boolean by inviteFeatureFlag
    private set
var FlagStore.isNewIASupported: Boolean by newIASupportedFlag
    private set


fun setup(services: MegaServices) {
    // One AvGameFeature serves both avGame and the invite check, so inviteFeature can only be true
    // when the video and audio flags are safe.
    val avGameFeature = AvGameFeature(services)
    FlagStore.apply {
        gameHud = HudFeature.isSupported()
        avGame = avGameFeature.isSupported()
        miniProfile = MiniProfileFeature.isSupported()
        multiTableGame = MultiTableGameFeature(services).isSupported()
        inviteFeature = InviteFeature(avGameFeature).isSupported()
        isNewIASupported = NewIASupportedFeature.isSupported()

        Loggers.engineLogger.infoLogger.writeUntagged("Feature Flags set up. [HUD: ${gameHud}][MTG: ${multiTableGame}] [AV: $avGame] [Mini profile: $miniProfile][Invite Featur $inviteFeature]")
    }
}

/** Reads a flag that the host sets in FlagStore by its identifier, such as flags.GameAnalyticsFeature. */
object FeatureFlags {
    fun isEnabled(identifier: String): Boolean = FlagStore.getValue(identifier)
}
