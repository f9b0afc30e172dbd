/*
 * Wraps a GoogleApiClient set up for the Credentials API and ties its connection to a lifecycle.
 * Once registered as an observer, it connects on ON_START and disconnects on ON_STOP. getClient
 * hands out the same client, and connection failures are only logged.
 */
package com.pribenia.app.ui.player.register

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.auth.api.Auth
import logging.Logger

/**
 * Acts as a lifecycle observer for [GoogleApiClient] and as a utility to fetch an instance of [GoogleApiClient]
 *
 * @property googleApiClient The [GoogleApiClient] we are proxying for
 */
class LifecycleAwareGoogleApiClient(context: Context) : LifecycleObserver {

    /**
     * Built once per instance when it is constructed. Every call to getClient returns this same
     * client.
     */
    private val googleApiClient: GoogleApiClient = GoogleApiClient
        .Builder(context)
        .addApi(Auth.CREDENTIALS_API)
        .addOnConnectionFailedListener(ConnectionFailedListener)
        .build()

    /**
     * These annotated callbacks fire only after the instance has been added to a Lifecycle with
     * addObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun connect() = Logger.info(TAG, "calling googleApiClient.connect").let {
        googleApiClient.connect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun disconnect() = Logger.info(TAG, "calling googleApiClient.disconnect").let {
        googleApiClient.disconnect()
    }

    fun getClient(): GoogleApiClient = googleApiClient

    /**
     * A single listener object shared by all instances. It logs the failure and makes no attempt
     * at resolution or retry.
     */
    private object ConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(connectionResult: ConnectionResult) =
            Logger.error(TAG, "GooglePlayServices connection failed")
    }

    companion object {
        private val TAG by lazy { LifecycleAwareGoogleApiClient::class.java.canonicalName }
    }
}
