package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The table's ping: opens a connection to the ping host ("host" or "host:port", port 443 unless
 * given) every interval and reports whether it answered within the timeout, for as long as the
 * caller says it is active.
 */
object NetworkPinger {

    fun ping(
        scope: CoroutineScope,
        host: String,
        intervalMillis: Long,
        timeoutMillis: Long,
        isActive: () -> Boolean,
        onUpdate: (isReachable: Boolean) -> Unit,
    ): Job = scope.launch {
        while (isActive()) {
            val reachable = withContext(Dispatchers.IO) { isReachable(host, timeoutMillis) }
            onUpdate(reachable)
            delay(intervalMillis)
        }
    }

    fun isReachable(host: String, timeoutMillis: Long): Boolean {
        val name = host.substringBefore(':')
        val port = host.substringAfter(':', "").toIntOrNull() ?: 443
        return try {
            Socket().use { it.connect(InetSocketAddress(name, port), timeoutMillis.toInt()) }
            true
        } catch (e: IOException) {
            false
        }
    }
}
