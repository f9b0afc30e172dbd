/*
 * Holds an integer value as the target of a SourceSwitcher that can read from a server or a client
 * source. Both extractors cast the raw input to Int, and canSwitch lets every source change
 * through. setValue takes any Number and stores it as an Int.
 */
package com.pribenia.games.engine.hud

import app.hud.TableHud
import app.scene.support.SourceSwitcher

class HudUpdater(private val hud: TableHud) : SourceSwitcher.SourceTarget<HudUpdater.Source, Int> {
    override var value = 0

    enum class Source {
        SERVER, CLIENT
    }

    /**
     * The companion is initialised before any instance, so defaultSource already holds SERVER
     * here.
     */
    private val extractors = SourceSwitcher(this, defaultSource).apply {
        setExtractor(Source.CLIENT) { this as Int }
        setExtractor(Source.SERVER) { this as Int }
    }

    override fun canSwitch(old: Pair<Source, Int>, next: Pair<Source, Int>): Boolean {
        return true
    }

    fun setIntValue(value: Int) {
        this.value = value
    }

    @JvmName("setAnyValue")
    fun setValue(o: Any) {
        // Input that is not a Number throws ClassCastException, and toInt truncates fractions, so
        // 3.9 becomes 3.
        setIntValue((o as Number).toInt())
    }

    companion object {
        private var defaultSource = Source.SERVER
    }
}
