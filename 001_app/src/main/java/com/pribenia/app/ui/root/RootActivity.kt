/*
 * Hosts the loading navigation graph and forwards intents carrying an action URL to MainActivity.
 * It logs app start, screen changes and the bundle outcome to analytics, and shows a
 * non-dismissible offline dialog from network callbacks. onCreate sets the layout before looking
 * up the nav controller, then registers the destination listener, the bundle observer and the
 * network detector; onDestroy unregisters the detector.
 */
package com.pribenia.app.ui.root

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.bundle2.BundleLoader.BundleResolution
import app.dialogs2.showErrorDialogWithClick
import livedata.removeObservers
import app.telriren.GameViewModel
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.ktextensions.currentDestinationLabel
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.main.NetworkChangeDetector
import logging.Logger
import network.NetworkUtils
import java.util.concurrent.atomic.AtomicBoolean

class RootActivity : BaseActivity() {

    private val viewModel: GameViewModel by viewModels()

    companion object {
        private val TAG = RootActivity::class.java.canonicalName
    }

    /**
     * Holds the last offline dialog so later network callbacks can reuse or dismiss it instead of
     * stacking new ones.
     */
    private var dialog: Dialog? = null


    private val retryPending = AtomicBoolean(true)

    private val networkChangeDetector = NetworkChangeDetector(this, {
        retryPending.set(false)
        // If a dialog is already showing, takeIf returns it and the Elvis branch is skipped;
        // otherwise a new dialog is shown and stored via also.
        dialog
                ?.takeIf { it.isShowing }
                ?: showErrorDialogWithClick(
                        this,
                        getString(R.string.internet_error_msg),
                        getString(R.string.btn_try_again),
                        clickListener = {
                            if (NetworkUtils.isNetworkAvailable(this)) {
                                // Dismisses only once the network is back; while offline the
                                // dialog stays up and a toast explains why.
                                dialog?.dismiss()
                            } else {
                                Toast.makeText(this, getString(R.string.error_offline), Toast.LENGTH_SHORT).show()
                            }
                        },
                        dismissible = false
            ).also { dialog = it }
    }, {
        // Closes the stored dialog, doing nothing when none was ever shown.
        dialog?.dismiss()
    })

    /**
     * Logs the bundle outcome once, because after a failed or loaded result the activity stops
     * observing viewModel.result. failed is checked first, so a result with both flags set counts
     * as a failure; a null or pending result is ignored.
     */
    private fun onBundleStateChanged(bundleResolution: BundleResolution?) {
        when {
            bundleResolution?.failed == true -> {
                AnalyticsTracker.logBundleFailed(viewModel.gameId, viewModel.telriRen.propsMap)
                removeObservers(viewModel.result, this)
            }
            bundleResolution?.loaded == true -> {
                Logger.debug(getObjectTag(this), "bundle loaded. path=${bundleResolution.path}")
                AnalyticsTracker.logBundleLoaded(viewModel.gameId, viewModel.telriRen.propsMap)
                removeObservers(viewModel.result, this)
            }
            else -> {
                //ignore
            }
        }
    }

    private fun handleActionUrl(intent: Intent?) {
        val bundle = intent?.extras
        if (bundle != null) {
            // Only a non-null actionURL string is forwarded, as the data URI of a CLEAR_TOP and
            // SINGLE_TOP intent that reuses an existing MainActivity on the stack. finish() does
            // not return early, so the rest of onCreate still runs.
            if (bundle.containsKey("actionURL")) {
                bundle.getString("actionURL")?.let { actionUrl ->
                    val uri = Uri.parse(actionUrl)
                    val launchIntent = Intent(this, MainActivity::class.java)
                    launchIntent.data = uri
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(launchIntent)
                    finish()
                }
            }
        }
    }

    private fun onNavDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val currentLabel = destination.label?.toString()
        val fragmentLabel = navController.currentDestinationLabel
        // Uses the nav controller's current label when present, else the tracker's last screen
        // name; the destination's own label is logged separately.
        AnalyticsTracker.logCurrentScreen2(this, fragmentLabel ?: AnalyticsTracker.lastScreenName)
        AnalyticsTracker.logCurrentScreen(this, currentLabel)
    }

    // Override back behavior as well because back press needs to be respected by child fragment first.
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Logger.debug(getObjectTag(this), "onBackPressed: RootActivity")
        supportFragmentManager
            .findFragmentById(R.id.loading_navhost_fragment)
            ?.childFragmentManager
            ?.primaryNavigationFragment
            ?.takeIf {
                // If the primary navigation fragment is a BaseLoadingFragment whose
                // shouldAddResizeListener() returns true, takeIf yields it and
                // super.onBackPressed() is skipped, so the press is swallowed; otherwise the
                // default back handling runs.
                it is BaseLoadingFragment &&
                it.shouldAddResizeListener()
            }
            ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.logAppStart()
        handleActionUrl(intent)
        setContentView(R.layout.activity_root)
        //now onCreate of nav host would have been called. So, it will not be null
        navController =
                supportFragmentManager.findFragmentById(R.id.loading_navhost_fragment)!!
                .findNavController()

        navController.addOnDestinationChangedListener(::onNavDestinationChanged)
        Logger.info(getObjectTag(this), "initiating PlayServices version check")
        addVersionChecker()
        observeBundleState()
        lifecycle.addObserver(networkChangeDetector)
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(networkChangeDetector)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleActionUrl(intent)
    }

    private fun observeBundleState() {
        viewModel.result.observe(this, ::onBundleStateChanged)
    }
}
