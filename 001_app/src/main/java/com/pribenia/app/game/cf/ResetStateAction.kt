/*
 * When invoked, exits the current multiplayer game only if exitGame is set, then sends the game
 * host home in either case.
 */
package com.pribenia.app.game.cf

import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager

private class ResetStateAction(private val exitGame: Boolean, private val gameHost: GameHostCF) : () -> Unit {

    override fun invoke() {
        if (exitGame) {
            MultiPlayerSessionManager.instance.exitGame(false)
        }
        gameHost.goToHome()
    }
}
