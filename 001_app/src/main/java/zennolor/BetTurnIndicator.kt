/*
 * Turn indicator with a bet amount that, like the base properties, notifies observers only when
 * its value changes.
 */
package zennolor

import os.TurnConfig

open class BetTurnIndicator(
    conversionFactor: Float,
    turnConfig: TurnConfig
) : TurnIndicator(conversionFactor, turnConfig) {

    // --- bet amount property --------------------------------------------------------------
    var betAmount by observableOf(0f)
}
