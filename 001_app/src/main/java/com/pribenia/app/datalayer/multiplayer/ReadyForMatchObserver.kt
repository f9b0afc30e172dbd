/*
 * Stops the ready ping when the observed lifecycle is destroyed by clearing the ping runnable and
 * what-0 messages from the shared ping handler.
 */
package com.pribenia.app.datalayer.multiplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class ReadyForMatchObserver: LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        getPingHandler.removeCallbacks(readyPingRunnable)
        getPingHandler.removeMessages(0)
    }
}
