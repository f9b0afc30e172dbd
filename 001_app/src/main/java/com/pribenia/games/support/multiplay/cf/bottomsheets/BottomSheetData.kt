/*
 * Models each bottom sheet the app can show as one subclass of a sealed hierarchy; every variant
 * carries a type string, and most also carry a typed payload, so a when expression over the sheet
 * can be checked for all cases with no else branch.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

/**
 * Subclasses of a sealed class must be declared in the same package and module, so adding a
 * variant here makes existing exhaustive when expressions fail to compile until they handle it.
 */
sealed class BottomSheetData{
    data class EndTableBS(val type: String, val data: EndTableCF) : BottomSheetData()
    data class LeaveTableBS(val type: String) : BottomSheetData()
    data class LiveTableBS(val type: String, val data: String) : BottomSheetData()
    data class NewRoundBS(val type: String, val data: NextRoundCF) : BottomSheetData()
    data class AlteTixBS(val type: String, val data: AlteTixCF) : BottomSheetData()
    data class SpectateBS(val type: String, val data: SpectatorCF) : BottomSheetData()
    /**
     * BuyInBS and TopUpBS reuse SpectatorCF, so a handler must branch on the subclass and not on
     * the payload type.
     */
    data class BuyInBS(val type: String, val data: SpectatorCF) : BottomSheetData()
    data class TopUpBS(val type: String, val data: SpectatorCF) : BottomSheetData()
    data class TableRecommendationBS(val type: String) : BottomSheetData()
    data class PaymentSuccessBS(val type: String) : BottomSheetData()
    data class WaitingNextRoundBS(val type: String, val data: PlayerWaitingCF) : BottomSheetData()
    data class FtueWinningBS(val type: String, val data: RewardDataCF) : BottomSheetData()
    data class UgcHostStartGameBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    data class UgcInviteeSpectateBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    data class UgcInviteeWaitingToStartBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    data class UgcNewRoundBS(val type: String, val data: UgcNewRoundCF) : BottomSheetData()
    data class UgcRoomCancelledBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    data class UgcJoineeAwaitingConfirmationBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    data class UgcJoineeAcceptedBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    data class UgcJoineeDeclinedBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    data class UgcFtueCompletedBS(val type: String, val data: UgcDataCF) : BottomSheetData()
    /**
     * Stands for "show nothing" as a real value, so callers need no null.
     */
    data class NoBottomSheet(val type: String) : BottomSheetData()
    data class TableDisbursedBottomSheet(val type: String) : BottomSheetData()
}
