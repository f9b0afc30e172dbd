/*
 * Wraps the shared Firebase Remote Config instance behind RemoteConfigSource. Construction applies
 * the fetch interval and loads bundled defaults from an XML resource. It then starts a background
 * fetch without activating it and, at the same time, activates values stored by an earlier fetch,
 * so a fetch started now usually takes effect only on a later activation or refresh. isActivated
 * turns true when the defaults finish loading, not when fetched values are activated, and that is
 * when a snapshot of listeners runs.
 */
package app.config

import android.util.Log
import com.pribenia.app.R
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import logging.Logger
import performance.PerformanceTracer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FirebaseConfigSource(
    private val fetchInterval: Long
) : RemoteConfigSource {

    companion object {
        private val TAG = FirebaseConfigSource::class.java.canonicalName
    }

    private val settings: FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchInterval)
            .build()
    private val remoteConfig: FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()
    /**
     * These only run from the defaults success callback; a listener added after that callback has
     * fired is not run by this class.
     */
    override val listeners: MutableList<() -> Unit> = arrayListOf()
    private var activated: Boolean = false

    override val isActivated: Boolean
        get() = activated

    /**
     * This is public, so callers other than the defaults callback can also change the flag.
     */
    fun setActivated(value: Boolean) {
        this.activated = value
    }

    init {
        this.remoteConfig.setConfigSettingsAsync(settings)
        this.remoteConfig
            .setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnSuccessListener {
                Log.d(TAG, "setDefaultsAsync success")
                setActivated(true)
                // A listener may remove itself while it runs.
                listeners.toList().forEach { it() }
            }
        fetchConfig(false)
        // Activates whatever config was fetched previously.
        GlobalScope.launch {
            try {
                val success =
                    remoteConfig.activate().await()
                // Firebase reports false when there is nothing new to activate; that case is not
                // logged.
                if (success) {
                    Logger.i(TAG, "config activated")
                }
            } catch (e: Throwable) {
                Logger.e(TAG, "Error activating remote config", e)
            }
        }
    }

    /**
     * Each call opens its own performance trace tagged with the interval and counts one success or
     * one failure; stopping the trace in finally closes it on both paths.
     */
    private fun fetchConfig(activate: Boolean) {
        val trace: Trace =
            PerformanceTracer.startTrace("RemoteConfigImpl.fetch")
        trace.putAttribute("expiration", fetchInterval.toString())
        GlobalScope.launch {
            try {
                if (activate) {
                    remoteConfig.fetchAndActivate().await()
                    Logger.d(TAG, "config fetched and activated")
                } else {
                    remoteConfig.fetch().await()
                    Logger.d(TAG, "config fetched")
                }
                trace.incrementMetric("success", 1L)
            } catch (e: Throwable) {
                Logger.e(TAG, "error fetching latest config", e)
                trace.incrementMetric("failure", 1L)
            } finally {
                trace.stop()
            }
        }
    }

    /**
     * Unlike the startup fetch, this applies the fetched values at once.
     */
    override fun refresh() {
        Logger.d(TAG, "refreshing config")
        fetchConfig(true)
    }

    override fun getString(key: String): String =
        remoteConfig.getString(key)

    override fun getDouble(key: String): Double =
        remoteConfig.getDouble(key)

    override fun getBoolean(key: String): Boolean =
        remoteConfig.getBoolean(key)

    override fun getLong(key: String): Long =
        remoteConfig.getLong(key)

}
