/*
 * Wraps a single tournament id string.
 */
package app.leaderboard

class TournamentRef(public val tournamentId: String)
