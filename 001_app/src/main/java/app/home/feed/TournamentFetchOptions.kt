/*
 * Carries the single fetchAll flag for a tournament fetch.
 */
package app.home.feed

class TournamentFetchOptions(val fetchAll: Boolean)
