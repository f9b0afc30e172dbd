/*
 * Shared base for the app's activities: it clamps the system font scale into a remotely configured
 * range before the context is attached, pads the decor view for cutouts on older devices, and on
 * create starts location, chat support and an observer for API errors. Location is refreshed on
 * every resume, with the permission prompt suppressed only for RootActivity. A Play Services
 * version checker acts only after a subclass calls addVersionChecker; its error path removes the
 * checker and runs virtualization and root checks, navigating to the abuse screen on a positive
 * result, which needs navController to have been set by the subclass.
 */
package com.pribenia.app.ui.main

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.config.RemoteConfigProvider
import app.coroutines.ObserverRegistry
import app.epoxy.models.AppNavDirections
import livedata.observe
import app.lobby.ApiException2
import app.location2.LocationHelper
import app.logging.Logger
import app.main.LiveEventBinder
import app.runtime.VirtualizationCheck
import com.google.android.gms.common.GoogleApiAvailability
import com.pribenia.app.MegaApplication
import com.pribenia.app.R
import com.pribenia.app.fairplay.rootcheck.Root
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.root.PlayServicesVersionChecker
import com.pribenia.app.ui.root.RootActivity
import cutout.CutoutManager
import fairplay.deviceinfo.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseActivity : AppCompatActivity() {
    private val viewModel: LiveEventBinder by viewModels()

    /**
     * Set by subclasses; hasNavController reports whether that has happened, since reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    protected val hasNavController
        get() = this::navController.isInitialized

    /**
     * New top padding is decorView.top plus the cutout height, not added to the existing
     * paddingTop, while the other three sides are kept; for example top 0 and cutout 80 gives top
     * padding 80. Nothing changes on Android 9 and above or when isVivoBelowAndroid9 is true.
     */
    private fun adjustTopPadding() {
        if (CutoutManager.isBelowAndroid9() && !CutoutManager.isVivoBelowAndroid9()) {
            val decorView = window.decorView
            val topviewPadding =
                decorView.top + CutoutManager.getCutoutHeight(this)
            decorView.setPadding(
                decorView.paddingLeft,
                topviewPadding,
                decorView.paddingRight,
                decorView.paddingBottom
            )
        }
    }

    /**
     * Only an errorType of AdminLocationNotAllowed is acted on: a disallowed event is logged with
     * the class name of the current location result and the error is passed to LocationHelper. A
     * null meta or any other type is ignored.
     */
    private fun handleApiError(apiError: ApiException2) {

        apiError.meta?.let {
            when (it.errorType) {
                "AdminLocationNotAllowed" -> {
                    val state = LocationHelper.instance.state.value
                    AnalyticsTracker.logLocationEvent("disallowed", state.locationResult::class.java.simpleName)
                    LocationHelper.instance.onLocationDisallowedError(apiError = apiError)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Created once per activity; as a lifecycle observer it gets callbacks only between
     * addVersionChecker and removeVersionChecker.
     */
    private val playServicesChecker: PlayServicesVersionChecker =
        PlayServicesVersionChecker(
            errorCallback = {
                removeVersionChecker()
                val name = VirtualizationCheck.getInstrumentationName(this)
                val isDefaultInstrumentation = VirtualizationCheck.isDefaultInstrumentation(name)
                val isSharedUidSafe = VirtualizationCheck.isSharedUidSafe(this)
                if (isDefaultInstrumentation && isSharedUidSafe) {
                    // Root detection runs on Dispatchers.Default, off the main thread, and its
                    // result is stored in DeviceInfo before any navigation; lifecycleScope cancels
                    // the work if the activity is destroyed.
                    lifecycleScope.launch {
                        val isRoot =
                            withContext(Dispatchers.Default) { Root.isRooted(this@BaseActivity) }
                        DeviceInfo.instance.setDeviceRooted(isRoot)
                        Logger.d(getObjectTag(), "root status=${isRoot}")
                        if (isRoot) {
                            AnalyticsTracker.logRootDetected()
                            navController.navigate(
                                AppNavDirections.abuseDetectedAction()
                            )
                        }
                    }
                } else {
                    // If either check fails, the instrumentation name goes to analytics and the
                    // user is sent to the abuse screen with the virtualization message.
                    AnalyticsTracker.logVirtualizationFailed(mapOf("HostInstrumentation" to name))
                    Logger.w(getObjectTag(), "Virtualization Checks failed. instrumentation=${name}")
                    navController.navigate(AppNavDirections.abuseDetectedAction(getString(R.string.virtualapp_detected)))

                }
            },
            resolvableErrorCallback = { code ->
                // 9000 is the request code for the resolution result
                GoogleApiAvailability.getInstance()
                    .getErrorDialog(
                        this@BaseActivity,
                        code,
                        9000
                    )?.apply {
                        // Not cancelable, so back or an outside touch cannot dismiss it; if
                        // getErrorDialog returns null nothing is shown.
                        setCancelable(false)
                    }
                    ?.show()
            },
            successCallback = {
                // nothing to do
            }
        )


    /**
     * applyOverrideConfiguration only takes effect before the activity's resources are first used,
     * which is why the clamp happens here rather than in onCreate.
     */
    override fun attachBaseContext(newBase: Context?) {

        super.attachBaseContext(newBase)

        // Example: with max 1.3 and min 0.85, a system scale of 1.5 becomes 1.3, 0.8 becomes 0.85,
        // and 1.0 is left as is with no override applied.
        val maxFontScale = RemoteConfigProvider.getInstance().getDouble("max_font_scale")
        val minFontScale = RemoteConfigProvider.getInstance().getDouble("min_font_scale")

        // Get the current configuration from the base context
        val newConfig = Configuration(newBase?.resources?.configuration)

        // Log the current font scale and Android version
        val currentFontScale = newConfig.fontScale
        val androidVersion = Build.VERSION.SDK_INT
        Logger.d(
            getObjectTag(),
            "attachBaseContext: Android Version: $androidVersion, FontScale: $currentFontScale, MaxFontScale: $maxFontScale, MinFontScale: $minFontScale"
        )


        // Clamp the font scale to the configured range and apply the override configuration
        if (currentFontScale > maxFontScale) {
            // Set the font scale to the maximum value
            newConfig.fontScale = maxFontScale.toFloat()
            applyOverrideConfiguration(newConfig)
        } else if (currentFontScale < minFontScale) {
            // Set the font scale to the minimum value
            newConfig.fontScale = minFontScale.toFloat()
            applyOverrideConfiguration(newConfig)
        }

        // Logged on every path, so appliedFontScale equals originalFontScale when no clamp
        // happened.
        AnalyticsTracker.logFontScaleConfiguration(
            originalFontScale = currentFontScale,
            appliedFontScale = newConfig.fontScale,
            minFontScale = minFontScale,
            maxFontScale = maxFontScale,
            deviceCodeVersion = androidVersion
        )
        // Log the configuration after applying
        Logger.d(
            getObjectTag(),
            "attachBaseContext: After applying configuration -> FontScale: ${newConfig.fontScale}, MaxFontScale: $maxFontScale, MinFontScale: $minFontScale"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so window.decorView is available.
        adjustTopPadding()
        // LocationHelper is initialized here, before onResume uses LocationHelper.instance.
        LocationHelper.initialize(this)
        initAnalytics()
        // Bound to this activity as lifecycle owner, so each published API error is logged and
        // handled while the activity is active.
        observe(ObserverRegistry.apiErrors, this) {
            Logger.i(getObjectTag(), "ApiErrors ${it.meta?.title} ${it.meta?.message}")
            this.handleApiError(apiError = it)
        }
    }

    override fun onResume() {
        super.onResume()
        // RootActivity refreshes location without the permission prompt.
        LocationHelper.instance.refreshLocation(
            showPermissionPrompt = this !is RootActivity
        )
    }

    private fun removeVersionChecker() {
        lifecycle.removeObserver(playServicesChecker)
    }

    private fun initAnalytics() {
        FreshchatHelper.init(MegaApplication.instance)
    }

    /**
     * Attaches the checker to this activity's lifecycle; LifecycleRegistry ignores an observer
     * that is already added, so repeated calls do not duplicate it.
     */
    fun addVersionChecker() {
        lifecycle.addObserver(playServicesChecker)
    }
}
