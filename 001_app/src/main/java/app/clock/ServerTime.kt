package app.clock

/**
 * One reading of a time provider: the server's time, the device time when it was read, and the
 * round trip of the request in nanoseconds.
 */
data class ServerTime(
    private val serverMillis: Long,
    private val localMillis: Long,
    private val rttNanos: Long,
) {
    fun serverMillis() = serverMillis

    fun localMillis() = localMillis

    fun rttNanos() = rttNanos
}
