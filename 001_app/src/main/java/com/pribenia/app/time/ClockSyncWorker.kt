/*
 * Estimates how far the device clock is from network time and stores that skew in ClockSync.
 * doWork orders the providers, then tries each in turn through measureSkew until one gives a
 * successful result. If none succeeds, WorkManager is asked to retry. Otherwise the skew is
 * stored, unless the worker was stopped, and returned as "skewMillis" in the output data. A stop
 * request ends both loops early.
 */
package com.pribenia.app.time

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.clock.ClockSync
import app.clock.Prioritized
import app.clocksync.HttpDateHeaderTimeProvider
import app.clocksync.RtdbOffsetTimeProvider
import app.clocksync.WorldTimeApiProvider
import app.config.RemoteConfigProvider
import logging.Logger as LogMega

class ClockSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    companion object{
        private val TAG by lazy {
            ClockSyncWorker::class.java.canonicalName
        }
    }
    /**
     * Outcome of one provider's measurement; only successful and skewMillis are read by doWork.
     */
    class SyncResult(
        val successful: Boolean,
        private val totalAttempts: Int,
        private val failedAttempts: Int,
        val skewMillis: Long,
        private val rttNanos: Long
    )

    override suspend fun doWork(): Result {
        /**
         * Providers are tried in descending order of their natural ordering, so an earlier
         * provider that succeeds hides all later ones.
         */
        val providers = (
                listOf(
                    RtdbOffsetTimeProvider(RemoteConfigProvider.getInstance().getString("presence_rtdb_url")),
                    WorldTimeApiProvider(),
                ) + HttpDateHeaderTimeProvider.PROVIDERS.map {
                    HttpDateHeaderTimeProvider(it)
                }
                ).sortedDescending()
        LogMega.d(TAG, "providers=$providers")
        var syncResult: SyncResult? = null
        var providerIndex = 0

        while (providerIndex < providers.size && syncResult == null && !isStopped) {
            val provider = providers[providerIndex++]
            LogMega.d(TAG, "trying provider $provider")

            syncResult = measureSkew(provider)
            LogMega.d(TAG, "syncResult=$syncResult")
            // An unsuccessful result is reset to null so the loop moves on to the next provider.
            if (!syncResult.successful) {
                syncResult = null
            }
        }

        /**
         * Also reached when the worker is stopped before any provider succeeds.
         */
        if (syncResult == null) {
            LogMega.d(TAG, "could not sync clock. might need to try again")
            return Result.retry()
        }

        /**
         * After a stop the skew is not stored but is still returned in the output data.
         */
        if (!isStopped) {
            LogMega.d(TAG, "good sync")
            ClockSync.setSkewMillis(syncResult.skewMillis)
        }

        val data = workDataOf(
            "skewMillis" to syncResult.skewMillis
        )
        return Result.success(data)
    }


    // Queries the provider a few times and keeps the skew measured with the lowest round trip time.
    private suspend fun measureSkew(provider: Prioritized): SyncResult {
        // Starting at Long.MAX_VALUE makes the first successful reply always become the best one.
        var bestRttNanos = Long.MAX_VALUE
        var bestSkewMillis = 0L
        var attempt = 0
        val maxAttempts = 4
        var totalAttempts = 0
        var successfulAttempts = 0
        // Both limits are nanoseconds held as Doubles, 10 s and 2 s; the Long RTT is widened to
        // compare.
        val maxRtt = 10 * 1e9 // the longest RTT you allow
        val goodRtt = 2 * 1e9 // don't need to keep trying when RTT is already very low

        // Example: if the first reply has a 1.5 s RTT, the loop ends after that single attempt.
        while (attempt < maxAttempts
            && bestRttNanos > goodRtt
        ) {
            attempt++
            try {
                if (isStopped) break
                totalAttempts++
                val serverTimeInMillis = provider.currentTimeInMillis()
                successfulAttempts++

                LogMega.d(TAG, "attempt=$serverTimeInMillis")
                if (bestRttNanos > serverTimeInMillis.rttNanos()) {
                    bestRttNanos = serverTimeInMillis.rttNanos()
                    // Example: server time 1,000,000 ms, RTT 400,000,000 ns, local time 999,900 ms
                    // gives 1,000,000 + 200 − 999,900 = 300 ms, so a positive skew means the local
                    // clock is behind.
                    bestSkewMillis = serverTimeInMillis.serverMillis() +
                        (bestRttNanos / 2_000_000) -  // approximate server time offset to when we handled time req
                        serverTimeInMillis.localMillis()
                }
            } catch (e: Throwable) {
                // A failed attempt still uses up one of the four attempts.
                LogMega.e(TAG, "error with provider=$provider errorMsg=${e.message}", e)
            }
        }
        // Needs at least one reply and a best RTT under 10 s; otherwise skewMillis stays 0.
        val isSuccessful = successfulAttempts > 0 && bestRttNanos < maxRtt
        if (isSuccessful) {
            LogMega.d(TAG, "calculated skew=$bestSkewMillis ms, RTT/2=${bestRttNanos / 2_000_000}ms")
        }

        return SyncResult(
            successful = isSuccessful,
            totalAttempts = totalAttempts,
            failedAttempts = totalAttempts - successfulAttempts,
            skewMillis = bestSkewMillis,
            rttNanos = bestRttNanos
        )
    }


}
