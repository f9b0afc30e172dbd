/*
 * Provides one factory that forwards game route parameters, in the same order, to the global play
 * action of the imported NavGraphDirections. Defaults let callers pass only the fields they need,
 * by name.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections as GameRouteNavDirections

/**
 * The private constructor blocks instantiation; callers use the companion function.
 */
class GameRouteDirections private constructor() {
    companion object {
      /**
       * Defaults differ: intent and gameId default to an empty string, most other strings to a
       * single space, privacyType to "PUBLIC", canModify to false and tournamentId to null.
       */
      fun buildGameRoute(
        intent: String = "" ,
        inviteCode: String = " ",
        tableInfo: String = " ",
        tournamentTemplateId: String = " ",
        playerIds: String = " ",
        entryOptionId:String = " ",
        canModify:Boolean = false,
        privacyType: String = "PUBLIC",
        source:String = " ",
        oneLinkId:String = " ",
        gameCategory:String = " ",
        entryPoint:String = " ",
        groupId:String = " ",
        groupType:String = " ",
        pointRate:String = " ",
        bigBlind:String = " ",
        minBuyInString:String = " ",
        gameId: String = "" ,
        tournamentId: String? = null): NavDirections =
        GameRouteNavDirections.actionGlobalPlayFragment(intent,inviteCode,tableInfo,tournamentTemplateId,playerIds,entryOptionId,canModify,privacyType,source,oneLinkId,gameCategory,entryPoint,groupId,groupType
        ,pointRate,bigBlind,minBuyInString,gameId,tournamentId)
        }
}
