package com.pribenia.app.datalayer.model

import android.os.Parcelable
import app.game.TournamentSettings
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so every property type, including
 * Game, TournamentUI and TournamentSettings, must be parcelable too. id is a var included in
 * equals and hashCode, so changing it while stored in a hash set or map breaks lookup.
 */
@Parcelize
data class GetTournamentDetailsResponse(
    var id: String,
    val name: String,
    val maxPlayers: Int,
    val minPlayers: Int,
    val rules: List<String>? = null,
    val game: Game,
    val gameCategory: String,
    val state: String,
    val tickets: List<TournamentTicket>,
    val tourType: String, //data to depict the type of tournament that this is
    val subType: String?,
    val t1Timestamp: String, //actually a timestamp, kept as a string
    val t2Timestamp: String, //actually a timestamp, kept as a string
    val t3Timestamp: String, //actually a timestamp, kept as a string
    val gameServerConnectionConfig: ServerConnectionConfig? = null, //connection details for talking with the game server of this tournament
    val passAllowed: Boolean = true,
    val gameClientConfigId: String?,
    val tourUi: TournamentUI?,
    val tournamentConfig: TournamentSettings?,
    val tournamentTemplateId: String) : Parcelable {

    @Parcelize
    data class ServerConnectionConfig(
        val deploymentFlavour: String?,
        val serverKey: String,
        val serverHost: String,
        val serverPort: Int,
        val serverSsl: Boolean,
        val socketHost: String,
        val socketPort: Int,
        val socketSsl: Boolean,
        val playerDisconnectMaxTime: Long,
        val playerReconnectInterval: Long?,
        val playerDebounceInterval: Long?) : Parcelable

    /**
     * A plain class, not a data class, so two tickets are equal only when they are the same
     * instance.
     */
    @Parcelize
    class TournamentTicket(val name: String?, val price: Ticket.Price, val ticketType: String, val id: String) : Parcelable
}
