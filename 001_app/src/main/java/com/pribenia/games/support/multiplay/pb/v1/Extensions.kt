/*
 * Maps the pb.v1 message types into the app's cf-layer models for bottom sheets, the HUD, player
 * info and UGC rooms. The entry points are Dialogue.getDialogModel, HUD.getHudModel and
 * ClientDataPlayerInfo.getPlayerInfo. Each entry point passes nested messages to the smaller
 * mappers below it, such as getAlert, getUserTable, getSpectator and getUgcInfo. Status and state
 * strings go through getPlayerStatus, getHUDPlayerState and getHudComponent, which turn unknown
 * names into null or a default instead of throwing. No state is shared and call order does not
 * matter, because every function only reads its receiver and builds a new object.
 */
package com.pribenia.games.support.multiplay.pb.v1

import com.pribenia.games.support.multiplay.cf.HUDComponentType
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDPlayer
import com.pribenia.games.support.multiplay.cf.HUDPlayerState
import com.pribenia.games.support.multiplay.cf.PlayerStatus
import com.pribenia.games.support.multiplay.cf.toWalletInfoCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.AlertInfoCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.ClickActionInfoCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.EndTableCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.NextRoundCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerWaitingCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.RewardDataCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.AlteTixCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcDataCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcInfoCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcNewRoundCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcPlayerInfoCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.UserTableInfoCF
import com.pribenia.games.support.multiplay.models.NakamaPlayer

/**
 * Yields null in two cases: when playerStatus is null or not an exact PlayerStatus constant name,
 * or when player is null. Otherwise it builds the cf ClientDataPlayerInfo, storing the parsed
 * enum's name, so the stored status is always a valid constant name.
 */
fun ClientDataPlayerInfo.getPlayerInfo(): com.pribenia.games.support.multiplay.PlayerInfo? =
    getPlayerStatus(this.playerStatus)?.run {
        // Inside run, this is the parsed PlayerStatus, so the labeled this@getPlayerInfo is needed
        // to reach the message's own fields.
        this@getPlayerInfo.player?.let {
            com.pribenia.games.support.multiplay.cf.ClientDataPlayerInfo(
                player = it.getNakamaPlayer(),
                playerStatus = this.name,
                sessionRef = this@getPlayerInfo.sessionRef,
                joinMatchData = this@getPlayerInfo.joinMatchData?.getJoinMatchData(),
                playerAVInfo = this@getPlayerInfo.playerAVInfo?.getPlayerAVInfo()
            )
        }
    }

/**
 * Dispatches on an exact, case-sensitive match of type. Any unmatched type yields NoBottomSheet
 * carrying the fixed string "NO_BOTTOM_SHEET" rather than the incoming type. SPECTATE, BUY_IN and
 * TOP_UP share the identical SpectatorCF payload from getSpectator and differ only in the wrapper
 * subtype. LEAVE_TABLE, PAYMENT_SUCCESS, TABLE_RECOMMENDATION and TABLE_DISBURSED carry only the
 * type string, and LIVE_TABLE adds nakamaGameLabel. A missing alertInfo or ugcInfo becomes a null
 * field, not a different sheet.
 */
fun Dialogue.getDialogModel(): BottomSheetData {
    return when (this.type) {
        "NEW_ROUND" -> BottomSheetData.NewRoundBS(
            type = this.type,
            data = NextRoundCF(
                this.title, this.subTitle, this.playerTableInfoList.map { it.getUserTable() },
                this.alertInfo?.getAlert()
            )
        )

        "END_TABLE" -> BottomSheetData.EndTableBS(
            type = this.type, data = EndTableCF(
                this.title, this.subTitle, this.alertInfo?.getAlert()
            )
        )

        "SPECTATE" -> BottomSheetData.SpectateBS(
            type = this.type, data = this.getSpectator()
        )

        "BUY_IN" -> BottomSheetData.BuyInBS(
            type = this.type, data = this.getSpectator()
        )

        "TOP_UP" -> BottomSheetData.TopUpBS(
            type = this.type, data = this.getSpectator()
        )

        "SIT_OUT" -> BottomSheetData.AlteTixBS(
            type = this.type, data = AlteTixCF(
                this.title, this.subTitle, this.alertInfo?.getAlert()
            )
        )

        "WAITING_NEXT_ROUND" -> BottomSheetData.WaitingNextRoundBS(
            type = this.type,
            data = PlayerWaitingCF(
                this.buyIn, this.eta, this.title,
                this.subTitle, this.gameCurrency,
                this.alertInfo?.getAlert()
            )
        )

        "LEAVE_TABLE" -> BottomSheetData.LeaveTableBS(this.type)
        "PAYMENT_SUCCESS" -> BottomSheetData.PaymentSuccessBS(this.type)
        "LIVE_TABLE" -> BottomSheetData.LiveTableBS(this.type, this.nakamaGameLabel)
        "TABLE_RECOMMENDATION" -> BottomSheetData.TableRecommendationBS(this.type)

        "TABLE_DISBURSED" -> BottomSheetData.TableDisbursedBottomSheet(this.type)

        /** UGC ROOMS **/

        "UGC_NEW_ROUND" -> BottomSheetData.UgcNewRoundBS(
            type = this.type,
            data = UgcNewRoundCF(
                title = this.title,
                subTitle = this.subTitle,
                ugcInfo = this.ugcInfo?.getUgcInfo(),
                eta = this.eta,
                alertInfo = this.alertInfo?.getAlert(),
            )
        )

        "UGC_FTUE_COMPLETE" -> BottomSheetData.UgcFtueCompletedBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo(),
                subTitle = this.subTitle,
            )
        )

        "UGC_JOINEE_ACCEPTED" -> BottomSheetData.UgcJoineeAcceptedBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo()
            )
        )

        "UGC_JOINEE_DECLINED" -> BottomSheetData.UgcJoineeDeclinedBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo()
            )
        )

        "UGC_ROOM_CANCELLED" -> BottomSheetData.UgcRoomCancelledBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo()
            )
        )

        "UGC_JOINEE_AWAITING_CONFIRMATION" -> BottomSheetData.UgcJoineeAwaitingConfirmationBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo()
            )
        )

        "UGC_INVITEE_SPECTATE" -> BottomSheetData.UgcInviteeSpectateBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo()
            )
        )

        "FTUE_WINNING" -> BottomSheetData.FtueWinningBS(
            type = this.type,
            data = RewardDataCF(
                title = this.title,
                subTitle = this.subTitle,
                winningAmount = this.winningAmount,
            )
        )

        "UGC_INVITEE_WAITING_FOR_HOST_TO_START" -> BottomSheetData.UgcInviteeWaitingToStartBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo()
            )
        )

        "UGC_HOST_START_GAME" -> BottomSheetData.UgcHostStartGameBS(
            type = this.type,
            data = UgcDataCF(
                title = this.title,
                ugcInfo = this.ugcInfo?.getUgcInfo()
            )
        )

        else -> BottomSheetData.NoBottomSheet("NO_BOTTOM_SHEET")
    }
}

/**
 * Copies the seat, buy-in, slider, timer and wallet fields into SpectatorCF. tableInfoMap is
 * copied into a new HashMap, so the result holds its own map instead of the message's. The nested
 * lists are converted element by element, keeping their order.
 */
fun Dialogue.getSpectator() = SpectatorCF(
    title = this.title,
    subTitle = this.subTitle,
    availableSeats = this.availableSeats,
    spectatorCount = this.spectatorCount,
    roundStatus = this.roundStatus,
    conversionRate = this.conversionRate,
    gameCurrency = this.gameCurrency,
    minBuyIn = this.minBuyIn,
    maxBuyIn = this.maxBuyIn,
    stackAmount = this.stackAmount,
    tableInfoMap = HashMap(this.tableInfoMap),
    playerTableInfoList = this.playerTableInfoList.map { it.getUserTable() },
    alertInfo = this.alertInfo?.getAlert(),
    isRechargeDisabled = this.isRechargeDisabled,
    rechargeDisableReason = this.rechargeDisableReason,
    autoFillDurationInSec = this.autoFillDurationInSec,
    isAutoJoin = this.isAutoJoin,
    sliderStepSize = this.sliderStepSize,
    tableEta = this.tableEta,
    defaultSelectedAmount = this.defaultSelectedAmount,
    walletInfo = this.walletInfo?.toWalletInfoCF(),
)

/**
 * Only title and subTitle are carried over.
 */
fun UserTableInfo.getUserTable() = UserTableInfoCF(
    title = this.title, subTitle = this.subTitle
)

/**
 * Returns null unless two conditions hold: self resolves to a HUDPlayer, which requires both a
 * self message and a recognized state string, and rankInfo is present. leftComponent falls back to
 * HUDComponentType.SELF, so its getHudComponent result is never null and the !! cannot throw.
 * centerComponent and rightComponent have no default and become null for unknown names. opponent,
 * playInfo and roundsInfo are optional and map to null when absent or, for opponent, when its
 * state is unknown.
 */
fun HUD.getHudModel(): HUDModel? {
    // self.getPlayer() is evaluated here for the check and again below for the value. Both calls
    // yield equal results because the mapping only reads the message.
    return if (this.self?.getPlayer() != null && this.rankInfo != null) {
        HUDModel(
            self = this.self.getPlayer()!!,
            opponent = this.opponent?.getPlayer(),
            playInfo = this.playInfo?.getPlay(),
            rankInfo = this.rankInfo.getRank(),
            roundsInfo = this.roundsInfo?.getRounds(),
            leftComponent = getHudComponent(
                this.leftComponent,
                HUDComponentType.SELF
            )!!,
            centerComponent = getHudComponent(this.centerComponent),
            rightComponent = getHudComponent(this.rightComponent),
            timeLeft = this.timeLeft,
            showTimer = this.showTimer,
            showHud = this.showHUD,
            backgroundColor = this.backgroundColor,
        )
    } else null
}

/**
 * Yields null when state is not an exact HUDPlayerState name. Inside run, this is the parsed enum,
 * which becomes the HUDPlayer state, while the labeled receiver supplies the other fields.
 */
fun PlayerInfo.getPlayer() = getHUDPlayerState(this.state)?.run {
    HUDPlayer(
        playerId = this@getPlayer.pID,
        name = this@getPlayer.name,
        picUrl = this@getPlayer.picURL,
        score = this@getPlayer.score,
        state = this
    )
}

fun PlayInfo.getPlay() = com.pribenia.games.support.multiplay.cf.PlayInfo(
    title = this.title, detail = this.detail
)

/**
 * Both counts are narrowed with toInt() for the cf model, for example rank 3 of totalPlayers 10
 * maps to PlayerRank(3, 10).
 */
fun PlayerRank.getRank() = com.pribenia.games.support.multiplay.cf.PlayerRank(
    rank = this.rank.toInt(), totalPlayers = this.totalPlayers.toInt()
)

/**
 * currentRound and totalRound are narrowed with toInt() in the same way as the rank fields.
 */
fun RoundsInfo.getRounds() = com.pribenia.games.support.multiplay.cf.RoundsInfo(
    currentRound = this.currentRound.toInt(), totalRound = this.totalRound.toInt()
)

/**
 * Renames the message's upper-case ID and URL fields to the camel-case NakamaPlayer properties,
 * changing no values.
 */
fun ClientDataPlayer.getNakamaPlayer() = NakamaPlayer(
    id = this.id,
    megaId = this.megaID,
    nakamaId = this.nakamaID,
    name = this.name,
    picUrl = this.picURL,
    completePicUrl = this.completePicURL
)

fun PlayerAVInfo.getPlayerAVInfo() = com.pribenia.games.support.multiplay.cf.PlayerAVInfo(
    audioEnabled = this.audioEnabled, videoEnabled = this.videoEnabled
)

/**
 * Copies text and color through unchanged, so colors keep whatever format the message used.
 */
fun AlertInfo.getAlert() = AlertInfoCF(
    text = this.text, color = this.color
)

/**
 * Copies every button field, including the action string and auto-click timing, without
 * interpreting them.
 */
fun ClickActionInfo.getClickAction() = ClickActionInfoCF(
    enabled = this.enabled,
    isClickable = this.isClickable,
    text = this.text,
    textColor = this.textColor,
    buttonColor = this.buttonColor,
    belowButtonText = this.belowButtonText,
    action = this.action,
    isAutoClick = this.isAutoClick,
    autoClickAnimDuration = this.autoClickAnimDuration
)

/**
 * Field-for-field copy; intent, optIn and status are passed through without validation.
 */
fun JoinMatchData.getJoinMatchData() = com.pribenia.games.support.multiplay.cf.JoinMatchData(
    tableId = this.tableId,
    tablePath = this.tablePath,
    matchId = this.matchId,
    buyIn = this.buyIn,
    status = this.status,
    optIn = this.optIn,
    intent = this.intent
)

/**
 * The catch covers both failure paths: a null status throws from the !! and an unknown name throws
 * from valueOf. Either way the result is null. Matching is case-sensitive, so a lower-case
 * spelling of a valid constant also gives null.
 */
fun getPlayerStatus(status: String?) = try {
    PlayerStatus.valueOf(status!!)
} catch (e: Exception) {
    null
}

/**
 * The parameter is non-null, so only an unrecognized or differently cased name leads to the null
 * result.
 */
fun getHUDPlayerState(hudPlayerState: String) = try {
    HUDPlayerState.valueOf(hudPlayerState)
} catch (e: Exception) {
    null
}

/**
 * An unrecognized name returns defaultComponent, which is null unless the caller passes one, as
 * getHudModel does with SELF for the left slot.
 */
fun getHudComponent(
    component: String,
    defaultComponent: HUDComponentType? = null
) = try {
    HUDComponentType.valueOf(component)
} catch (e: Exception) {
    defaultComponent
}

/**
 * Players and table rows are mapped in order. The call-to-action is optional and stays null when
 * the message has none.
 */
fun UgcInfo.getUgcInfo() = UgcInfoCF(
    playersList = this.playersList.map { it.getUgcPlayer() },
    buyInAmount = this.buyInAmount,
    tableInfoList = this.tableInfoList.map { it.getUserTable() },
    cTA = this.cTA?.getClickAction()
)

/**
 * A missing uIState leaves uIState null, which callers must handle before using hasJoined.
 */
fun UgcPlayerInfo.getUgcPlayer() = UgcPlayerInfoCF(
    playerId = this.playerId,
    picUrl = this.picUrl,
    name = this.name,
    uIState = this.uIState?.getPlayerUiState()
)

fun PlayerUiStateInfo.getPlayerUiState() = PlayerUiStateInfoCF(
    state = this.state,
    totalTime = this.totalTime,
    timeRemaining = this.timeRemaining,
    bottomText = this.bottomText,
    isBlurred = this.isBlurred
)

/**
 * True only for the exact, case-sensitive state "SUCCESS"; a null state or any other value gives
 * false.
 */
fun PlayerUiStateInfo.hasJoined() = this.state == "SUCCESS"
