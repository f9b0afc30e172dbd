/*
 * Supplies a range as a mutable pair of two floats.
 */
package com.pribenia.games.engine.hud.components

import app.scene.support.MutablePair

interface RangeProvider {
    fun getRange(): MutablePair<Float, Float>
}
