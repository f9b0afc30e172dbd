package app.util

import android.content.Context
import android.net.ConnectivityManager
import app.logging.Logger
import com.pribenia.app.MegaApplication
import java.net.InetAddress
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalTime
fun pingHost(
    scope: CoroutineScope,
    host: String,
    timeout: Int,
    intervalMillis: Long,
    checkBeforePing: () -> Boolean,
    onPingStatus: (Boolean) -> Unit,
) {
    val connectivityManager =
        MegaApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // Connectivity is checked once, before the loop. When offline, no ping runs and onPingStatus
    // is never called.
    if (networkInfo != null && networkInfo.isConnected) {
        scope.launch(Dispatchers.IO) {
            // checkBeforePing runs before every ping, so returning false ends the loop.
            while (checkBeforePing()) {
                val start = TimeSource.Monotonic.markNow()
                val reachable =
                    InetAddress.getByName(host).isReachable(timeout)
                if (reachable) {
                    Logger.d("Network", "Ping successful")
                    onPingStatus(true)
                } else {
                    Logger.d("Network", "Ping failed")
                    onPingStatus(false)
                }
                val ping = start.elapsedNow()
                Logger.i(
                    "ping_rate_chrome_dns",
                    ping.toDouble(DurationUnit.MILLISECONDS).toString()
                )
                // The time spent is subtracted from the interval: 1000 ms minus 300 ms gives a 700
                // ms wait. A negative wait makes delay return at once.
                delay(intervalMillis - ping.toDouble(DurationUnit.MILLISECONDS).toLong())
            }
        }
    }
}
