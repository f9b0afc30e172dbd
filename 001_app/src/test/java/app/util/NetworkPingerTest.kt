package app.util

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ServerSocket

/** The table's ping reports each answer and each silence of the ping host, until the host screen stops it. */
class NetworkPingerTest {

    @Test
    fun aHostThatAnswersIsReachableAndTheLoopEndsWithItsCaller() = runBlocking {
        val server = ServerSocket(0)
        val results = mutableListOf<Boolean>()
        NetworkPinger.ping(this, host = "127.0.0.1:${server.localPort}", intervalMillis = 10, timeoutMillis = 500, isActive = { results.size < 3 }) {
            results += it
        }.join()
        server.close()
        assertEquals(listOf(true, true, true), results)
    }

    @Test
    fun aHostThatDoesNotAnswerIsUnreachable() {
        val closedPort = ServerSocket(0).run { close(); localPort }
        assertEquals(false, NetworkPinger.isReachable("127.0.0.1:$closedPort", 500))
    }
}
