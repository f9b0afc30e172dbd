package app.leaderboard

/**
 * Plain class, so equality and hashing are by identity only.
 */
internal class TournamentRef(public val tournamentId: String)
