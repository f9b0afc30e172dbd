package app.round

import app.autoreject.AutoRejectTimer
import app.cards4.CardViewCache
import app.di.DiContainer
import app.timeout.PerfTimeoutChecker

/** Clears what one round leaves in the table's services before the table is rebuilt. */
class RoundResetter(private val di: DiContainer) {
    fun reset() {
        di.resolve(AutoRejectTimer::class.java).reset()
        di.resolve(PerfTimeoutChecker::class.java).clearInputReceived()
        di.resolve(CardViewCache::class.java).clearCache()
    }
}
