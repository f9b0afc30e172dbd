/*
 * Holds per-match state for one table and tournament: service references, config maps and seat
 * counts. MegaServices stores these by match id and fills in the nullable fields after
 * registration.
 */
package com.pribenia.games.support

import com.pribenia.games.support.multiplay.MultiPlayClient
import com.pribenia.games.support.multiplay.TournamentConfig
import com.pribenia.games.support.multiplay.device.GameNotifyController
import com.pribenia.games.support.multiplay.videochat.PlaybackController

/**
 * Only tableId and tournamentId are required. Every other field stays null until it is set.
 */
class MegaGameController(
    var tableId: String,
    var tournamentId: String,
    var multiPlayClient: MultiPlayClient? = null,
    var playbackController: PlaybackController? = null,
    var gameNotifyController : GameNotifyController? = null,
    var megaAnalytics: MegaAnalytics? = null,
    var tournamentConfig: TournamentConfig? = null,
    var tournamentAnalyticsData: Map<Any,Any>? = null,
    var gameClientConfig : Map<String,Any>? = null,
    var maxPossiblePlayers : Int? = null,
    var availableSeats : Int? = null

)
