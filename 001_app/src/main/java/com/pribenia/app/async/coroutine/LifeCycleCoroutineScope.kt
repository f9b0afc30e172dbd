/*
 * Provides a coroutine scope tied to a lifecycle: once added as an observer, ON_DESTROY cancels
 * its job and every coroutine started in it. Work runs on the given dispatcher, IO unless another
 * is passed.
 */
package com.pribenia.app.async.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class LifeCycleCoroutineScope constructor(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    LifecycleObserver, CoroutineScope {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    private val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun cleanup() {
        Logger.d(TAG, "cancelling coroutine scope. lifecycle on_destroy received")
        cancel()
    }

    companion object {
        private val TAG by lazy { LifeCycleCoroutineScope::class.java.canonicalName }
    }
}
