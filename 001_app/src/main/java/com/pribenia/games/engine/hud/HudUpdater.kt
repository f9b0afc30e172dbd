package com.pribenia.games.engine.hud

import app.hud.TableHud
import app.scene.support.SourceSwitcher

class HudUpdater(private val hud: TableHud) : SourceSwitcher.SourceTarget<Int> {
    private var value = 0

    enum class Source {
        SERVER, CLIENT
    }

    /**
     * Both sources cast the raw value to Int, so any other type throws ClassCastException.
     * defaultSource is read at construction time.
     */
    private val extractors = SourceSwitcher(this, defaultSource).apply {
        setExtractor(Source.CLIENT) { this as Int }
        setExtractor(Source.SERVER) { this as Int }
    }

    /**
     * Switching between sources is never refused.
     */
    override fun canSwitch(old: Pair<*, *>, new: Pair<*, *>): Boolean {
        return true
    }

    override fun getValue(): Int {
        return value
    }

    fun setIntValue(value: Int) {
        this.value = value
    }

    /**
     * Accepts any Number and truncates it, e.g. 3.9 becomes 3; a non-number throws
     * ClassCastException.
     */
    override fun setValue(o: Any) {
        setIntValue((o as Number).toInt())
    }

    companion object {
        private var defaultSource = Source.SERVER
    }
}
