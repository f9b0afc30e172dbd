/*
 * Parcelable notification model, read with Gson, where the desc key maps to description; it
 * carries invite, player, CTA, game and table details. Helpers derive analytics properties from
 * the game and table info, turn the table info into a join request's table info, and take an entry
 * section from the positive CTA's deep link.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.util2.getQueryParam

@Parcelize
class Notification(
    val isCustom: Boolean,
    val id: String,
    val inviteId: String?,
    val type: NotificationType?,
    val playerList: List<Player>?,
    val title: String?,
    @SerializedName("desc")
    val description: List<String>?,
    val promptSubtitle: List<String>?,
    val positiveCta: CTA?,
    val negativeCta: CTA?,
    val game: Game?,
    val tableInfo: TableInfo?,
    val inviteCode: String?,
    val initiatorUserId: String?
) : Parcelable {

    // Numeric form of the string id
    val intId: Int
        get() = id.hashCode()

    /**
     * Values are nullable: with no game or table info, the keys are still present and map to null.
     */
    val analyticsProps
        get() = mapOf(
            "game_name" to game?.name,
            "house_id" to tableInfo?.houseId,
            "table_id" to tableInfo?.tableId,
            "tournament_id" to tableInfo?.tourId
        )

    /**
     * Inside this class it shadows the top-level NotificationType, so the type field uses this
     * enum.
     */
    @Parcelize
    enum class NotificationType : Parcelable {
        UNKNOWN_TYPE,
        INVITE,
        MISSED_INVITE,
        CONTACT_JOIN,
        REFERRAL_JOIN,
        CONNECTION_ONLINE,
        CONNECTION_WINNING,
        CONNECTION_PLAYING,
        GAME_JOIN_REQUEST
    }

    @Parcelize
    class Player(
        val name: String,
        val iconUrl: String,
        val playerId: String
    ) : Parcelable

    @Parcelize
    class CTA(
        val text: String?,
        val deepLink: String?,
        val color: String?
    ) : Parcelable

    @Parcelize
    class Game(
        val name: String,
        val iconUrl: String
    ) : Parcelable

    @Parcelize
    class TableInfo(
        val houseId: String,
        val tourId: String,
        val tableId: String
    ) : Parcelable {
        /**
         * Same keys as JoinGameRequest.TableInfo's map, and every value is non-null here.
         */
        val analyticsPropsMap
            get() = mapOf(
                "house_id" to houseId,
                "tournament_id" to tourId,
                "table_id" to tableId
            )

        /**
         * Positional call: the request's TableInfo takes tourId before houseId, the reverse of
         * this class's order.
         */
        fun toJoinTableInfo() = JoinGameRequest.TableInfo(tourId, houseId, tableId)
    }

    // The "source" query parameter of the positive CTA's deep link, or DEEPLINK when absent or blank
    val entrySection: String
        get() = positiveCta?.deepLink
            ?.getQueryParam("source")
            .let { if (it.isNullOrBlank()) EntrySection.DEEPLINK.name else it }
}
