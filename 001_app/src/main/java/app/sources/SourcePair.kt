package app.sources

import app.asset.AssetLoader
import app.banner2.OneButtonBanner
import app.banner2.TwoButtonBanner

/**
 * Holds two-button and one-button banner styles built from one loader; only this class can
 * reassign them.
 */
class SourcePair(asstLoader: AssetLoader) {
    var firstSource= TwoButtonBanner.TwoButtonStyle(asstLoader)
        private set
    var secondSource = OneButtonBanner.OneButtonStyle(asstLoader)
        private set
}
