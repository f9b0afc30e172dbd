package app.clock

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.pribenia.app.time.ClockSyncWorker
import com.pribenia.app.time.TimeSetReceiver
import logging.Logger
import java.util.Calendar
import java.util.concurrent.TimeUnit

object ClockSync {
    val instance: ClockSync get() = this

    val instance: ClockSync get() = this

    val correctedTimeMillis: Long
        @JvmName("correctedTimeMillis") get() = getCorrectedTimeMillis()

    val dayPeriod by lazy {
        TickPeriod(TimeUnit.DAYS)
    }

    val minutePeriod by lazy {
        TickPeriod(TimeUnit.MINUTES)
    }

    val secondPeriod by lazy {
        TickPeriod(TimeUnit.SECONDS)
    }

    val secondFlow by lazy {
        TickFlow(TimeUnit.SECONDS)
    }

    private val hourPeriod by lazy {
        TickPeriod(TimeUnit.HOURS)
    }

    private val tag = ClockSync::class.java.canonicalName

    private fun schedulePeriodicSync(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // Runs every 6 hours under the constraint below; the unique name with KEEP leaves an
        // existing schedule in place on repeated calls.
        val syncRequest = PeriodicWorkRequestBuilder<ClockSyncWorker>(6, TimeUnit.HOURS)
            .setInitialDelay(1, TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiresBatteryNotLow(true)
                    .build()
            )
            .build()

        workManager.enqueueUniquePeriodicWork(
            "clock_sync",
            ExistingPeriodicWorkPolicy.KEEP,
            syncRequest
        )
    }


    /**
     * Offset added to the device clock; until setSkewMillis is called it is 0, so corrected time
     * equals device time.
     */
    private var skewMillis: Long = 0

    fun currentCalendar(): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = ClockSync.getCorrectedTimeMillis()
        }
    }

    /**
     * Each call adds another TimeSetReceiver observer, while the KEEP policies stop already queued
     * sync work from being replaced.
     */
    fun register(lifecycleOwner: LifecycleOwner, context: Context) {
        lifecycleOwner.lifecycle.addObserver(TimeSetReceiver(context))
        scheduleOneTimeSync(context)
        schedulePeriodicSync(context)

    }

    fun scheduleOneTimeSync(context: Context) {
        val workManager = WorkManager.getInstance(context)
        val syncRequest = OneTimeWorkRequestBuilder<ClockSyncWorker>().build()

        workManager.enqueueUniqueWork(
            "clock_sync-once",
            ExistingWorkPolicy.KEEP, // Keep existing work if any
            syncRequest
        )
    }

    fun setSkewMillis(skewMillis: Long) {
        Logger.d(tag, "updating skew to $skewMillis")
        this.skewMillis = skewMillis
    }

    fun getCorrectedTimeMillis(): Long {
        // For example, a device clock of 1000 ms with a skew of -200 gives 800.
        return System.currentTimeMillis() + skewMillis
    }


}
