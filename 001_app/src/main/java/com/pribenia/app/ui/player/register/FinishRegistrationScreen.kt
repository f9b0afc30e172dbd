/*
 * Completes the last registration step. When the login repository reports a logged-in user with
 * registration still pending and no identity is stored yet, it sends the referrer argument and the
 * saved UTM data to the player repository's register call. On success it records analytics, links
 * the user to Intercom and moves on. On error it retries once after 200 ms, and a second error
 * shows a dialog that restarts RootActivity. Both the success path and the skip path in
 * onCreateView go through onRegistrationComplete, which waits for the user session, saves
 * preferences, then navigates away and finishes the activity.
 */
package com.pribenia.app.ui.player.register

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.ui.root.RootActivity
import shared.core.app.analytics.MegaAnalytics
import shared.core.app.auth.IdentityHelper
import shared.core.app.auth.LoginRepository
import shared.core.app.auth.UserSession
import shared.core.app.auth.login.RegistrationFactory
import shared.core.app.auth.login.UserSessionFactory
import shared.core.app.datalayer.PlayerRepository
import shared.core.app.datalayer.utils.attachObserver
import shared.core.app.datalayer.utils.detachObservers
import shared.core.app.injection.InjectorUtils
import logging.Logger
import shared.core.app.tracking.IdentityTracker
import shared.core.app.ui.DialogUtils
import shared.core.app.ui.main.MainActivityArgs
import shared.core.app.ui.player.register.FinishRegistrationScreenArgs
import shared.core.app.ui.player.register.FinishRegistrationScreenDirections
import shared.core.app.ui.player.register.ReferralScreenArgs
import shared.core.app.util.NavigationHelper
import shared.core.app.util.safeLifecycleOwner
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class FinishRegistrationScreen : Fragment() {

    private val args: FinishRegistrationScreenArgs by navArgs()
    private val mAnalytics: MegaAnalytics by lazy {
        MegaAnalytics.create(context!!)
    }

    /**
     * These three helpers are obtained from their factories when the fragment is constructed, so
     * they are ready before onCreateView checks the registration state.
     */
    private val authState: LoginRepository = RegistrationFactory.create()
    private val identity: IdentityHelper = MegaIdentity.get()
    private val userSession: UserSession = UserSessionFactory.create()
    /**
     * Number of automatic resubmissions after an error. It is never reset, so one fragment
     * instance retries at most once.
     */
    private var retryCount = 0

    private val repo: PlayerRepository by lazy {
        InjectorUtils.get(context!!).playerRepository()
    }

    private val handler: Handler by lazy {
        Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration is submitted only when all three checks hold, for example a signed-in user
        // whose registration is pending and who has no stored identity.
        return if (authState.isLoggedIn() && authState.isRegistrationPending() && !identity.hasIdentity(
                context!!
            )
        ) {
            createRegisterView(inflater, container)
        } else {
            // No view is returned on this path, so the view-null check in onRegistrationComplete's
            // polling branch ends the wait if the session is not yet logged in.
            onRegistrationComplete()
            null
        }
    }

    private fun createRegisterView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The request starts before the layout is inflated. Its result arrives later through the
        // LiveData observer, not through this return value.
        submitRegistration(args.referrer)
        val v = inflater.inflate(R.layout.fragment_register_step_finish, container, false)
        return v
    }

    private fun submitRegistration(recaptchaResponse: String) {
        mAnalytics.sendEvent(
            "reg_finish_attempt", Bundle()
        )

        val gson = Gson()
        // The UTM fields are kept as one JSON string under "whole_data". The "{}" default parses
        // to an empty map, so registration still runs when nothing was stored.
        val json = PreferenceManager.getDefaultSharedPreferences(context!!).getString("whole_data", "{}");
        val utmInfo = gson.fromJson<MutableMap<String, String>>(json, Map::class.java as Type)

        // The observer is bound to safeLifecycleOwner, so results are delivered only while that
        // owner is active.
        val liveData = repo.register(recaptchaResponse, utmInfo)
        liveData.attachObserver(this.safeLifecycleOwner(), Observer {

            if (!it.isComplete()) {
                liveData.detachObservers(this.safeLifecycleOwner())
            }

            if (it.isSuccess()) {
                val user = identity.currentUser()
                if (user != null) {
                    mAnalytics.setUserId(user.uid)
                    IdentityTracker.track(user)
                    // Intercom is linked only when both a current user and a non-blank hash from
                    // the response exist.
                    if (!it.data()?.intercomUserHash.isNullOrBlank()) {
                        val registration =
                            Registration.create().withUserId(user.uid)
                        Intercom.client()
                            .setUserHash(it.data()!!.intercomUserHash)
                        Intercom.client().registerIdentifiedUser(registration)
                    }
                }

                val bundle = Bundle()
                bundle.putBoolean("is_success", true)
                mAnalytics.sendEvent("UserLoggedIn", bundle)

                // Comparing with false leaves the onboarding flags untouched when the field is
                // null. A genuinely new user has them reset, so the walkthrough and the first
                // contest flow come up again.
                if (it.data()?.alreadyRegistered == false) {
                    val sharedPref =
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                    sharedPref.putBoolean("mega_identity_walkthrough_done", false)
                    sharedPref.putBoolean("mega_identity_ftue_contest_joined", false)
                    sharedPref.apply()
                }

                onRegistrationComplete(it.data())

            }

            if (it.isError()) {
                val bundle = Bundle()
                bundle.putBoolean("is_success", false)
                bundle.putString("failure_reason", it.message())

                mAnalytics.sendEvent("UserLoggedIn", bundle)
                mAnalytics.sendEvent(
                    "reg_finish_retry", Bundle()
                )
                // Trace: the first error runs with retryCount 0 and an existing view, so it
                // resubmits and retryCount becomes 1. A second error then sees retryCount 1 and
                // shows the dialog instead.
                handler.postDelayed({
                    // If the view is already gone on the first error, retryCount is still 0, so
                    // neither a retry nor the dialog happens.
                    if (view == null || retryCount >= 1) {
                        if (retryCount == 1) {
                            context?.let { it1 ->
                                DialogUtils.showAlertDialog(
                                    it1,
                                    getString(R.string.error_registration),
                                    getString(R.string.btn_okay),
                                    onOkClick = {
                                        returnToLogin()
                                    })

                            }
                        }
                    } else {
                        submitRegistration(args.referrer)
                        retryCount++
                    }
                }, 200)

            }
        })
    }


    /**
     * Trigger when all the registration steps completed successfully and redirect to main screen.
     */
    fun onRegistrationComplete(response: RegisterResponse? = null) {

        // Running in lifecycleScope cancels the 500 ms polling below when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {

            // Navigation waits until the user session reports logged in. Until then the else
            // branch polls.
            if (userSession.isLoggedIn()) {
                if (context == null) {
                    return@launch
                }

                val sharedPref =
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                sharedPref.putBoolean("mega_identity_registration_done", true)
                sharedPref.apply()
                Logger.info(TAG, "Registration complete. response=${response}")
                mAnalytics.sendProperty("registration_step", "done")
                mAnalytics.sendProperty("registration_done", true.toString())

                // Response values are stored only when the register call returned data. The skip
                // path from onCreateView passes null and keeps the existing values.
                if (response != null) {
                    val editor = PreferenceManager.getDefaultSharedPreferences(
                        context
                    ).edit()
                    editor.putString("utm_content", response.defaultGameId)
                    editor.putString("utm_term", response.defaultGameCategory)
                    // Example: category "sports" stores false. An empty category with
                    // showCategorySelection null stores true, and with false it stores false.
                    if (!response.defaultGameCategory.isNullOrEmpty()) {
                        editor.putBoolean("is_category_user_selected", false)
                    } else {
                        editor.putBoolean(
                            "is_category_user_selected",
                            response.showCategorySelection ?: true
                        )
                    }
                    // A missing referrer name is stored as an empty string, not removed.
                    editor.putString("display_name", response.referrerName ?: "")

                    editor.apply()
                }


                // the "website" comparison always holds in this build, so the referral step is skipped
                if (args.referrer.isEmpty() && response != null && !response.alreadyRegistered && "website" != "website" && response.skipReferral != true) {
                    val nextDestRes = R.id.finishRegistration
                    NavigationHelper.navigateFinal(
                        this@FinishRegistrationScreen,
                        nextDestRes,
                        FinishRegistrationScreenDirections.actionToReferral(response),
                        ReferralScreenArgs(response).toBundle()
                    )
                    return@launch
                }

                // This path is reached for existing users, for a null response, and whenever the
                // referral condition above fails.
                val nextDestRes = R.id.finishRegistration
                NavigationHelper.navigateFinal(
                    this@FinishRegistrationScreen,
                    nextDestRes,
                    FinishRegistrationScreenDirections.actionToMain(response),
                    MainActivityArgs(response).toBundle()
                )

                val activity = activity
                // Finishing the hosting activity after navigateFinal removes it from the back
                // stack.
                activity?.finish()
            } else {
                // Polls every 500 ms and gives up once the fragment has no view.
                delay(500)
                if (view == null) {
                    return@launch
                }
                onRegistrationComplete(response)
            }
        }
    }

    // back to login if registration fail more then 1 times
    private fun returnToLogin() {
        // Without a context no intent can be built, so the call does nothing.
        val context = context ?: return
        val loginIntent = Intent(context, RootActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK drops the current task, so RootActivity becomes
            // its only activity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.fade_in, R.anim.fade_out
        ).toBundle()
        ContextCompat.startActivity(context, loginIntent, options)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        private val TAG by lazy {
            FinishRegistrationScreen::class.java.canonicalName
        }
    }
}
