/*
 * Records signals in a conflated channel, so repeated signal() calls made before a receive
 * collapse into one pending Unit.
 */
package app.signal

import kotlinx.coroutines.channels.Channel

class ConflatedSignal(
    private val isReallyReady: () -> Boolean
) {

    private val channel = Channel<Unit>(Channel.CONFLATED)

    fun signal() {
        if (!channel.trySend(Unit).isSuccess) {
            throw AssertionError("Should be impossible; a CONFLATED channel should never return false on offer")
        }
    }
}
