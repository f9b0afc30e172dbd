/*
 * Pairs ping rate text with a PingIndicator; pingColor maps that level to a hex colour string on
 * every read.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

class PingModel(
    val pingRate: String,
    val pingIndicator: PingIndicator,
) : Serializable {

    val pingColor
        get() = when (pingIndicator) {
            PingIndicator.GOOD -> "#3CC5A2"
            PingIndicator.OK -> "#B38300"
            PingIndicator.BAD -> "#DF3F57"
        }

}
