package app.clock

import androidx.lifecycle.LiveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The corrected time at each whole unit boundary (TickFlow), as live data: it ticks while it has
 * an active observer.
 */
class TickPeriod(private val unit: TimeUnit) : LiveData<Long>() {
    private var job: Job? = null

    override fun onActive() {
        job = CoroutineScope(Dispatchers.Default).launch {
            TickFlow(unit).onEach { postValue(it) }.collect()
        }
    }

    override fun onInactive() {
        job?.cancel()
        job = null
    }
}
