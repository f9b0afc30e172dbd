/*
 * Wraps the global navigation action to the play screen in one builder whose parameters all carry
 * defaults, so callers pass only the named fields they need and get NavDirections back.
 */
package com.pribenia.app.ui.wallet.passes.category

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections

class TableRoutes {
    companion object {
        fun buildRoute(
            intent: String = "",
            inviteCode: String = " ",
            tableInfo: String = " ",
            tournamentTemplateId: String = " ",
            playerIds: String = " ",
            entryOptionId: String = " ",
            canModify: Boolean = false,
            privacyType: String = "PUBLIC",
            source: String = " ",
            oneLinkId: String = " ",
            gameCategory: String = " ",
            entryPoint: String = " ",
            groupId: String = " ",
            groupType: String = " ",
            pointRate: String = " ",
            bigBlind: String = " ",
            minBuyInString: String = " ",
            gameId: String = "",
            tournamentId: String? = null
        ): NavDirections {

            // Arguments go through by position, so their order must match the action's parameter
            // order. Intent and gameId default to empty strings and most other text fields to a
            // single space. Only tournamentId may be null.
            return NavGraphDirections.actionGlobalPlayFragment(intent, inviteCode, tableInfo, tournamentTemplateId, playerIds, entryOptionId,canModify, privacyType, source, oneLinkId, gameCategory, entryPoint, groupId,groupType, pointRate, bigBlind, minBuyInString,gameId, tournamentId)
        }
    }

}
