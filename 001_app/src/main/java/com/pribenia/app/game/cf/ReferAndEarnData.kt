package com.pribenia.app.game.cf

/** The refer-and-earn campaign that brought the player to the table; the host clears it on leaving. */
object ReferAndEarnData {
    var referAndEarnId: String? = null
}
