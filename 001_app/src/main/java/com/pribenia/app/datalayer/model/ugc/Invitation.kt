/*
 * Models one game invitation and turns its fields into display strings for invite lists. Each
 * display getter builds its text on the first call from host, referrer, uiInfo, state, playerList
 * and the signed-in user from MegaIdentity. It stores that text in a private cache field and
 * returns the cached string afterwards, so later changes to playerList do not alter text already
 * built. The live-table count is the one getter that recomputes on every call.
 */
package com.pribenia.app.datalayer.model.ugc

import app.format.wrapMoneyTag
import app.game.Identifiable
import app.util2.DateFormatter
import com.google.firebase.Timestamp
import com.google.gson.annotations.SerializedName
import com.pribenia.app.auth.firebase.MegaIdentity

/**
 * Only id, playerList and isAcceptLoading can be reassigned; uiInfo is read from the key UIInfo
 * through Gson's SerializedName.
 */
class Invitation(
    override var id: String,
    val playerId: String,
    val houseId: String,
    val tournamentId: String,
    val tableId: String,
    val tournamentTemplateId: String,
    val inviteId: String,
    val inviteCode: String,
    @SerializedName("UIInfo")
    val uiInfo: InviteUIInfo,
    val state: State?,
    val host: Player,
    val referrer: Player?,
    val isPreInvited: Boolean?,
    val joinedPlayersInfo: JoinedPlayersInfo?,
    val activeTime: Timestamp,
    val joinedTime: Timestamp,
    val rejectedTime: Timestamp,
    val completedTime: Timestamp,
    val expireTime: Timestamp,
    val tournamentVisibility: String?,
    var playerList: List<Player>? = null,
    var isAcceptLoading: Boolean? = false
) : Identifiable {

    enum class State {
        ACTIVE, JOINED, COMPLETED, REJECTED, EXPIRED, NOT_PLAYED
    }

    /**
     * Builds a new map on each read; state goes in as the enum value itself, or null.
     */
    val analyticsPropsMap: Map<*, *>
        get() = mutableMapOf(
            "player_id" to playerId,
            "house_id" to houseId,
            "tournament_id" to tournamentId,
            "table_id" to tableId,
            "invite_id" to inviteId,
            "invite_code" to inviteCode,
            "state" to state,
            "host_id" to host.playerId
        )

    class JoinedPlayersInfo(
        val havePlayed: Boolean,
        val playerIdList: List<String>?,
        val totalPlayersCount: Int?
    )

    class InviteUIInfo(
        val iconUrl: String,
        val title: String,
        val buyInAmount: Double,
        val pointRate: String
    )

    private var titleCache: String? = null

    /**
     * Branch order matters: the current user as host wins over isPreInvited, so a host who is also
     * pre-invited still sees the hosting text.
     */
    fun getTitle(): String = titleCache ?: run {
        val value: String = when {
            host.playerId == MegaIdentity.getInstance().getCurrentUser()?.uid ->
                "<b>You</b> are hosting this game of <b>${uiInfo.title}</b>"
            // Shows the referrer's name, falling back to the host's name when referrer is null.
            isPreInvited == true ->
                "<b>${referrer?.name ?: host.name}</b> invited you to play <b>${uiInfo.title}</b>"
            else ->
                "<b>${host.name}</b> is hosting the game of <b>${uiInfo.title}</b>"
        }
        titleCache = value
        value
    }

    private var subTitleCache: String? = null

    fun getSubTitle() = subTitleCache ?: run {
        // toInt truncates the buy-in toward zero, so 99.9 shows as INR99, before the whole string
        // goes through wrapMoneyTag.
        val value = "INR${uiInfo.buyInAmount.toInt()} Buy In  •  ${uiInfo.pointRate}".wrapMoneyTag()
        subTitleCache = value
        value
    }

    private var actionButtonTextCache: String? = null

    fun getActionButtonText() = actionButtonTextCache ?: run {
        // A null state, like any state other than JOINED, gives Join.
        val value = if (state == State.JOINED) "Re Join" else "Join"
        actionButtonTextCache = value
        value
    }

    private var expiredTableTitleCache: String? = null

    /**
     * Unlike getTitle there is no isPreInvited branch: anyone but the host gets the invited-you
     * text.
     */
    fun getExpiredTableTitle() = expiredTableTitleCache ?: run {
        val value: String = when {
            host.playerId == MegaIdentity.getInstance().getCurrentUser()?.uid ->
                "<font color='#728EE3'>You</font> hosted this game of <font color='#728EE3'>${uiInfo.title}</font>"
            else ->
                "<font color='#728EE3'>${referrer?.name ?: host.name}</font> invited you to play <font color='#728EE3'>${uiInfo.title}</font>"
        }
        expiredTableTitleCache = value
        value
    }

    private var remainingPlayerCountInfoForRecentTableCache: String? = null

    fun getRemainingPlayerCountInfoForRecentTable() =
        remainingPlayerCountInfoForRecentTableCache ?: run {
            val value: String = when {
                // The count is the list size minus two: five players give +3 followed by the
                // active time, while one or two players give only the time.
                playerList.isNullOrEmpty() -> DateFormatter.TimeFormat.format(activeTime.seconds)
                else -> {
                    val remainingPlayers = "${playerList!!.size - 2}"

                    if (playerList!!.size - 2 > 0) "+$remainingPlayers   •   ${
                        DateFormatter.TimeFormat.format(
                            activeTime.seconds
                        )
                    }"
                    else DateFormatter.TimeFormat.format(activeTime.seconds)
                }
            }
            remainingPlayerCountInfoForRecentTableCache = value
            value
        }

    private var remainingPlayerCountInfoForExpiredTableCache: String? = null

    /**
     * Built the same way as the recent-table text but kept in its own cache.
     */
    fun getRemainingPlayerCountInfoForExpiredTable() =
        remainingPlayerCountInfoForExpiredTableCache ?: run {
            val value: String = when {
                playerList.isNullOrEmpty() -> DateFormatter.TimeFormat.format(activeTime.seconds)
                else -> {
                    val remainingPlayers = "${playerList!!.size - 2}"

                    if (playerList!!.size - 2 > 0) "+$remainingPlayers   •   ${
                        DateFormatter.TimeFormat.format(
                            activeTime.seconds
                        )
                    }"
                    else DateFormatter.TimeFormat.format(activeTime.seconds)
                }
            }
            remainingPlayerCountInfoForExpiredTableCache = value
            value
        }

    /**
     * Not cached: an empty or null list gives 0 players, five players give +3 playing, and one or
     * two players give an empty string.
     */
    fun getRemainingPlayerCountInfoForLiveTable(): String {
        return when {
            playerList.isNullOrEmpty() -> "0 players"
            else -> {
                val remainingPlayers = "${playerList!!.size - 2}"

                if (playerList!!.size - 2 > 0) "+$remainingPlayers playing"
                else ""
            }
        }
    }
}
