/*
 * Builds the navigation actions that leave the walkthrough screen. One goes to the game launcher
 * through a global action and takes table and match parameters. The other goes to the fendaFen
 * screen with no arguments.
 */
package walkthrough

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.GameFtueContent
import com.pribenia.app.datalayer.model.ugc.AVCommunication

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class WalkthroughScreenDirections private constructor() {
    companion object {
        /**
         * Passes every argument unchanged to the global game-launcher action. matchId is the only
         * parameter without a default, so every caller must supply it. The id and path strings
         * default to a single space, not an empty string. privacyType defaults to PUBLIC and
         * joinIntent to new.
         */
        fun toTable(
            tableId: String = " ",
            tablePath: String = " ",
            tournament: Tournament? = null,
            tournamentId: String = " ",
            depositAmount: Float = 0f,
            tableSelectionRank: Int = -1,
            tableSelectionIntent: String = " ",
            isFtue: Boolean = false,
            gameFtueContent: GameFtueContent? = null,
            gccPath: String? = null,
            matchId: String,
            avCommunication: AVCommunication? = null,
            houseId: String? = null,
            skipInviteFlow: Boolean = true,
            privacyType: String = "PUBLIC",
            inviteUsingHandleEnabled: Boolean = false,
            entryPoint: String = "",
            entrySection: String = "",
            joinIntent: String = "new",
            requestId: String = ""
        ): NavDirections = NavGraphDirections.actionGlobalGameLauncherCf(
            tableId =  tableId,
            tablePath = tablePath,
            tournament = tournament,
            tournamentId = tournamentId,
            depositAmount = depositAmount,
            tableSelectionRank = tableSelectionRank,
            tableSelectionIntent = tableSelectionIntent,
            isFtue = isFtue,
            gameFtueContent = gameFtueContent,
            gccPath = gccPath,
            matchId = matchId,
            avCommunication = avCommunication,
            houseId = houseId,
            skipInviteFlow = skipInviteFlow,
            privacyType = privacyType,
            inviteUsingHandleEnabled = inviteUsingHandleEnabled,
            entryPoint = entryPoint,
            entrySection = entrySection,
            joinIntent = joinIntent,
            requestId = requestId,
        )

        /**
         * Carries only the action id, so the destination receives no arguments from this call.
         */
        fun toFendaFenScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_walkThroughScreen_to_fendaFenScreen)
    }
}
