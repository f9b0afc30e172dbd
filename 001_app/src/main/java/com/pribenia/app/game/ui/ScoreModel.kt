/*
 * Holds a client score and a server score, and returns one of them based on the update source.
 */
package com.pribenia.app.game.ui

import com.pribenia.games.support.MegaCallbacks

class ScoreModel(
        var source: MegaCallbacks.ScoreUpdaterSource,
        var clientScore: Double,
        var serverScore: Double
) {

    fun getScore(): Double {
        // Only GAME_SERVER, compared by identity, selects serverScore; every other source returns
        // clientScore.
        return if (source === MegaCallbacks.ScoreUpdaterSource.GAME_SERVER) {
            serverScore
        } else {
            clientScore
        }
    }

}
