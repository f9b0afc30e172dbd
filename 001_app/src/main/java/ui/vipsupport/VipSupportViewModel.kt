/*
 * Drives the VIP support screen. A per-second clock observer opens and closes a daily call window,
 * and inside that window it watches the Firestore ticket whose path is kept in UserPrefs. The
 * ticket observer turns the ticket's status and expiry into a call state and an ETA that a Timer
 * refreshes every minute. requestTicket creates a ticket and starts the same watch. Observers are
 * attached with observeForever and the timer runs off the main thread, so every update uses
 * postValue and onCleared must detach everything.
 */
package ui.vipsupport

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.clock.ClockSync
import com.google.firebase.Timestamp
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ui.player.support.CallState
import app.config.RemoteConfigProvider
import app.firestore.FirestoreErrors
import app.game.TimeRange
import app.json.GsonProvider
import kotlinx.coroutines.delay
import tasks.TaskDueRecord
import logging.Logger
import app.prefs.UserPrefs
import app.remote.FirestoreDocumentRepository
import resource.Resource
import app.util2.DateFormatter
import java.util.Timer
import java.util.TimerTask

class VipSupportViewModel(
    private val repository: FirestoreDocumentRepository,
) : ViewModel() {

    companion object

    ///////////////////////////////////////////////////////////////////////////
    // UI-bindable state
    ///////////////////////////////////////////////////////////////////////////

    private val supportInfoLazy = lazy { MegaIdentity.instance.getCurrentUser() }
    private val supportInfo get() = supportInfoLazy.value
    /**
     * Built once at construction from the lazily read current user, and not refreshed afterwards.
     */
    private val greetingText = MutableLiveData("We are here to help you ${supportInfo?.displayName}!")
    private val statusText = MutableLiveData("Only for you")
    private val callState = MutableLiveData(CallState.DISABLED)

    /**
     * Parsed on first use from the remote config JSON under "vip_support_on_time"; init reads it,
     * so parsing happens when the ViewModel is created.
     */
    private val onTimeLazy =
        lazy {
            GsonProvider.retrofitGson.fromJson(
                RemoteConfigProvider.getInstance().getString("vip_support_on_time"),
                TimeRange::class.java,
            )
        }
    private val onTime get() = onTimeLazy.value

    //////////////////////////////////////////////////////////////////////////
    // Observers
    ///////////////////////////////////////////////////////////////////////////

    private val onTimeTick =
        Observer<Long> { _ ->
            ClockSync.currentCalendar().timeInMillis.let {
                // Time until the window opens; once today's start has passed, count to tomorrow's.
                val timeToStart = if (onTime.fromMillis > it) onTime.fromMillis - it else (onTime.fromMillis - it + DateUtils.DAY_IN_MILLIS)
                // The bounds are strict: at exactly fromMillis or toMillis the window counts as
                // closed.
                if (it > onTime.fromMillis && it < onTime.toMillis) {
                    // canTriggerCall makes the ticket lookup run once each time the window opens,
                    // instead of on every second's tick.
                    if (canTriggerCall) {
                        canTriggerCall = false
                        statusText.postValue("Please wait...")
                        listenToTicket(UserPrefs.lastFreshdeskTicketPath)
                    }
                } else {
                    canTriggerCall = true

                    // Leaving the window stops the ETA timer and the ticket watch, so no REQUESTED
                    // state survives outside hours.
                    timer?.cancel()
                    callState.postValue(CallState.DISABLED)

                    if (ticketLiveData?.hasActiveObservers() == true) {
                        ticketLiveData?.removeObserver(ticketObserver)
                    }

                    // For example, with the start 2 hours away, timeToStart is 7,200,000 ms, which
                    // reaches DateFormatter as 7200 seconds.
                    statusText.postValue("Available in <font color='#DF3F57'>${DateFormatter.format(timeToStart / 1000)}</font>")
                }
            }
        }

    private var canTriggerCall = true

    ///////////////////////////////////////////////////////////////////////////
    // Ticket handling
    ///////////////////////////////////////////////////////////////////////////

    private val ticketObserver =
        Observer<Resource<TaskDueRecord>> { ticketRes ->
            if (!ticketRes.isSuccess) Logger.e("VIPSupportViewModel", ticketRes.message ?: "", ticketRes.error)

            if (ticketRes.error == FirestoreErrors.doesNotExistError) {
                // The ticket document no longer exists, so forget its stored path.
                UserPrefs.lastFreshdeskTicketPath = null
            }

            // A failed read is treated as a closed ticket, which sends the flow to
            // resetToRequestable.
            val status = if (ticketRes.isSuccess) ticketRes.data?.status else "Closed"
            val expectedTimestamp = ticketRes.data?.expectedDueDt
            val expiryTimestamp = ticketRes.data?.expiry

            Logger.d(
                "VIPSupportViewModel",
                "FreshdeskTicketObserver: Success: ${ticketRes.isSuccess}, Status: $status, ExpectedTimestamp: $expectedTimestamp, ExpiryTimestamp: $expiryTimestamp",
            )

            if (status.equals("Closed", true) ||
                status.equals("Solved", true) ||
                isExpired(expiryTimestamp)
            ) {
                resetToRequestable()
            } else {
                callState.postValue(CallState.REQUESTED)
                // Any earlier timer is cancelled first; otherwise each ticket update would add
                // another loop posting status every minute.
                timer?.cancel()

                // Runs at once and then every minute, refreshing the ETA text and dropping back to
                // requestable once the expiry passes.
                Timer().also { timer = it }.scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() {
                            statusText.postValue(buildCallEta(expectedTimestamp))

                            if (isExpired(expiryTimestamp)) {
                                resetToRequestable()
                            }
                        }
                    },
                    0,
                    DateUtils.MINUTE_IN_MILLIS,
                )
            }
        }

    /**
     * The timer and the ticket LiveData are replaced, never stacked: the old one is cancelled or
     * detached before a new one is set.
     */
    private var timer: Timer? = null
    private var ticketLiveData: LiveData<Resource<TaskDueRecord>>? = null

    //////////////////////////////////////////////////////////////////////////
    // Init / Clear
    ///////////////////////////////////////////////////////////////////////////

    init {
        callState.postValue(CallState.DISABLED)
        Logger.d("VIPSupportViewModel", "Init: OnTime: $onTime, ${onTime.fromMillis}, ${onTime.toMillis}")
        ClockSync.secondPeriod.observeForever(onTimeTick)
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        ticketLiveData?.removeObserver(ticketObserver)
        ClockSync.secondPeriod.removeObserver(onTimeTick)
    }

    private fun buildCallEta(expectedTimestamp: Timestamp?): String {
        var totalMins = 0

        if (expectedTimestamp != null) {
            // Counts the seconds from the corrected clock to the expected due time, and rint
            // rounds to the nearest minute; for example, 610 s gives 10.17, which rounds to 10.
            val timeLeftSeconds = expectedTimestamp.seconds - ClockSync.correctedTimeMillis / 1000
            totalMins = Math.rint(timeLeftSeconds / 60.0).toInt()
        } else {
            // Without a due time the ETA falls back to 15 minutes, which shows as "10-15 minutes".
            totalMins = 15
        }

        // The floor of 3 minutes also covers due times already past; with 3, the lower bound is
        // 3*2/3 = 2, giving "2-3 minutes".
        if (totalMins < 3) totalMins = 3

        val lowerTime = totalMins * 2 / 3
        val eta = "$lowerTime-$totalMins minutes"
        return "You will receive a call within <font color='#DF3F57'>$eta</font>"
    }

    /**
     * A null expiry counts as 0 seconds, so it always reads as expired. Otherwise the ticket is
     * expired once the expiry second is before the current corrected second.
     */
    private fun isExpired(expiryTimestamp: Timestamp?): Boolean {
        return (expiryTimestamp?.seconds ?: 0L) - ClockSync.correctedTimeMillis / 1000 < 0L
    }

    private fun listenToTicket(path: String?) {
        Logger.d("VIPSupportViewModel", "listenFreshdeskTicketCalled: $path")

        // With no stored path there is no ticket to watch, so the user is offered a new request.
        if (path.isNullOrBlank()) {
            resetToRequestable()
            return
        }

        // Detaches from the previous document first, so only one ticket feeds ticketObserver.
        ticketLiveData?.removeObserver(ticketObserver)
        ticketLiveData = repository.observeDocument(path)
        ticketLiveData?.observeForever(ticketObserver)
    }

    private fun resetToRequestable() {
        timer?.cancel()
        callState.postValue(CallState.CAN_REQUEST)
        statusText.postValue("Only for you")
    }

    /**
     * Must run in a coroutine. It posts REQUESTING before the network call so the UI shows
     * progress. It then either starts watching the new ticket, or shows an error for 3 seconds
     * before offering the request again.
     */
    suspend fun requestTicket() {
        callState.postValue(CallState.REQUESTING)
        statusText.postValue("Please wait...")

        val configRes = repository.fetchConfig()

        if (configRes.isSuccess && configRes.data?.requestCreated == true) {
            callState.postValue(CallState.REQUESTED)
            statusText.postValue(buildCallEta(null))

            // The path is saved so that later window openings in onTimeTick can resume watching
            // this ticket; a null path ends in resetToRequestable via listenToTicket.
            val path = configRes.data?.ticketPath
            UserPrefs.lastFreshdeskTicketPath = path
            listenToTicket(path)
        } else {
            statusText.postValue("Something went wrong. <font color='#DF3F57'>Please try again!</font>")
            delay(3000)
            resetToRequestable()
        }
    }

    fun getCallState() = callState

    fun getStatusText() = statusText

    fun getGreetingText() = greetingText

    /**
     * create ignores modelClass and always builds a VipSupportViewModel, so the cast holds only
     * when that class is the one requested.
     */
    class VipSupportViewModelFactory(private val vipSupportRepo: FirestoreDocumentRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VipSupportViewModel(vipSupportRepo) as T
        }
    }
}
