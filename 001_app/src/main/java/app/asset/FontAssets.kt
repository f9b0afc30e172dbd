/*
 * Disposable holder exposing a distance-field font.
 */
package app.asset

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import com.badlogic.gdx.utils.Disposable

interface FontAssets : Disposable {
    val distanceFieldFont: DistanceFieldFont
}
