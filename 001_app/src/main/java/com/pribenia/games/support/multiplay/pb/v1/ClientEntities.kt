/*
 * Turns protobuf bytes into the client's table, dialogue, notification, wallet and player
 * messages, merges two instances of one message type, and supplies non-null fallbacks for optional
 * nested messages. Each decode function starts every field at its proto3 default (empty string,
 * false, zero, null or no builder yet), lets MessageDecoder.readMessage feed its callback one
 * (field number, value) pair at a time, then builds the immutable message from those locals plus
 * the unknown fields readMessage returns. Each merge function uses a copy of the other message as
 * its base, so other's scalar values win, while nested messages are combined with plus, lists
 * concatenated and maps added. The orDefault helpers swap null for the type's defaultInstance so
 * field reads need no null checks.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

// Each decoded field is handed to the callback by its field number; fields it does not take end up in the returned unknown fields.
internal fun UserTableInfo.Companion.decodeUserTableInfo(decoder: MessageDecoder): UserTableInfo {
    // Both locals hold the proto3 default, so a field missing from the bytes leaves the empty
    // string, and a field that occurs twice keeps the last value the callback saw.
    var tableId: String = ""
    var players: String = ""
    // The lambda runs once per decoded field and writes into the locals above; field numbers
    // outside the when branches are left for readMessage to report in its result.
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                // The cast requires the decoder to hand field 1 over as a String; any other
                // runtime type throws ClassCastException and ends the whole decode.
                tableId = value as String
            }

            2 -> {
                players = value as String
            }
        }
    }
    // unknownFields is what readMessage returned, so fields this callback did not take are kept
    // inside the built message and not lost.
    return UserTableInfo(tableId, players, unknownFields)
}

/**
 * All three amounts default to 0.0, so a wallet whose bytes omit balance and one that sends
 * balance 0.0 decode to the same value.
 */
internal fun WalletInfo.Companion.decodeWalletInfo(decoder: MessageDecoder): WalletInfo {
    var balance: Double = 0.0
    var bonus: Double = 0.0
    var locked: Double = 0.0
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                balance = value as Double
            }

            2 -> {
                bonus = value as Double
            }

            3 -> {
                locked = value as Double
            }
        }
    }
    return WalletInfo(balance, bonus, locked, unknownFields)
}

// The result is built from [other]: nested messages are merged into it, lists and maps appended.
internal infix fun AVDetails.mergeAVDetails(other: Message?): AVDetails {
    // A null argument, or a message of another type, fails the safe cast and the receiver comes
    // back unchanged.
    val xx = other as? AVDetails
        ?: return this

    // No nested, list or map fields are combined here, so every known field comes from other;
    // merging micEnabled true into other's false gives false, even when other's false is only the
    // default for an absent field.
    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * When both sides hold a given button, the two are combined with plus; when the receiver's is
 * null, the elvis falls back to other's, so a button that only other carries still appears in the
 * result.
 */
internal infix fun ActionButtons.mergeActionButtons(other: Message?): ActionButtons {
    val xx = other as? ActionButtons
        ?: return this

    // Only the ten nested slots are listed because ActionButtons has no scalar fields; the unknown
    // fields of both messages are combined last.
    return xx.copy(
        exit = exit?.plus(xx.exit) ?: xx.exit,
        sitHere = sitHere?.plus(xx.sitHere) ?: xx.sitHere,
        alteTix = alteTix?.plus(xx.alteTix) ?: xx.alteTix,
        topUp = topUp?.plus(xx.topUp) ?: xx.topUp,
        switchTable = switchTable?.plus(xx.switchTable) ?: xx.switchTable,
        hamburgerMenu = hamburgerMenu?.plus(xx.hamburgerMenu) ?: xx.hamburgerMenu,
        hamburgerUgcInfo = hamburgerUgcInfo?.plus(xx.hamburgerUgcInfo) ?: xx.hamburgerUgcInfo,
        addTable = addTable?.plus(xx.addTable) ?: xx.addTable,
        leaveTable = leaveTable?.plus(xx.leaveTable) ?: xx.leaveTable,
        hamburgerInfo = hamburgerInfo?.plus(xx.hamburgerInfo) ?: xx.hamburgerInfo,
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * title and subtitle come from other as they stand, so an empty subtitle in other replaces a
 * filled one in the receiver.
 */
internal infix fun AlertInfo.mergeAlertInfo(other: Message?): AlertInfo {
    val xx = other as? AlertInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * enabled, visibility and text are all taken from other, so merging never keeps the receiver's
 * button text.
 */
internal infix fun ButtonDetail.mergeButtonDetail(other: Message?): ButtonDetail {
    val xx = other as? ButtonDetail
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * amount and currency come from other, so merging CashInfo amount "10" with other's "5" gives "5";
 * nothing is added up.
 */
internal infix fun CashInfo.mergeCashInfo(other: Message?): CashInfo {
    val xx = other as? CashInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * All nine scalar fields of ClickActionInfo, url and updateFrequency included, come from other in
 * the copy.
 */
internal infix fun ClickActionInfo.mergeClickActionInfo(other: Message?): ClickActionInfo {
    val xx = other as? ClickActionInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Every player string, id and name included, is taken from other; only the unknown fields of both
 * are combined.
 */
internal infix fun ClientDataPlayer.mergeClientDataPlayer(other: Message?): ClientDataPlayer {
    val xx = other as? ClientDataPlayer
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * position and playerPosition are plain strings and come from other, while player, joinMatchData
 * and playerAVInfo are nested and get merged with the receiver's instead of replaced.
 */
internal infix fun ClientDataPlayerInfo.mergeClientDataPlayerInfo(other: Message?): ClientDataPlayerInfo {
    val xx = other as? ClientDataPlayerInfo
        ?: return this

    // For each nested slot: if the receiver's value is null the elvis yields other's, otherwise
    // the receiver's value is combined with other's through plus.
    return xx.copy(
        player = player?.plus(xx.player) ?: xx.player,
        joinMatchData = joinMatchData?.plus(xx.joinMatchData) ?: xx.joinMatchData,
        playerAVInfo = playerAVInfo?.plus(xx.playerAVInfo) ?: xx.playerAVInfo,
        unknownFields = unknownFields + xx.unknownFields
    )
}

internal infix fun ClientDataUgcInfo.mergeClientDataUgcInfo(other: Message?): ClientDataUgcInfo {
    val xx = other as? ClientDataUgcInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

internal infix fun ClientMatchData.mergeClientMatchData(other: Message?): ClientMatchData {
    val xx = other as? ClientMatchData
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * This is the widest merge in the file, because ClientPlatformData holds lists, nested messages
 * and scalars together.
 */
internal infix fun ClientPlatformData.mergeClientPlatformData(other: Message?): ClientPlatformData {
    val xx = other as? ClientPlatformData
        ?: return this

    // allPlayersInfo and notifications are concatenated with the receiver's entries first: two
    // players here and one in other give three, in that order. tableSessionId and enableTableTouch
    // come from other through copy.
    return xx.copy(
        allPlayersInfo = allPlayersInfo + xx.allPlayersInfo,
        playerSelfInfo = playerSelfInfo?.plus(xx.playerSelfInfo) ?: xx.playerSelfInfo,
        dialogueData = dialogueData?.plus(xx.dialogueData) ?: xx.dialogueData,
        userActions = userActions?.plus(xx.userActions) ?: xx.userActions,
        ugcInfo = ugcInfo?.plus(xx.ugcInfo) ?: xx.ugcInfo,
        aVDetails = aVDetails?.plus(xx.aVDetails) ?: xx.aVDetails,
        notifications = notifications + xx.notifications,
        contestDetails = contestDetails?.plus(xx.contestDetails) ?: xx.contestDetails,
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Contest name, fee, prize pool and both time strings all come from other.
 */
internal infix fun ContestDetails.mergeContestDetails(other: Message?): ContestDetails {
    val xx = other as? ContestDetails
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * A map entry merge takes other's key and value, so merging two entries always yields other's
 * pair.
 */
internal infix fun Dialogue.TableInfoMapEntry.mergeTableInfoMapEntry(other: Message?): Dialogue.TableInfoMapEntry {
    val xx = other as? Dialogue.TableInfoMapEntry
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Dialogue's many scalars (header, timer, amounts, flags) come from other; only the listed nested,
 * list and map fields combine both sides.
 */
internal infix fun Dialogue.mergeDialogue(other: Message?): Dialogue {
    val xx = other as? Dialogue
        ?: return this

    // For the map, Kotlin map addition keeps every key of both sides, and a key present in both
    // ends with other's value: {t1: a} plus {t1: b, t2: c} gives {t1: b, t2: c}.
    return xx.copy(
        alertInfo = alertInfo?.plus(xx.alertInfo) ?: xx.alertInfo,
        playerTableInfoList = playerTableInfoList + xx.playerTableInfoList,
        tableInfoMap = tableInfoMap + xx.tableInfoMap,
        ugcInfo = ugcInfo?.plus(xx.ugcInfo) ?: xx.ugcInfo,
        walletInfo = walletInfo?.plus(xx.walletInfo) ?: xx.walletInfo,
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Friend id, name, picture URL and action text come from other without any field-by-field check.
 */
internal infix fun FriendProps.mergeFriendProps(other: Message?): FriendProps {
    val xx = other as? FriendProps
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * HamburgerInfo carries only text, which comes from other.
 */
internal infix fun HamburgerInfo.mergeHamburgerInfo(other: Message?): HamburgerInfo {
    val xx = other as? HamburgerInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * enabled and text both come from other; only unknown fields are combined.
 */
internal infix fun HamburgerUgcInfo.mergeHamburgerUgcInfo(other: Message?): HamburgerUgcInfo {
    val xx = other as? HamburgerUgcInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * currency, matchId, entryFeeAmount and the rest come from other, so an entry fee is replaced,
 * never added.
 */
internal infix fun JoinMatchData.mergeJoinMatchData(other: Message?): JoinMatchData {
    val xx = other as? JoinMatchData
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Key and value both come from other's entry.
 */
internal infix fun Notification.EventParamsEntry.mergeEventParamsEntry(other: Message?): Notification.EventParamsEntry {
    val xx = other as? Notification.EventParamsEntry
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * iconUrls and tags are concatenated, so values present on both sides are kept twice: tags [a]
 * merged with [a] give [a, a]. eventParams is map addition, where other's value wins on a shared
 * key.
 */
internal infix fun Notification.mergeNotification(other: Message?): Notification {
    val xx = other as? Notification
        ?: return this

    return xx.copy(
        iconUrls = iconUrls + xx.iconUrls,
        tags = tags + xx.tags,
        positiveCTA = positiveCTA?.plus(xx.positiveCTA) ?: xx.positiveCTA,
        negativeCTA = negativeCTA?.plus(xx.negativeCTA) ?: xx.negativeCTA,
        eventParams = eventParams + xx.eventParams,
        tDSProps = tDSProps?.plus(xx.tDSProps) ?: xx.tDSProps,
        friendProps = friendProps?.plus(xx.friendProps) ?: xx.friendProps,
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Every CTA field, text and action included, is taken from other.
 */
internal infix fun NotificationCTA.mergeNotificationCTA(other: Message?): NotificationCTA {
    val xx = other as? NotificationCTA
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * The two boolean flags come from other.
 */
internal infix fun PlayerAVInfo.mergePlayerAVInfo(other: Message?): PlayerAVInfo {
    val xx = other as? PlayerAVInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * title, times, colour and blinking come from other as they stand.
 */
internal infix fun PlayerUiStateInfo.mergePlayerUiStateInfo(other: Message?): PlayerUiStateInfo {
    val xx = other as? PlayerUiStateInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * The three CashInfo slots are combined with plus when the receiver has one, and the three string
 * ids and amount come from other.
 */
internal infix fun TDSProps.mergeTDSProps(other: Message?): TDSProps {
    val xx = other as? TDSProps
        ?: return this

    return xx.copy(
        winningInfo = winningInfo?.plus(xx.winningInfo) ?: xx.winningInfo,
        tDSInfo = tDSInfo?.plus(xx.tDSInfo) ?: xx.tDSInfo,
        finalWinningInfo = finalWinningInfo?.plus(xx.finalWinningInfo) ?: xx.finalWinningInfo,
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Field numbers 1 to 5 carry the boolean flags in the order declared here and field 6 the user id;
 * an absent flag decodes as false.
 */
internal fun AVDetails.Companion.decodeAVDetails(decoder: MessageDecoder): AVDetails {
    var micEnabled: Boolean = false
    var camEnabled: Boolean = false
    var isSpeaking: Boolean = false
    var isMuted: Boolean = false
    var activeSpeaker: Boolean = false
    var userId: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                micEnabled = value as Boolean
            }

            2 -> {
                camEnabled = value as Boolean
            }

            3 -> {
                isSpeaking = value as Boolean
            }

            4 -> {
                isMuted = value as Boolean
            }

            5 -> {
                activeSpeaker = value as Boolean
            }

            6 -> {
                userId = value as String
            }
        }
    }
    return AVDetails(
        micEnabled,
        camEnabled,
        isSpeaking,
        isMuted,
        activeSpeaker,
        userId,
        unknownFields
    )
}

/**
 * floorPrice comes from other, playersList and tableInfoList are concatenated with the receiver's
 * entries first, and cTA is merged.
 */
internal infix fun UgcInfo.mergeUgcInfo(other: Message?): UgcInfo {
    val xx = other as? UgcInfo
        ?: return this

    return xx.copy(
        playersList = playersList + xx.playersList,
        tableInfoList = tableInfoList + xx.tableInfoList,
        cTA = cTA?.plus(xx.cTA) ?: xx.cTA,
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Every slot starts as null rather than a default instance, so a button missing from the bytes
 * stays null in the message; orDefault further down turns such a null into the default instance
 * for reading.
 */
internal fun ActionButtons.Companion.decodeActionButtons(decoder: MessageDecoder): ActionButtons {
    var exit: ButtonDetail? = null
    var sitHere: ButtonDetail? = null
    var alteTix: ButtonDetail? = null
    var topUp: ButtonDetail? = null
    var switchTable: ButtonDetail? = null
    var hamburgerMenu: ButtonDetail? = null
    var hamburgerUgcInfo: HamburgerUgcInfo? = null
    var addTable: ButtonDetail? = null
    var leaveTable: ButtonDetail? = null
    var hamburgerInfo: HamburgerInfo? = null
    // Fields 7 and 10 carry HamburgerUgcInfo and HamburgerInfo, the other eight carry
    // ButtonDetail, so each cast must match its field number.
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                exit = value as ButtonDetail
            }

            2 -> {
                sitHere = value as ButtonDetail
            }

            3 -> {
                alteTix = value as ButtonDetail
            }

            4 -> {
                topUp = value as ButtonDetail
            }

            5 -> {
                switchTable = value as ButtonDetail
            }

            6 -> {
                hamburgerMenu = value as ButtonDetail
            }

            7 -> {
                hamburgerUgcInfo = value as HamburgerUgcInfo
            }

            8 -> {
                addTable = value as ButtonDetail
            }

            9 -> {
                leaveTable = value as ButtonDetail
            }

            10 -> {
                hamburgerInfo = value as HamburgerInfo
            }
        }
    }
    // Arguments are positional and must follow the constructor's parameter order, which here is
    // the wire order 1 to 10.
    return ActionButtons(
        exit,
        sitHere,
        alteTix,
        topUp,
        switchTable,
        hamburgerMenu,
        hamburgerUgcInfo,
        addTable,
        leaveTable,
        hamburgerInfo,
        unknownFields
    )
}

/**
 * player, stars and diamonds come from other, while the nested uIState is merged.
 */
internal infix fun UgcPlayerInfo.mergeUgcPlayerInfo(other: Message?): UgcPlayerInfo {
    val xx = other as? UgcPlayerInfo
        ?: return this

    return xx.copy(
        uIState = uIState?.plus(xx.uIState) ?: xx.uIState,
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * Both strings start empty; an alert whose bytes carry only field 1 decodes with an empty
 * subtitle.
 */
internal fun AlertInfo.Companion.decodeAlertInfo(decoder: MessageDecoder): AlertInfo {
    var title: String = ""
    var subtitle: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                title = value as String
            }

            2 -> {
                subtitle = value as String
            }
        }
    }
    // The constructor takes title, then subtitle, then the unknown fields, matching field numbers
    // 1 and 2.
    return AlertInfo(
        title,
        subtitle,
        unknownFields
    )
}

/**
 * tableId and players are strings and both come from other.
 */
internal infix fun UserTableInfo.mergeUserTableInfo(other: Message?): UserTableInfo {
    val xx = other as? UserTableInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * enabled and visibility are separate flags: a button can be visible but disabled when field 1 is
 * false and field 2 true.
 */
internal fun ButtonDetail.Companion.decodeButtonDetail(decoder: MessageDecoder): ButtonDetail {
    var enabled: Boolean = false
    var visibility: Boolean = false
    var text: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                enabled = value as Boolean
            }

            2 -> {
                visibility = value as Boolean
            }

            3 -> {
                text = value as String
            }
        }
    }
    // Missing text stays the empty string, not null.
    return ButtonDetail(
        enabled,
        visibility,
        text,
        unknownFields
    )
}

/**
 * balance, bonus and locked are replaced, not summed: merging balance 10.0 with other's 5.0 gives
 * 5.0.
 */
internal infix fun WalletInfo.mergeWalletInfo(other: Message?): WalletInfo {
    val xx = other as? WalletInfo
        ?: return this

    return xx.copy(
        unknownFields = unknownFields + xx.unknownFields
    )
}

/**
 * amount is read as a String, not a number, so any numeric handling happens outside this decode.
 */
internal fun CashInfo.Companion.decodeCashInfo(decoder: MessageDecoder): CashInfo {
    var amount: String = ""
    var currency: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                amount = value as String
            }

            2 -> {
                currency = value as String
            }
        }
    }

    // Both strings are passed positionally, amount first, matching field numbers 1 and 2.
    return CashInfo(
        amount,
        currency,
        unknownFields
    )
}

/**
 * Nine fields; updateFrequency is a Long that stays 0 when absent, and updateWithParent is a
 * Boolean here.
 */
internal fun ClickActionInfo.Companion.decodeClickActionInfo(decoder: MessageDecoder): ClickActionInfo {
    var enabled: Boolean = false
    var visibility: Boolean = false
    var url: String = ""
    var action: String = ""
    var text: String = ""
    var description: String = ""
    var header: String = ""
    var updateWithParent: Boolean = false
    var updateFrequency: Long = 0L
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                enabled = value as Boolean
            }

            2 -> {
                visibility = value as Boolean
            }

            3 -> {
                url = value as String
            }

            4 -> {
                action = value as String
            }

            5 -> {
                text = value as String
            }

            6 -> {
                description = value as String
            }

            7 -> {
                header = value as String
            }

            8 -> {
                updateWithParent = value as Boolean
            }

            9 -> {
                updateFrequency = value as Long
            }
        }
    }

    // Argument order follows field numbers 1 through 9, which the positional constructor relies
    // on.
    return ClickActionInfo(
        enabled,
        visibility,
        url,
        action,
        text,
        description,
        header,
        updateWithParent,
        updateFrequency,
        unknownFields
    )
}

/**
 * Field 2 is name and field 3 is avatar, the reverse of the order in which the locals are
 * declared.
 */
internal fun ClientDataPlayer.Companion.decodeClientDataPlayer(decoder: MessageDecoder): ClientDataPlayer {
    var id: String = ""
    var avatar: String = ""
    var name: String = ""
    var nationality: String = ""
    var diamonds: String = ""
    var stars: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                id = value as String
            }

            2 -> {
                name = value as String
            }

            3 -> {
                avatar = value as String
            }

            4 -> {
                nationality = value as String
            }

            5 -> {
                diamonds = value as String
            }

            6 -> {
                stars = value as String
            }
        }
    }
    // The constructor receives the values in wire order (id, name, avatar), so a new field must be
    // placed by constructor position, not by declaration order of the locals.
    return ClientDataPlayer(
        id,
        name,
        avatar,
        nationality,
        diamonds,
        stars,
        unknownFields
    )
}

/**
 * player, joinMatchData and playerAVInfo are nested messages that stay null when absent; position
 * and playerPosition are separate strings.
 */
internal fun ClientDataPlayerInfo.Companion.decodeClientDataPlayerInfo(decoder: MessageDecoder): ClientDataPlayerInfo {
    var player: ClientDataPlayer? = null
    var position: String = ""
    var joinMatchData: JoinMatchData? = null
    var playerAVInfo: PlayerAVInfo? = null
    var playerPosition: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                player = value as ClientDataPlayer
            }

            2 -> {
                position = value as String
            }

            3 -> {
                joinMatchData = value as JoinMatchData
            }

            4 -> {
                playerAVInfo = value as PlayerAVInfo
            }

            5 -> {
                playerPosition = value as String
            }
        }
    }
    // Nested slots go in as nullable values; orDefault turns them into default instances for
    // readers.
    return ClientDataPlayerInfo(
        player,
        position,
        joinMatchData,
        playerAVInfo,
        playerPosition,
        unknownFields
    )
}

/**
 * isUgcEnabled defaults to false, so bytes without field 1 decode as disabled.
 */
internal fun ClientDataUgcInfo.Companion.decodeClientDataUgcInfo(decoder: MessageDecoder): ClientDataUgcInfo {
    var isUgcEnabled: Boolean = false
    var ugcId: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                isUgcEnabled = value as Boolean
            }

            2 -> {
                ugcId = value as String
            }
        }
    }
    return ClientDataUgcInfo(
        isUgcEnabled,
        ugcId,
        unknownFields
    )
}

/**
 * matchId and status are both strings and default to empty.
 */
internal fun ClientMatchData.Companion.decodeClientMatchData(decoder: MessageDecoder): ClientMatchData {
    var matchId: String = ""
    var status: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                matchId = value as String
            }

            2 -> {
                status = value as String
            }
        }
    }
    return ClientMatchData(
        matchId,
        status,
        unknownFields
    )
}

/**
 * Combines repeated, nested and scalar fields; the two repeated fields gather into builders that
 * are only created when their field first appears.
 */
internal fun ClientPlatformData.Companion.decodeClientPlatformData(decoder: MessageDecoder): ClientPlatformData {
    // Stays null until field 1 first appears, so no builder is allocated for a message without
    // players.
    var allPlayersInfo: ListWithSize.Builder<ClientDataPlayerInfo>? = null
    var playerSelfInfo: ClientDataPlayerInfo? = null
    var tableSessionId: String = ""
    var dialogueData: Dialogue? = null
    var userActions: ActionButtons? = null
    var enableTableTouch: Boolean = false
    var ugcInfo: ClientDataUgcInfo? = null
    var avDetails: AVDetails? = null
    var notifications: ListWithSize.Builder<Notification>? = null
    var contestDetails: ContestDetails? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                // Field 1 may occur more than once in the bytes; each occurrence's Sequence is
                // appended to the same builder, so chunks of two and one players give a list of
                // three in wire order.
                allPlayersInfo = (allPlayersInfo ?: ListWithSize.Builder()).apply {
                    addAll(value as Sequence<ClientDataPlayerInfo>)
                }
            }

            2 -> {
                // A nested message seen twice is overwritten by the later one here, unlike the
                // repeated fields that accumulate.
                playerSelfInfo = value as ClientDataPlayerInfo
            }

            3 -> {
                tableSessionId = value as String
            }

            4 -> {
                dialogueData = value as Dialogue
            }

            5 -> {
                userActions = value as ActionButtons
            }

            6 -> {
                enableTableTouch = value as Boolean
            }

            7 -> {
                ugcInfo = value as ClientDataUgcInfo
            }

            8 -> {
                avDetails = value as AVDetails
            }

            9 -> {
                // Notifications accumulate the same way as field 1, one builder reused across
                // occurrences.
                notifications = (notifications ?: ListWithSize.Builder()).apply {
                    addAll(value as Sequence<Notification>)
                }
            }

            10 -> {
                contestDetails = value as ContestDetails
            }
        }
    }
    // fixed freezes each builder into the list stored in the message; when field 1 or 9 never
    // occurred, the builder is still null here.
    return ClientPlatformData(
        ListWithSize.Builder.fixed(allPlayersInfo),
        playerSelfInfo,
        tableSessionId,
        dialogueData,
        userActions,
        enableTableTouch,
        ugcInfo,
        avDetails,
        ListWithSize.Builder.fixed(notifications),
        contestDetails,
        unknownFields
    )
}

/**
 * All five contest fields are strings, the two times included, so no time parsing happens in this
 * decode.
 */
internal fun ContestDetails.Companion.decodeContestDetails(decoder: MessageDecoder): ContestDetails {
    var buyInFee: String = ""
    var contestName: String = ""
    var prizePool: String = ""
    var startTime: String = ""
    var leaderboardEndTime: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                buyInFee = value as String
            }

            2 -> {
                contestName = value as String
            }

            3 -> {
                prizePool = value as String
            }

            4 -> {
                startTime = value as String
            }

            5 -> {
                leaderboardEndTime = value as String
            }
        }
    }
    return ContestDetails(
        buyInFee,
        contestName,
        prizePool,
        startTime,
        leaderboardEndTime,
        unknownFields
    )
}

/**
 * Field 1 is the entry's key and field 2 its value, the layout protobuf uses for map entries.
 */
internal fun Dialogue.TableInfoMapEntry.Companion.decodeTableInfoMapEntry(decoder: MessageDecoder): Dialogue.TableInfoMapEntry {
    var tableId: String = ""
    var version: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                tableId = value as String
            }

            2 -> {
                version = value as String
            }
        }
    }
    return Dialogue.TableInfoMapEntry(
        tableId,
        version,
        unknownFields
    )
}

/**
 * Reads the widest message in the file, thirty fields that mix strings, Longs, Doubles, flags,
 * nested messages, one list and one map.
 */
internal fun Dialogue.Companion.decodeDialogue(decoder: MessageDecoder): Dialogue {
    var header: String = ""
    var imageUrl: String = ""
    var v2ImageUrl: String = ""
    var description: String = ""
    var timer: Long = 0L
    var updateFrequency: Long = 0L
    var alertInfo: AlertInfo? = null
    // Builder for repeated field 8, created on its first occurrence and then reused.
    var tableInfoList: ListWithSize.Builder<UserTableInfo>? = null
    var rake: Double = 0.0
    var stopAllUIInteractions: Long = 0L
    var name: String = ""
    var amount: Double = 0.0
    var jackpot: Double = 0.0
    var buyIn: Double = 0.0
    var stakes: Double = 0.0
    var balance: Double = 0.0
    var rpm: Double = 0.0
    var walletBalance: Double = 0.0
    // Builder for map field 19; stays null when the map never appears.
    var tableInfoMap: MessageMap.Builder<String, String>? = null
    var jsonPayload: String = ""
    var type: String = ""
    var isTdsScreen: Boolean = false
    var closeable: Boolean = false
    var operation: String = ""
    var secondaryBtnStatus: Boolean = false
    var haptic: String = ""
    var showPopup: Boolean = false
    var topUpAmount: Double = 0.0
    var ugcInfo: UgcInfo? = null
    var walletInfo: WalletInfo? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                header = value as String
            }

            2 -> {
                imageUrl = value as String
            }

            3 -> {
                v2ImageUrl = value as String
            }

            4 -> {
                description = value as String
            }

            5 -> {
                timer = value as Long
            }

            6 -> {
                updateFrequency = value as Long
            }

            7 -> {
                alertInfo = value as AlertInfo
            }

            8 -> {
                // Each occurrence of field 8 appends its UserTableInfo items to the one builder,
                // so entries from several occurrences keep wire order.
                tableInfoList = (tableInfoList ?: ListWithSize.Builder()).apply {
                    addAll(value as Sequence<UserTableInfo>)
                }
            }

            9 -> {
                rake = value as Double
            }

            10 -> {
                // stopAllUIInteractions is decoded as a Long, not a Boolean, so the cast must stay
                // Long.
                stopAllUIInteractions = value as Long
            }

            11 -> {
                name = value as String
            }

            12 -> {
                amount = value as Double
            }

            13 -> {
                jackpot = value as Double
            }

            14 -> {
                buyIn = value as Double
            }

            15 -> {
                stakes = value as Double
            }

            16 -> {
                balance = value as Double
            }

            17 -> {
                rpm = value as Double
            }

            18 -> {
                walletBalance = value as Double
            }

            19 -> {
                // Map entries arrive as TableInfoMapEntry messages. Each occurrence adds its
                // entries through entries of the same accumulator instead of replacing earlier ones.
                tableInfoMap = (tableInfoMap ?: MessageMap.Builder()).apply {
                    entries.addAll(value as Sequence<Dialogue.TableInfoMapEntry>)
                }
            }

            20 -> {
                jsonPayload = value as String
            }

            21 -> {
                type = value as String
            }

            22 -> {
                isTdsScreen = value as Boolean
            }

            23 -> {
                closeable = value as Boolean
            }

            24 -> {
                operation = value as String
            }

            25 -> {
                secondaryBtnStatus = value as Boolean
            }

            26 -> {
                haptic = value as String
            }

            27 -> {
                showPopup = value as Boolean
            }

            28 -> {
                topUpAmount = value as Double
            }

            29 -> {
                ugcInfo = value as UgcInfo
            }

            30 -> {
                walletInfo = value as WalletInfo
            }
        }
    }

    // Positional arguments mirror field numbers 1 to 30 in order, with the list and map builders
    // frozen by fixed; a new field has to be inserted at its constructor position.
    return Dialogue(
        header,
        imageUrl,
        v2ImageUrl,
        description,
        timer,
        updateFrequency,
        alertInfo,
        ListWithSize.Builder.fixed(tableInfoList),
        rake,
        stopAllUIInteractions,
        name,
        amount,
        jackpot,
        buyIn,
        stakes,
        balance,
        rpm,
        walletBalance,
        MessageMap.Builder.fixed(tableInfoMap),
        jsonPayload,
        type,
        isTdsScreen,
        closeable,
        operation,
        secondaryBtnStatus,
        haptic,
        showPopup,
        topUpAmount,
        ugcInfo,
        walletInfo,
        unknownFields
    )

}

/**
 * Four friend strings, all defaulting to empty when absent.
 */
internal fun FriendProps.Companion.decodeFriendProps(decoder: MessageDecoder): FriendProps {
    var id: String = ""
    var name: String = ""
    var profilePicUrl: String = ""
    var actionText: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                id = value as String
            }

            2 -> {
                name = value as String
            }

            3 -> {
                profilePicUrl = value as String
            }

            4 -> {
                actionText = value as String
            }
        }
    }
    return FriendProps(
        id,
        name,
        profilePicUrl,
        actionText,
        unknownFields
    )
}

/**
 * NOTHING_TO_INLINE is suppressed because Kotlin warns on inline functions without lambda
 * parameters; inlining just drops the call around a single null fallback.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun AVDetails?.orDefault(): AVDetails {
    // The default instance has each field at its default, so reading micEnabled through it gives
    // false and userId gives the empty string.
    return this ?: AVDetails.defaultInstance
}

/**
 * Only field 1 is read; every other field number ends up in unknownFields.
 */
internal fun HamburgerInfo.Companion.decodeHamburgerInfo(decoder: MessageDecoder): HamburgerInfo {
    var text: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                text = value as String
            }
        }
    }
    return HamburgerInfo(
        text,
        unknownFields
    )
}

/**
 * enabled defaults to false and text to empty.
 */
internal fun HamburgerUgcInfo.Companion.decodeHamburgerUgcInfo(decoder: MessageDecoder): HamburgerUgcInfo {
    var enabled: Boolean = false
    var text: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                enabled = value as Boolean
            }

            2 -> {
                text = value as String
            }
        }
    }
    return HamburgerUgcInfo(
        enabled,
        text,
        unknownFields
    )
}

/**
 * entryFeeAmount is a Double while currency and matchId are strings; field 6 is read into addiCon
 * as a Boolean.
 */
internal fun JoinMatchData.Companion.decodeJoinMatchData(decoder: MessageDecoder): JoinMatchData {
    var currency: String = ""
    var matchId: String = ""
    var entryFeeAmount: Double = 0.0
    var name: String = ""
    var type: String = ""
    var addiCon: Boolean = false
    var variant: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                currency = value as String
            }

            2 -> {
                matchId = value as String
            }

            3 -> {
                entryFeeAmount = value as Double
            }

            4 -> {
                name = value as String
            }

            5 -> {
                type = value as String
            }

            6 -> {
                addiCon = value as Boolean
            }

            7 -> {
                variant = value as String
            }
        }
    }
    // Seven values passed positionally in field-number order, then unknownFields.
    return JoinMatchData(
        currency,
        matchId,
        entryFeeAmount,
        name,
        type,
        addiCon,
        variant,
        unknownFields
    )
}

/**
 * A local named value would be shadowed by the callback's value parameter, so the entry's value is
 * held in paramValue.
 */
internal fun Notification.EventParamsEntry.Companion.decodeEventParamsEntry(decoder: MessageDecoder): Notification.EventParamsEntry {
    var key: String = ""
    var paramValue: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                key = value as String
            }

            2 -> {
                paramValue = value as String
            }
        }
    }
    return Notification.EventParamsEntry(
        key,
        paramValue,
        unknownFields
    )
}

/**
 * Decodes a notification with two repeated string fields, a string map, two CTA slots and two
 * optional property messages.
 */
internal fun Notification.Companion.decodeNotification(decoder: MessageDecoder): Notification {
    var id: String = ""
    var iconUrls: ListWithSize.Builder<String>? = null
    var description: String = ""
    var tags: ListWithSize.Builder<String>? = null
    var primaryCTA: NotificationCTA? = null
    var secondaryCTA: NotificationCTA? = null
    var eventParams: MessageMap.Builder<String, String>? = null
    var expTime: Long = 0L
    var tDSProps: TDSProps? = null
    var friendProps: FriendProps? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                id = value as String
            }

            2 -> {
                // Each occurrence of field 2 adds its strings to the same builder, so URLs sent in
                // several occurrences all end up in one list.
                iconUrls = (iconUrls ?: ListWithSize.Builder()).apply {
                    addAll(value as Sequence<String>)
                }
            }

            3 -> {
                description = value as String
            }

            4 -> {
                // tags accumulate like iconUrls, in the order the strings arrive.
                tags = (tags ?: ListWithSize.Builder()).apply {
                    addAll(value as Sequence<String>)
                }
            }

            5 -> {
                primaryCTA = value as NotificationCTA
            }

            6 -> {
                secondaryCTA = value as NotificationCTA
            }

            7 -> {
                // Map entries arrive as EventParamsEntry messages and are appended to the
                // builder's entries, as field 19 of Dialogue does.
                eventParams = (eventParams ?: MessageMap.Builder()).apply {
                    entries.addAll(value as Sequence<Notification.EventParamsEntry>)
                }
            }

            8 -> {
                // expTime is a Long that stays 0 when field 8 is absent.
                expTime = value as Long
            }

            9 -> {
                tDSProps = value as TDSProps
            }

            10 -> {
                friendProps = value as FriendProps
            }
        }
    }
    // The builders for iconUrls, tags and eventParams are frozen by fixed, even when null because
    // their field never appeared.
    return Notification(
        id,
        ListWithSize.Builder.fixed(iconUrls),
        description,
        ListWithSize.Builder.fixed(tags),
        primaryCTA,
        secondaryCTA,
        MessageMap.Builder.fixed(eventParams),
        expTime,
        tDSProps,
        friendProps,
        unknownFields
    )
}

/**
 * updateWithParent is read as a String in this message, while ClickActionInfo reads its field of
 * that name as a Boolean.
 */
internal fun NotificationCTA.Companion.decodeNotificationCTA(decoder: MessageDecoder): NotificationCTA {
    var enabled: Boolean = false
    var text: String = ""
    var action: String = ""
    var updateFrequency: Long = 0L
    var updateWithParent: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                enabled = value as Boolean
            }

            2 -> {
                text = value as String
            }

            3 -> {
                action = value as String
            }

            4 -> {
                updateFrequency = value as Long
            }

            5 -> {
                updateWithParent = value as String
            }
        }
    }
    // Arguments follow field numbers 1 to 5.
    return NotificationCTA(
        enabled,
        text,
        action,
        updateFrequency,
        updateWithParent,
        unknownFields
    )
}

/**
 * Two flags, both false when absent.
 */
internal fun PlayerAVInfo.Companion.decodePlayerAVInfo(decoder: MessageDecoder): PlayerAVInfo {
    var isMicEnabled: Boolean = false
    var isCamEnabled: Boolean = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                isMicEnabled = value as Boolean
            }

            2 -> {
                isCamEnabled = value as Boolean
            }
        }
    }
    return PlayerAVInfo(
        isMicEnabled,
        isCamEnabled,
        unknownFields
    )
}

/**
 * startTime and endTime are Longs that stay 0 when absent; textColour is a string.
 */
internal fun PlayerUiStateInfo.Companion.decodePlayerUiStateInfo(decoder: MessageDecoder): PlayerUiStateInfo {
    var title: String = ""
    var startTime: Long = 0L
    var endTime: Long = 0L
    var textColour: String = ""
    var blinking: Boolean = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                title = value as String
            }

            2 -> {
                startTime = value as Long
            }

            3 -> {
                endTime = value as Long
            }

            4 -> {
                textColour = value as String
            }

            5 -> {
                blinking = value as Boolean
            }
        }
    }

    // Five values in field-number order, then the unknown fields.
    return PlayerUiStateInfo(
        title,
        startTime,
        endTime,
        textColour,
        blinking,
        unknownFields
    )
}

/**
 * The three CashInfo slots stay null when absent, and the three strings, tDSAmount included,
 * default to empty.
 */
internal fun TDSProps.Companion.decodeTDSProps(decoder: MessageDecoder): TDSProps {
    var tDSTableId: String = ""
    var operationId: String = ""
    var tDSAmount: String = ""
    var winningInfo: CashInfo? = null
    var tDSInfo: CashInfo? = null
    var finalWinningInfo: CashInfo? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                tDSTableId = value as String
            }

            2 -> {
                operationId = value as String
            }

            3 -> {
                tDSAmount = value as String
            }

            4 -> {
                winningInfo = value as CashInfo
            }

            5 -> {
                tDSInfo = value as CashInfo
            }

            6 -> {
                finalWinningInfo = value as CashInfo
            }
        }
    }
    // Positional order is the ids and amount (fields 1 to 3) followed by the three CashInfo slots
    // (fields 4 to 6).
    return TDSProps(
        tDSTableId,
        operationId,
        tDSAmount,
        winningInfo,
        tDSInfo,
        finalWinningInfo,
        unknownFields
    )
}

/**
 * Two repeated fields each accumulate in their own builder; floorPrice stays 0.0 when absent.
 */
internal fun UgcInfo.Companion.decodeUgcInfo(decoder: MessageDecoder): UgcInfo {
    var playersList: ListWithSize.Builder<UgcPlayerInfo>? = null
    var floorPrice: Double = 0.0
    var tableInfoList: ListWithSize.Builder<UserTableInfo>? = null
    var cta: ClickActionInfo? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                // Each occurrence of field 1 appends its players to one builder created on first
                // use.
                playersList = (playersList ?: ListWithSize.Builder()).apply {
                    addAll(value as Sequence<UgcPlayerInfo>)
                }
            }

            2 -> {
                floorPrice = value as Double
            }

            3 -> {
                // Field 3 accumulates UserTableInfo items the same way, independent of field 1.
                tableInfoList = (tableInfoList ?: ListWithSize.Builder()).apply {
                    addAll(value as Sequence<UserTableInfo>)
                }
            }

            4 -> {
                cta = value as ClickActionInfo
            }
        }
    }
    // fixed freezes both builders, null ones included, into the lists stored in the message.
    return UgcInfo(
        ListWithSize.Builder.fixed(playersList),
        floorPrice,
        ListWithSize.Builder.fixed(tableInfoList),
        cta,
        unknownFields
    )
}

/**
 * player, stars and diamonds are strings; uIState is a nested message that stays null when absent.
 */
internal fun UgcPlayerInfo.Companion.decodeUgcPlayerInfo(decoder: MessageDecoder): UgcPlayerInfo {
    var player: String = ""
    var stars: String = ""
    var diamonds: String = ""
    var uIState: PlayerUiStateInfo? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> {
                player = value as String
            }

            2 -> {
                stars = value as String
            }

            3 -> {
                diamonds = value as String
            }

            4 -> {
                uIState = value as PlayerUiStateInfo
            }
        }
    }

    return UgcPlayerInfo(
        player,
        stars,
        diamonds,
        uIState,
        unknownFields
    )
}

/**
 * Returns the shared default instance for a missing HamburgerInfo, so its text reads as the empty
 * string.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun HamburgerInfo?.orDefault(): HamburgerInfo {
    return this ?: HamburgerInfo.defaultInstance
}

/**
 * A null ActionButtons becomes the default instance, whose button slots are themselves null.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ActionButtons?.orDefault(): ActionButtons {
    return this ?: ActionButtons.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun AlertInfo?.orDefault(): AlertInfo {
    return this ?: AlertInfo.defaultInstance
}

/**
 * A missing button becomes one with enabled false, visibility false and empty text.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ButtonDetail?.orDefault(): ButtonDetail {
    return this ?: ButtonDetail.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun CashInfo?.orDefault(): CashInfo {
    return this ?: CashInfo.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun ClientDataPlayer?.orDefault(): ClientDataPlayer {
    return this ?: ClientDataPlayer.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun ClientDataPlayerInfo?.orDefault(): ClientDataPlayerInfo {
    return this ?: ClientDataPlayerInfo.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun ClientDataUgcInfo?.orDefault(): ClientDataUgcInfo {
    return this ?: ClientDataUgcInfo.defaultInstance
}

/**
 * Lets callers read a missing ClientPlatformData as empty lists, null nested slots and default
 * scalars.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ClientPlatformData?.orDefault(): ClientPlatformData {
    return this ?: ClientPlatformData.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun ContestDetails?.orDefault(): ContestDetails {
    return this ?: ContestDetails.defaultInstance
}

/**
 * A null Dialogue becomes the default instance with all thirty fields at their defaults.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Dialogue?.orDefault(): Dialogue {
    return this ?: Dialogue.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun Dialogue.TableInfoMapEntry?.orDefault(): Dialogue.TableInfoMapEntry {
    return this ?: Dialogue.TableInfoMapEntry.defaultInstance
}

/**
 * A missing wallet reads as balance, bonus and locked all 0.0.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun WalletInfo?.orDefault(): WalletInfo {
    return this ?: WalletInfo.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun HamburgerUgcInfo?.orDefault(): HamburgerUgcInfo {
    return this ?: HamburgerUgcInfo.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun JoinMatchData?.orDefault(): JoinMatchData {
    return this ?: JoinMatchData.defaultInstance
}

/**
 * A missing notification reads with empty iconUrls, tags and eventParams.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Notification?.orDefault(): Notification {
    return this ?: Notification.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun Notification.EventParamsEntry?.orDefault(): Notification.EventParamsEntry {
    return this ?: Notification.EventParamsEntry.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun NotificationCTA?.orDefault(): NotificationCTA {
    return this ?: NotificationCTA.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun PlayerAVInfo?.orDefault(): PlayerAVInfo {
    return this ?: PlayerAVInfo.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun UserTableInfo?.orDefault(): UserTableInfo {
    return this ?: UserTableInfo.defaultInstance
}

/**
 * The default TDSProps has empty strings and null CashInfo slots.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TDSProps?.orDefault(): TDSProps {
    return this ?: TDSProps.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun FriendProps?.orDefault(): FriendProps {
    return this ?: FriendProps.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun ClickActionInfo?.orDefault(): ClickActionInfo {
    return this ?: ClickActionInfo.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun PlayerUiStateInfo?.orDefault(): PlayerUiStateInfo {
    return this ?: PlayerUiStateInfo.defaultInstance
}

@Suppress("NOTHING_TO_INLINE")
inline fun UgcPlayerInfo?.orDefault(): UgcPlayerInfo {
    return this ?: UgcPlayerInfo.defaultInstance
}

/**
 * A null UgcInfo becomes the default instance, with empty lists and floorPrice 0.0.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun UgcInfo?.orDefault(): UgcInfo {
    return this ?: UgcInfo.defaultInstance
}

/**
 * A null ClientMatchData becomes the default instance, whose matchId and status are empty strings.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ClientMatchData?.orDefault(): ClientMatchData {
    return this ?: ClientMatchData.defaultInstance
}
