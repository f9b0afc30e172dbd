/*
 * Pairs a player ID with a link to that player's profile picture.
 */
package app.game

class PlayerProfile(val playerId: String, val profilePicLink: String)
