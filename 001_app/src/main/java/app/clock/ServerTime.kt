package app.clock

/**
 * One reading of a time provider: the server's clock, the device clock at the moment of the
 * reading, and the round trip the request took.
 */
class ServerTime(private val serverMillis: Long, private val localMillis: Long, private val rttNanos: Long) {
    fun serverMillis(): Long = serverMillis
    fun localMillis(): Long = localMillis
    fun rttNanos(): Long = rttNanos

    override fun toString(): String = "ServerTime(server=$serverMillis, local=$localMillis, rttNanos=$rttNanos)"
}
