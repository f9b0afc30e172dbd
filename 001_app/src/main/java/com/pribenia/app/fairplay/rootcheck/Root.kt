package com.pribenia.app.fairplay.rootcheck

import android.content.Context
import com.google.firebase.perf.metrics.Trace
import app.config.RemoteConfigProvider
import performance.PerformanceTracer
import com.scottyab.rootbeer.RootBeer

object Root {

    /**
     * Matched by name against the config string, so config values must equal these names exactly,
     * including case.
     */
    private enum class Source { ROOTBEER, CUSTOM, NONE }

    /**
     * Returns whether the device is rooted, using the check selected by the remote config source:
     * the custom check for CUSTOM, none for NONE, and the root detection library otherwise.
     */
    fun isRooted(context: Context): Boolean {
        val trace: Trace = PerformanceTracer.startTrace("Root.Check")

        // Any other value, including an empty or unknown string, falls back to the library check.
        val result = when (getRootSource()) {
            Source.CUSTOM.name -> DependencyRegistry.isRootedForCustomSource()
            Source.NONE.name -> false
            else -> RootBeer(context).isRooted
        }

        trace.stop()

        return result
    }

    /**
     * Returns whether root cloaking packages are installed, using the root detection library.
     * The check is skipped when the remote config source is NONE.
     */
    fun haveRootCloakingPackages(context: Context): Boolean {
        val trace: Trace = PerformanceTracer.startTrace("Root.haveRootCloakingPackages")

        // Only NONE skips this check; CUSTOM still uses the library here.
        val result = when (getRootCloakingSource()) {
            Source.NONE.name -> false
            else -> RootBeer(context).detectRootCloakingApps()
        }

        trace.stop()

        return result
    }

    /**
     * Read once on first use and kept for the process lifetime, so later config changes are not
     * seen. That first read runs inside the trace.
     */
    @get:JvmName("rootSourceValue")
    private val rootSource: String by lazy {
        RemoteConfigProvider.getInstance().getString("root_check_is_rooted_source")
    }

    @get:JvmName("rootCloakingSourceValue")
    private val rootCloakingSource: String by lazy {
        RemoteConfigProvider.getInstance().getString("root_has_root_cloaking_apps_source")
    }

    private fun getRootSource(): String = rootSource

    private fun getRootCloakingSource(): String = rootCloakingSource
}
