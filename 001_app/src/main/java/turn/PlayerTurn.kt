/*
 * Extends PointsTurnIndicator with an observable playerDropped flag that starts out false.
 */
package turn

import os.TurnConfig
import zennolor.PointsTurnIndicator

class PlayerTurn(currencyValue: Float, turnConfig: TurnConfig) :
    PointsTurnIndicator(currencyValue, turnConfig) {

    private val playerDroppedDelegate = observableOf(false)
    var playerDropped: Boolean by playerDroppedDelegate
}
