/*
 * Reports time through a Firebase Realtime Database connection, using two listeners registered in
 * the constructor. One keeps isConnected in step with .info/connected. The other copies
 * .info/serverTimeOffset into offsetMillis and falls back to 60_000 when that listener is
 * cancelled. currentTimeInMillis reads both fields and waits for a connection before returning.
 */
package app.clocksync

import app.clock.Prioritized
import app.clock.ServerTime
import app.config.RemoteConfigProvider
import app.logging.Logger
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.delay

internal class RtdbOffsetTimeProvider(dbUrl: String) : Prioritized {

    override val priority: Int by lazy {
        RemoteConfigProvider.getInstance().getLong("clock_sync_rtdb_priority").toInt()
    }
    private val rtdbRef: DatabaseReference = FirebaseDatabase.getInstance(dbUrl).reference

    private var offsetRef: DatabaseReference = rtdbRef.child(".info/serverTimeOffset")
    private val connectedRef: DatabaseReference = rtdbRef.child(".info/connected")
    private var isConnected = false
    /**
     * This value is used until the first offset arrives. A snapshot that does not convert to a
     * Long keeps the previous value.
     */
    private var offsetMillis: Long = 60_000 // default of 1 minute

    init {
        connectedRef.addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                isConnected = false
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                // Only a Boolean true counts as connected; null or any other value gives false.
                isConnected = snapshot.value == true
            }
        })

        offsetRef.addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                Logger.e("RTDBOffsetProvider", "timeOffset listener cancelled", error.toException())
                offsetMillis = 60_000
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                Logger.d("RTDBOffsetProvider", "received offset change. value=${snapshot.value}")
                snapshot.getValue(Long::class.javaPrimitiveType)?.let { offset ->
                    offsetMillis = offset
                }
            }
        })
    }

    /**
     * Waits in ten 500 ms steps, about five seconds in all, and throws only if still disconnected
     * after the tenth. delay suspends, so cancelling the coroutine stops the wait.
     */
    @Throws(Throwable::class)
    override suspend fun currentTimeInMillis(): ServerTime {
        if (!isConnected) {
            //we're not connected, let's wait 5 sec for the callback.
            for (i in 0 until 10) {
                delay(500)
                if (!isConnected && i == 9) {
                    throw Throwable("not connected to RTDB")
                }
            }
        }

        val systemTime = System.currentTimeMillis()

        // Both time arguments are the local clock. The third is twice the offset in nanoseconds,
        // so the 60_000 default gives 120_000_000_000.
        return ServerTime(systemTime, systemTime, (2 * offsetMillis) * 1_000_000)
    }
}
