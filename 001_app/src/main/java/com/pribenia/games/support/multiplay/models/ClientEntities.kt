/*
 * Holds one serializable snapshot of a multiplayer game for the client: every player's info, the
 * local player's own info, raw game data, status and optional rematch, round and wait details.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * As a data class, two snapshots compare equal field by field; only gameEndReason, rematchData,
 * roundData and waitContent may be null.
 */
data class ClientEntities(val allPlayersInfo: List<ClientDataPlayerInfo>, val playerSelfInfo: ClientDataPlayerInfo,
                          val gameData: String,
                          val gameStatus: GameStatus,
                          val gameEndReason: GameEndReason?,
                          val platformDataForGame: PlatformDataForGame,
                          val rematchData: ClientRematchData?,
                          val roundData: ClientRoundData?,
                          val waitContent: ClientWaitContent?,) : Serializable
