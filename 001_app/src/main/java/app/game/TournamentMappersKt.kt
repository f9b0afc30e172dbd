/*
 * Turns a GetTournamentDetailsResponse into the Tournament model with extension functions.
 * mapToTournament maps each ticket with mapToTicket and converts the three timestamps to Firebase
 * Timestamps. It also maps the optional server connection config with mapToConnectionConfig.
 */
package app.game

import app.util2.DateFormatter
import com.google.firebase.Timestamp
import com.pribenia.app.datalayer.model.GetTournamentDetailsResponse
import com.pribenia.app.datalayer.model.Ticket
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.nakama.ConnectionConfig

/**
 * Copies the server connection fields by position, so the argument order must match the
 * ConnectionConfig constructor.
 */
fun GetTournamentDetailsResponse.ServerConnectionConfig.mapToConnectionConfig(): ConnectionConfig {
    return ConnectionConfig(
        deploymentFlavour,
        serverKey, serverHost,
        serverPort, serverSsl,
        socketHost,
        socketPort,
        socketSsl,
        playerDisconnectMaxTime,
        playerReconnectInterval,
        playerDebounceInterval
    )
}

/**
 * Passes name, price, ticket type and id by position into Ticket.
 */
fun GetTournamentDetailsResponse.TournamentTicket.mapToTicket(): Ticket {
    return Ticket(
        name, price, ticketType, id
    )
}

fun GetTournamentDetailsResponse.mapToTournament(): Tournament {
    val list = arrayListOf<Ticket>()
    // Keeps the response's ticket order in the new list.
    tickets.forEach {
        list.add(it.mapToTicket())
    }

    // DateFormatter converts each raw timestamp to seconds, and the nanoseconds field is set to 0.
    val t1Timestamp = Timestamp(
        DateFormatter.TimeFormat.toSeconds(t1Timestamp),
        0
    )
    val t2Timestamp =
        Timestamp(
            DateFormatter.TimeFormat.toSeconds(t2Timestamp),
            0
        )
    val t3Timestamp =
        Timestamp(
            DateFormatter.TimeFormat.toSeconds(t3Timestamp),
            0
        )
    // Stays null when the response has no connection config.
    val connectionConfig: ConnectionConfig? = gameServerConnectionConfig?.mapToConnectionConfig()
    return Tournament(
        id,
        name,
        maxPlayers,
        minPlayers,
        rules,
        game,
        gameCategory,
        state,
        list,
        tourType,
        subType,
        t1Timestamp = t1Timestamp,
        t2Timestamp = t2Timestamp,
        t3Timestamp = t3Timestamp,
        gameServerConnectionConfig = connectionConfig,
        passAllowed = passAllowed,
        gameClientConfigId = gameClientConfigId,
        uI = tourUi,
        tournamentConfig = tournamentConfig,
        tournamentTemplateId = tournamentTemplateId
    )
}
