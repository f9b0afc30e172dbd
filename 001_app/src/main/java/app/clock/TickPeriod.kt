package app.clock

import androidx.lifecycle.LiveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The corrected time at each whole [unit], as LiveData; it ticks only while it has observers. */
class TickPeriod(unit: TimeUnit) : LiveData<Long>() {
    private val ticks = TickFlow(unit)
    private var job: Job? = null

    @OptIn(InternalCoroutinesApi::class)
    override fun onActive() {
        job = CoroutineScope(Dispatchers.Main).launch { ticks.collect { value = it } }
    }

    override fun onInactive() {
        job?.cancel()
        job = null
    }
}
