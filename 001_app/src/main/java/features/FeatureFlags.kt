package features

import app.flags.FeatureFlag
import app.flags.Flags
import app.logging.Loggers
import app.logging.writeUntagged
import com.pribenia.games.support.MegaServices

private val avGameFlag = FeatureFlag("avGame")
/**
 * The key keeps its mixed case; changing it would read a different flag.
 */
private val gameHudFlag = FeatureFlag("gameHUd")
private val miniProfileFlag = FeatureFlag("miniProfile")
private val multiTableGameFlag = FeatureFlag("multiTableGame")
private val inviteFeatureFlag = FeatureFlag("inviteFeatureEnabled")
private val newIASupportedFlag = FeatureFlag("newIASupported")


/**
 * Private setters mean only this file, through setup, writes these flags.
 */
var Flags.avGame: Boolean by avGameFlag
    private set
var Flags.gameHud: Boolean by gameHudFlag
    private set
var Flags.miniProfile: Boolean by miniProfileFlag
    private set
var Flags.multiTableGame: Boolean by multiTableGameFlag
    private set
var Flags.inviteFeature: Boolean by inviteFeatureFlag
    private set
var Flags.isNewIASupported: Boolean by newIASupportedFlag
    private set


/**
 * Each flag is computed once; later changes to its inputs show only if setup runs again.
 */
fun setup(services: MegaServices) {
    // One instance is shared so that avGame and inviteFeature rest on the same AV result.
    val avGameFeature = AvGameFeature(services)
    Flags.instance.apply {
        gameHud = HudFeature.isSupported()
        avGame = avGameFeature.isSupported()
        miniProfile = MiniProfileFeature.isSupported()
        multiTableGame = MultiTableGameFeature(services).isSupported()
        inviteFeature = InviteFeature(avGameFeature).isSupported()
        isNewIASupported = NewIASupportedFeature.isSupported()

        Loggers.engineLogger.infoLogger.writeUntagged("Feature Flags set up. [HUD: ${gameHud}][MTG: ${multiTableGame}] [AV: $avGame] [Mini profile: $miniProfile][Invite Featur $inviteFeature]")
    }
}
