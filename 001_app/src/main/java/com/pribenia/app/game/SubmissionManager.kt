package com.pribenia.app.game

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.config.RemoteConfigProvider
import app.data.Resource
import lib.app.core.game.model.SubmissionAttempt
import logging.Logger
import com.pribenia.app.datalayer.model.response.ApiError
import lib.app.core.network.api.response.SubmitResponse
import lib.app.core.ui.DialogUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper to manage logic related to score submission
 * */
class SubmissionManager(private val submit: suspend (Context, Long) -> Resource<SubmitResponse>) :
    LifecycleObserver {

    companion object {
        private val TAG by lazy { SubmissionManager::class.java.canonicalName }
    }

    /**
     * SupervisorJob keeps one failed submit coroutine from cancelling the scope, so later attempts
     * can still launch on it.
     */
    private val scope = JobScope()
    /**
     * The limit is read once per manager, so every attempt from this instance uses the same value.
     */
    private val retryTimeLimit = RemoteConfigProvider.getInstance().getLong("submit_retry_time_limit")

    /**
     * holds a reference to the [LiveData] used for reporting results for this attempt
     * whenever [submitAttempt] or [retry] methods are called.
     * [attemptLive] value is set/updated BEFORE the actual network call
     * and is updated [SubmissionAttempt] AFTER the network call is complete
     * */
    private var attemptLive: MutableLiveData<SubmissionAttempt>? = null

    /**
     * Called when original calling LifecycleOwner's [LifecycleOwner.getLifecycle] events
     * [Lifecycle.Event.ON_DESTROY]
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun cleanup() {
        Logger.info(TAG, "cancelling job. going out of scope")
        // This cancels the job itself, not just its children, so any coroutine launched afterwards
        // starts already cancelled and no more submissions run.
        scope.job.cancel(CancellationException("lifecycle owner stopped"))
    }

    /**
     * Makes an attempt to submit the given score using [scoreId].
     * Returns a [LiveData] which emits the [SubmissionAttempt] state
     * and is updated with the result of [submit]
     * @param scoreId [Long] to be submitted
     * @param milliSecondsLeft time left in milli seconds
     * @return [LiveData] which emits updates on related to the attempt
     * */
    fun submitAttempt(
        context: Context,
        scoreId: Long,
        milliSecondsLeft: Long,
        isTimedOut: Boolean
    ): LiveData<SubmissionAttempt> {
        // The earlier coroutine is cancelled first because it reads the attemptLive field, which
        // is about to point at the new LiveData.
        cancelPending("new attempt")
        attemptLive = MutableLiveData<SubmissionAttempt>().apply {
            // The state is set before launching, so withError and withResult in the coroutine
            // build on this attempt. The first attempt counts as retryCount 1.
            value = SubmissionAttempt(
                elapsedRealtime(),
                scoreId,
                milliSecondsLeft,
                Resource(),
                isTimedOut,
                "",
                1,
                retryTimeLimit
            )
        }
        Logger.info(TAG, "attempting submission id=${attemptLive?.value?.attemptId}")
        launchSubmit(context, scoreId)
        return attemptLive!!
    }

    /**
     * If [SubmissionAttempt.canReAttempt] is true for the [attemptLive] value,
     * the attempt's result is reset and the submission is made again
     * with the score id of the last attempt.
     * This can be observed via the returned [LiveData] of calling [submitAttempt]
     * */
    fun retry(context: Context) {
        if (attemptLive?.value?.canReAttempt() == true) {
            // The !! holds because the check above found a non-null value.
            val lastAttempt = attemptLive?.value!!
            Logger.info(TAG, "retrying submission. lastAttemptId=${lastAttempt.attemptId}")
            cancelPending("retrying")
            attemptLive?.postValue(
                lastAttempt.copy(
                    result = Resource(),
                    retryCount = lastAttempt.retryCount + 1
                )
            )
            launchSubmit(context, lastAttempt.scoreId)
        } else {
            Logger.debug(TAG, "retry called why canReAttempt is NOT true")
        }
    }

    fun cancelPending(msg: String) {
        // Only the children are cancelled, so the scope stays usable for the next launch. A
        // running retry timer is a child too and stops here.
        scope.job.cancelChildren(CancellationException(msg))
    }

    /**
     * Creates and launches a coroutine which makes API call
     * */
    private fun launchSubmit(context: Context, scoreId: Long) {
        scope.launch {
            try {
                val result: Resource<SubmitResponse> = submit(context, scoreId)
                Logger.info(
                    TAG,
                    "score submit apiCall complete. attemptId=${attemptLive?.value?.attemptId}" +
                            " result=$result"
                )
                // the job may have been cancelled while the call was running, nothing is posted then
                if (!isActive) {
                    Logger.verbose(
                        TAG,
                        "submit coroutine cancelled. attemptId=${attemptLive?.value?.attemptId}"
                    )
                    return@launch
                }
                if (result.isError()) {
                    val apiError = ApiError.checkBlocked(result.getError())
                    if (apiError != null) {
                        // The dialog must be shown on the main thread. If it returns non-null, the
                        // attempt is left unchanged and no retry timer starts.
                        val blocked = withContext(Dispatchers.Main) {
                            DialogUtils.showDialog(
                                context,
                                apiError.title ?: "",
                                apiError.message ?: ""
                            )
                        }
                        if (blocked != null) {
                            return@launch
                        }
                    }
                    val failedAttempt = attemptLive?.value?.withError(result)
                    attemptLive?.postValue(failedAttempt)
                    // The timer runs inside the submit coroutine, so cancelPending also ends the
                    // countdown.
                    startRetryTimer(failedAttempt)
                    return@launch
                }
                attemptLive?.postValue(attemptLive?.value?.withResult(result))
            } catch (e: Throwable) {
                Logger.error(TAG, "score submit failed attemptId=${attemptLive?.value?.attemptId}", e)
                // Cancellation also lands in this catch. The isActive check keeps a cancelled job
                // from being reported as a failed attempt.
                if (isActive) {
                    attemptLive?.postValue(
                        attemptLive?.value?.copy(result = Resource.error(e, e.message))
                    )
                }
            }
        }.invokeOnCompletion {
            // The cause is non-null only when the job ended by cancellation or an uncaught
            // failure.
            if (it != null) {
                Logger.warn(TAG, "submit job cancelled. attemptId=${attemptLive?.value?.attemptId}", it)
            }
        }
    }

    /**
     * Starts a timer for [SubmissionAttempt.retryTimeLeft] seconds
     * */
    suspend fun startRetryTimer(attempt: SubmissionAttempt?) {
        if (attempt == null) {
            return
        }
        if (!attempt.canReAttempt()) {
            Logger.debug(
                TAG,
                "startRetryTimer called " +
                        "when canReAttempt is FALSE currentTime=${SystemClock.elapsedRealtime()} $attempt"
            )
            return
        }
        if (attempt.retryTimeLeft() <= 0 || !coroutineContext.isActive || attemptLive == null) {
            return
        }
        // The first tick comes one second after the failure. The loop then ticks once a second
        // until the time runs out, the coroutine is cancelled or attemptLive is null.
        delay(1000)
        while (true) {
            // emit for any active UI to update their timers
            if (attemptLive?.hasActiveObservers() == true) {
                // The same value is posted again so observers recompute and show the time left.
                attemptLive?.postValue(attemptLive?.value)
            }
            Logger.info(
                TAG,
                "retryTimer triggered. attemptId=${attempt.attemptId} timeLeft=${attempt.retryTimeLeft()}S"
            )
            if (attempt.retryTimeLeft() > 0 && coroutineContext.isActive && attemptLive != null) {
                delay(1000)
            } else {
                return
            }
        }
    }

    /**
     * Marks a timestamp
     * */
    fun elapsedRealtime() = SystemClock.elapsedRealtime()

    /**
     * Encapsulates a [CoroutineScope] and its [Job]
     * */
    private class JobScope : CoroutineScope {
        val job = SupervisorJob()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Default + job
    }
}
