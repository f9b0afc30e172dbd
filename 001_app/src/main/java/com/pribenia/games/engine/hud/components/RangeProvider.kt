package com.pribenia.games.engine.hud.components

import app.scene.support.MutablePair

interface RangeProvider {
    /**
     * May be null, so callers must handle a missing range.
     */
    val range: MutablePair<Float, Float>?
}
