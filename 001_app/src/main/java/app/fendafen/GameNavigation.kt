/*
 * Builds navigation directions for two global destinations, the play screen and the add-cash
 * screen, by passing every argument straight to NavGraphDirections. Callers name only the
 * arguments they need and take defaults for the rest. Most string arguments of gameRoute default
 * to a single space, while intent and gameId default to an empty string and tournamentId to null.
 * Receivers therefore see a blank value rather than a missing one.
 */
package app.fendafen

import app.epoxy.models.NavGraphDirections

/**
 * Holds no instance state, so calls go through the companion, as GameNavigation.gameRoute(...) or
 * GameNavigation.depositRoute(...).
 */
class GameNavigation {
    /**
     * Neither function adds logic: each returns whatever the matching NavGraphDirections call
     * returns. Changing a default here changes it for every caller that omits that argument, for
     * example privacyType "PUBLIC", purchaseIntent 1, or zero for the deposit amounts and pill
     * values.
     */
    companion object {
        /**
        Navigate to the table Screen
        [inviteCode]    -  [String] : invite code
        [playerIds]     -  [String] : the ids of the players
        [entryPoint]    -  [String] : entryPoint where they are navigating from
         */
        fun gameRoute(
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
            pointRate:String = " ",
            bigBlind:String = " ",
            minBuyInString:String = " ",
            gameId: String = "",
            tournamentId:String?=null
        ) =
            NavGraphDirections.actionGlobalPlayFragment(
                intent = intent,
                inviteCode = inviteCode,
                tableInfo = tableInfo,
                tournamentTemplateId = tournamentTemplateId,
                playerIds = playerIds,
                entryOptionId = entryOptionId,
                canModify = canModify,
                privacyType = privacyType,
                source = source,
                oneLinkId = oneLinkId,
                gameCategory = gameCategory,
                entryPoint = entryPoint,
                groupId = groupId,
                groupType = groupType,
                pointRate = pointRate,
                bigBlind = bigBlind,
                minBuyInString = minBuyInString,
                gameId = gameId,
                tournamentId = tournamentId
            )

        /**
         * Navigate to the deposit screen
         *
         */

        fun depositRoute(
            sourceId: Int = 0,
            entrySection: String? = null,
            entryPoint: String? = null,
            defaultAmount: Int = 0,
            minDepositAmount: Int = 0,
            successCallbackLink: String? = null,
            pillOneValue: Int = 0,
            pillTwoValue: Int = 0,
            pillThreeValue: Int = 0,
            couponCode: String? = null,
            invalidateViewModel: Boolean = false,
            purchaseIntent: Int = 1,
        ) = NavGraphDirections.globalToAddCashScreen(
            sourceId = sourceId,
            entrySection = entrySection,
            entryPoint = entryPoint,
            defaultAmount = defaultAmount,
            minDepositAmount = minDepositAmount,
            successCallbackLink = successCallbackLink,
            pillOneValue = pillOneValue,
            pillTwoValue = pillTwoValue,
            pillThreeValue = pillThreeValue,
            couponCode = couponCode,
            invalidateViewModel = invalidateViewModel,
            purchaseIntent = purchaseIntent
        )
    }
}
