/*
 * Wraps the generated global navigation action to the table destination in a function with named,
 * defaulted parameters, so callers set only the arguments they need.
 */
package com.pribenia.app.ui.ugc.ftue

import androidx.navigation.NavDirections
import generated.NavGraphDirections

class TableNavigator {
    companion object {
        /**
         * Every parameter is passed positionally to actionGlobalTable in the same order, so any
         * change here must match that generated signature. Most string defaults are a single
         * space, intent and gameId default to empty and privacyType to PUBLIC. An omitted argument
         * arrives as that string rather than null; tournamentId is the only one that can be null.
         */
        fun buildTableRoute(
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
            tournamentId: String? = null,
        ): NavDirections = NavGraphDirections.actionGlobalTable(
            intent,
            inviteCode,
            tableInfo,
            tournamentTemplateId,
            playerIds,
            entryOptionId,
            canModify,
            privacyType,
            source,
            oneLinkId,
            gameCategory,
            entryPoint,
            groupId,
            groupType,
            pointRate,
            bigBlind,
            minBuyInString,
            gameId,
            tournamentId
        )
    }
}
