/*
 * Turn indicator adding a points-left counter that notifies observers when changed.
 */
package zennolor

import os.TurnConfig

open class PointsTurnIndicator(
    conversionFactor: Float,
    turnConfig: TurnConfig
) : TurnIndicator(conversionFactor, turnConfig) {

    var pointsLeft by observableOf(0)
}
