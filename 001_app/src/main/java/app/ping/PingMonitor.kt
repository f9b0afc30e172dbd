/*
 * Measures the round-trip time of a ping RPC once a second while pinging is true, keeping the last
 * ten times as strings in a BoundedQueue. Each add makes the queue call back onChanged, which
 * publishes the truncated average through the pingResult LiveData. Pings that throw count as 500.
 * startPinging runs until stopPinging clears the flag, and indicatorFor maps an average to a
 * quality level.
 */
package app.ping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.clock.ClockSync
import com.pribenia.games.support.multiplay.cf.PingIndicator
import app.config.RemoteConfigProvider
import events.EventLiveData
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withTimeout
import logging.Logger
import com.synozo.nakama.SocketClient
import org.json.JSONObject

class PingMonitor : BoundedQueue.QueueListener<String> {

    companion object PingHelper {
        private val TAG: String by lazy { PingMonitor::class.java.canonicalName }
        private var pendingResults = EventLiveData<Boolean>()

        /**
         * Example: 100 gives GOOD, 150 gives OK, and 201 or a 500 timeout sample gives BAD.
         */
        fun indicatorFor(ping: Int): PingIndicator = when {
            ping <= 100 -> PingIndicator.GOOD
            ping in 101..200 -> PingIndicator.OK
            else -> PingIndicator.BAD
        }

    }

    private var pinging = false
    private var queue = BoundedQueue<String>(10, this)
    private var indicator = PingIndicator.OK
    private var _pingResult = MutableLiveData<Int>()
    val pingResult: LiveData<Int> get() = _pingResult
    fun isPingEnabled() = RemoteConfigProvider
        .getInstance().getBoolean("enable_nakama_ping_feature")

    @Synchronized
    private fun averagePing(queue: BoundedQueue<String>): Int {
        // Each sample is divided by the count before summing, so the remainder is dropped per
        // sample: samples 150 and 151 give 75 + 75 = 150.
        var sum = 0
        queue.forEach {
            sum += (it.toLong() / queue.size).toInt()
        }
        return sum
    }

    override fun onChanged(queue: BoundedQueue<String>) {
        if (!queue.isEmpty()) {
            this.queue = queue
            // postValue lets the ping coroutine publish from any thread.
            _pingResult.postValue(averagePing(queue))
        }
    }

    suspend fun startPinging(getClient: () -> SocketClient) {
        Logger.d(
            TAG, "startPinging called"
        )
        pinging = true
        // The flag is read only here, so a stop takes effect after the current ping and its
        // one-second delay.
        while (pinging) {
            // A client is fetched on every round, so a replaced socket is picked up on the next
            // ping.
            val client = getClient()
            try {
                val lastAppClockSkew = JSONObject()
                    .put("app_clock_skew", ClockSync.getCorrectedTimeMillis())
                    .toString()

                var timeBefore = System.currentTimeMillis()
                // A reply slower than 500 ms throws TimeoutCancellationException and is recorded
                // as 500.
                val response = withTimeout(500) {
                    client.rpc("twirp/pb.Nakama/Ping", lastAppClockSkew).await().payload
                }

                Logger.d(
                    TAG, "client: $client response: $response ${this}"
                )

                if (response != null) {
                    val elapsedTime = (System.currentTimeMillis() - timeBefore)
                    queue.add(elapsedTime.toString())
                }

            } catch (e: TimeoutCancellationException) {
                Logger.e(
                    TAG, "Ping error: ${e.localizedMessage} for client: $client + ${this}"
                )
                Logger.e(
                    TAG, "Ping error: ${e.stackTrace} for client: $client"
                )
                Logger.e(
                    TAG, "Ping error: ${e.cause} for client: $client"
                )
                queue.add("500")
                e.printStackTrace()

            } catch (e: Exception) {
               Logger.e(
                    TAG, "Ping error: ${e.localizedMessage} for client: $client"
                )
                queue.add("500")
                e.printStackTrace()
            }
            delay(1000)
        }
        Logger.d(
            TAG, "Aborting pings"
        )
    }

    fun stopPinging() {
        Logger.d(
            TAG, "stopPinging called"
        )
        pinging = false
    }

}
