/*
 * Decides where a launching user goes and, on staging builds, applies backend URL overrides passed
 * as navigation arguments. When the view is created it logs a shown event and applies the
 * overrides first, restarting RootActivity if either stored URL changed. It then tags analytics
 * with the current user's uid and routes inside the view lifecycle coroutine. The routes are game
 * entry, the link-social step, the forced-logout screen or phone entry. UserPrefs is the shared
 * state: the override methods write it, and the routing reads its recovery, force-logout and
 * referrer flags.
 */
package com.pribenia.app.ui.root

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.auth.AuthService
import app.auth2.FirebaseAuthManager
import app.databinding.BaseBinding2
import app.telriren.AuthNavigationActions
import app.telriren.SplashScreenArgs
import app.prefs.UserPrefs
import com.appsflyer.AppsFlyerLib
import com.pribenia.app.BuildConfig
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.showLongToast
import logging.Logger
import performance.PerformanceTracer
import kotlinx.coroutines.launch

class SplashScreen : Fragment() {
    companion object {
        private val TAG by lazy(SplashScreen::class.java::getCanonicalName)
    }

    private val binding by dataBindingLazy<BaseBinding2>(R.layout.fragment_splash)

    private val args: SplashScreenArgs by navArgs()

    private val identity = MegaIdentity.getInstance()

    /**
     * Used for the recovery sign-out and the social-link checks that pick the route.
     */
    private val session: AuthService = FirebaseAuthManager.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.trackSplashScreenShown()
        // Runs before launchMainUI, so any changed URLs are stored before routing begins.
        reloadOnEnvironmentChange(args)
        launchMainUI()
    }

    private fun launchMainUI() {
        val trace = PerformanceTracer.startTrace("SplashScreen.launchMainUI")
        Logger.i(TAG, "launchMainUI: setting up fragment ui")

        // Skipped when there is no current user; otherwise the same uid goes to analytics,
        // AppsFlyer and MegaIdentity.
        identity.getCurrentUser()?.let { player ->
            Logger.i(TAG, "player=$player")
            AnalyticsTracker.setUserId2(player.uid)
            AppsFlyerLib.getInstance().setCustomerUserId(player.uid)
            MegaIdentity.getInstance().setAppsFlyerCustomerId(appsFlyerCustomerId = player.uid)
        }

        Logger.i(TAG, "launchMainUI: checking for auth")
        // If the view lifecycle scope is null, the block is skipped and no navigation happens.
        getViewLifecycleScope()?.launch {
            // require log-out if user didn't verify otp
            if (UserPrefs.isUserLoggedInViaRecoveryFlow) {
                Logger.d(TAG, "launchMainUI: user was previously logged in using recovery flow and haven't verified OTP, logging out")
                // Runs ahead of the routing checks below, so they see the state after sign-out;
                // clearing the flag limits this to one launch.
                session.signOut(requireContext())
                UserPrefs.isUserLoggedInViaRecoveryFlow = false
            }
            // Only this path finishes the activity; a linked user whose identity is uninitialized
            // or whose registration is incomplete falls through to the link-social step.
            if (session.isSocialLinked() && identity.isInitialized()) {
                if (identity.isRegistrationComplete()) {
                    Logger.d(TAG, "launchMainUI: registration done. redirecting to mainActivity")
                    val entry = AuthNavigationActions.toGameEntry()
                    navigateSafelyWithDirections(R.id.splash_screen, entry)

                    activity?.finish()
                    return@launch
                }
            }
            if (session.isSocialLinked()) {
                Logger.d(TAG, "launchMainUI: phone linked, redirecting to link social account step")
                // A missing referrer id is passed as an empty string.
                navigateSafelyWithDirections( R.id.splash_screen, AuthNavigationActions.toLinkSocialAccountFragment(
                    otpEntryType = OtpEntryType.UNKNOWN,
                    referrerId = UserPrefs.refererID.orEmpty()
                ), navOptions = navOptions {
                    // Pops the back stack down to loading_nav_graph before showing the link step.
                    popUpTo = R.id.loading_nav_graph
                })
            } else if (UserPrefs.isForceLogout) {
                Logger.d(TAG, "launchMainUI: forced logged out")
                navigateSafelyWithDirections( R.id.splash_screen, AuthNavigationActions.toForcedLogoutScreen())
            } else {
                Logger.d(TAG, "launchMainUI: no auth info, redirecting to phoneLoginFragment")
                navigateSafelyWithDirections( R.id.splash_screen, AuthNavigationActions.toEnterPhoneNumberFragment())
            }

        }
        // launch returns at once, so the trace covers setup and scheduling, not the coroutine's
        // routing.
        trace.stop()
    }

    private fun reloadOnEnvironmentChange(args: SplashScreenArgs) {
        // Backend overrides only apply to staging builds
        if (BuildConfig.BUILD_TYPE != "staging") {
            return
        }
        val mapiUrl = UserPrefs.mapiUrl
        val mapiGrpcUrl = UserPrefs.mapiGrpcUrl
        applyMapiBranch(args)
        applyGrpcBranch(args)
        if (UserPrefs.mapiUrl != mapiUrl || UserPrefs.mapiGrpcUrl != mapiGrpcUrl) {
            activity?.finish()
            activity?.startActivity(Intent(requireActivity(), RootActivity::class.java))
        }
    }

    /**
     * The toast shows the values stored before this call. A reset flag wins over a supplied URL.
     * With no URL and no reset, the stored values are left alone.
     */
    private fun applyGrpcBranch(args: SplashScreenArgs) {
        if (!UserPrefs.mapiGrpcBranch.isNullOrEmpty()) {
            context?.showLongToast(
                    "mapi grpc branch: ${UserPrefs.mapiGrpcBranch} \n" +
                            " mapi grpc url: ${UserPrefs.mapiGrpcUrl}"
            )
        }
        if (args.mapiGrpcUrl.isNullOrEmpty() && !args.resetMapiGrpcUrl) {
            return
        }
        if (args.resetMapiGrpcUrl) {
            // Do reset
            UserPrefs.mapiGrpcUrl = null
            UserPrefs.mapiGrpcBranch = null
            return
        }
        val urlPattern = Patterns.WEB_URL
        // A blank URL or one that fails the WEB_URL pattern is ignored and the old values stay; a
        // valid one is stored as given, with the branch arg even if it is null.
        if (args.mapiGrpcUrl?.isNotBlank() == true &&
                urlPattern.matcher(args.mapiGrpcUrl!!).matches()) {
            UserPrefs.mapiGrpcUrl = args.mapiGrpcUrl
            UserPrefs.mapiGrpcBranch = args.mapiGrpcBranch
        }
    }

    /**
     * Uses the same reset and validation rules as the gRPC method, but the accepted URL is stored
     * with "/twirp/" appended.
     */
    private fun applyMapiBranch(args: SplashScreenArgs) {
        if (!UserPrefs.mapiBranch.isNullOrEmpty()) {
            context?.showLongToast(
                    "mapi branch: ${UserPrefs.mapiBranch} \n" +
                            " mapi url: ${UserPrefs.mapiUrl}"
            )
        }
        if (args.mapiUrl.isNullOrEmpty() && !args.resetMapiUrl) {
            return
        }
        if (args.resetMapiUrl) {
            // Do reset
            UserPrefs.mapiUrl = null
            UserPrefs.mapiBranch = null
            return
        }
        val urlPattern = Patterns.WEB_URL
        // Invalid input returns without touching the stored URL or branch.
        if (args.mapiUrl.isNullOrBlank() ||
                !urlPattern.matcher(args.mapiUrl).matches()) {
            return
        }
        val apiUrl = args.mapiUrl + "/twirp/"
        UserPrefs.mapiUrl = apiUrl
        UserPrefs.mapiBranch = args.mapiBranch
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the root of the lazily inflated fragment_splash binding.
        return binding.root
    }
}
