package com.pribenia.app.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.clock.ClockSync

/**
 * While its owner is started, a change of the device's clock or time zone queues a new clock sync,
 * since the measured skew no longer holds.
 */
class TimeSetReceiver(private val context: Context) : BroadcastReceiver(), DefaultLifecycleObserver {

    override fun onReceive(context: Context, intent: Intent) {
        ClockSync.scheduleOneTimeSync(context)
    }

    override fun onStart(owner: LifecycleOwner) {
        val filter = IntentFilter(Intent.ACTION_TIME_CHANGED).apply { addAction(Intent.ACTION_TIMEZONE_CHANGED) }
        context.registerReceiver(this, filter)
    }

    override fun onStop(owner: LifecycleOwner) {
        context.unregisterReceiver(this)
    }
}
