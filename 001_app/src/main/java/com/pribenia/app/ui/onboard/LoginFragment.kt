/*
 * Runs a Facebook sign-in as soon as the view exists, unless the repository already reports a
 * session. Facebook's activity result goes through onActivityResult into callbackManager, which
 * calls fbCallback. On success, the access token goes to the repository, and the LiveData it
 * returns is observed to drive the progress overlay, the failure message or completion.
 * Completion, or an existing session, ends in redirectAfterLogin, which picks the main activity or
 * the registration flow using sessionChecker. loginObserver and loginLiveData are shared between
 * the callback and onDestroyView.
 */
package com.pribenia.app.ui.onboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.perf.FirebasePerformance
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.shared.app.ViewIds
import com.shared.app.analytics.Analytics2
import com.shared.app.auth.IdentityUser
import com.shared.app.auth.LoginModule
import app.data.Resource
import com.shared.app.common.ResourceStatus
import com.shared.app.common.ViewExtensions
import com.shared.app.databinding.UserLoginScreenBinding
import com.pribenia.app.extensions.lifecycleOwner
import com.shared.app.extensions.safeNavigate
import com.shared.app.extensions.showErrorMessage
import com.shared.app.livedata.LiveDataUtils
import logging.Logger
import com.shared.app.ui.main.MainActivityArgs
import com.shared.app.ui.registration.flow.RegistrationDirections

class LoginFragment : Fragment() {
    /**
     * One instance is registered in startLogin and fed in onActivityResult; both must use this
     * same object or results never reach fbCallback.
     */
    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }
    private val repository = LoginModule.RegistrationFactory.getInstance()
    private val sessionChecker = MegaIdentity.getInstance()
    /**
     * Fallback text used when the login resource has no status or its error carries no message.
     */
    private val loginFailureMessage = "Login Failure"
    private val fbLoginManager: LoginManager by lazy {
        LoginManager.getInstance()
    }
    /**
     * Kept as fields so onDestroyView can detach the observer from the same LiveData it was
     * attached to.
     */
    private var loginObserver: Observer<Resource<IdentityUser>>? = null
    private var loginLiveData: LiveData<Resource<IdentityUser>>? = null

    companion object {
        private val TAG: String by lazy { LoginFragment::class.java.canonicalName }
    }

    private val fbCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult?) {
            Logger.d(TAG, "FB Login success result: $result")
            // A null result does nothing further: no analytics event, no login request, no
            // navigation.
            if (result != null) {
                Logger.i(TAG, "FB Login success Token: ${result?.accessToken}")

                val bundle = Bundle().apply {
                    putString("medium", "fb")
                }
                mAnalytics.logEvent("social_login_success", bundle)


                // A null resource has a null status, so it lands in the null branch and shows the
                // default failure message.
                loginObserver = Observer {
                    when (it?.status) {
                        ResourceStatus.IN_PROGRESS -> showProgress()
                        ResourceStatus.SUCCESS -> onLoginComplete()
                        ResourceStatus.ERROR -> onLoginFailure(it?.message)
                        null -> onLoginFailure()
                        else -> Unit
                    }
                }

                val token = result.accessToken
                loginLiveData = repository.loginWithFacebookToken(token)
                // If the fragment is no longer added when Facebook answers, the login request is
                // still made but nobody observes its result, so no progress, error or redirect
                // follows.
                if (loginObserver != null && this@LoginFragment.isAdded) {
                    loginLiveData?.let {
                        LiveDataUtils.observeSafely(
                            it,
                            this@LoginFragment.lifecycleOwner(),
                            loginObserver!!
                        )
                    }
                }
            }
        }

        // Cancelling removes this screen from the back stack rather than leaving a blank login
        // screen.
        override fun onCancel() {
            Logger.d(TAG, "login cancelled")
            val bundle = Bundle().apply {
                putBoolean("success_event", false)
                putString("failure_reason", "social_login_cancel")
                putString("medium", "fb")
            }
            mAnalytics.logEvent("FbLoginInitiated", bundle)
            this@LoginFragment.findNavController().popBackStack()
        }

        // Errors are only logged and reported; the screen stays where it is and the progress
        // overlay is not touched.
        override fun onError(e: FacebookException?) {
            Logger.e(TAG, "login error ", e)
            val bundle = Bundle().apply {
                putBoolean("success_event", false)
                e?.let {
                    putString("failure_reason", e.message)
                }
                putString("medium", "fb")
            }
            mAnalytics.logEvent("FbLoginInitiated", bundle)
        }
    }

    lateinit var mAnalytics: Analytics2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every event in this class goes through mAnalytics, so any use before this line throws
        // UninitializedPropertyAccessException.
        mAnalytics = Analytics2.factory.getInstance(context!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: UserLoginScreenBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.user_login_screen_fragment,
                container, false
            )
        // Binds to the view's lifecycle so bindings stop updating once the view is destroyed, even
        // if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts the check or the Facebook login
        // again.
        startLogin()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun startLogin() {
        // The trace covers only the synchronous part, registering the callback and launching
        // Facebook. The login itself completes later through onActivityResult.
        val trace = FirebasePerformance.startTrace("LoginFragment.startLogin()")
        // An existing session skips Facebook entirely and goes straight to the redirect.
        if (repository.isLoggedIn()) {
            redirectAfterLogin()
        } else {
            fbLoginManager.run {
                registerCallback(callbackManager, fbCallback)
                logInWithReadPermissions(this@LoginFragment, listOf("email", "public_profile"))
                val bundle = Bundle().apply {
                    putString("medium", "fb")
                }
                mAnalytics.logEvent("social_login_attempt", bundle)
            }
        }
        trace.stop()
    }

    /**
     * Called with no argument this shows loginFailureMessage. An explicit null from an ERROR
     * resource falls back to the same text at the elvis below.
     */
    private fun onLoginFailure(message: String? = loginFailureMessage) {
        val bundle = Bundle().apply {
            putString("medium", "fb")
        }
        mAnalytics.logEvent("login_failure", bundle)
        hideProgress()
        val messageToShow = message ?: loginFailureMessage
        showErrorMessage(messageToShow)
    }

    private fun hideProgress() {
        // After onDestroyView the view is null and this does nothing.
        view?.findViewById<FrameLayout>(ViewIds.modal_progress)?.run {
            ViewExtensions.ViewUtils.hide(this)
        }
    }

    private fun onLoginComplete() {
        hideProgress()
        redirectAfterLogin()
    }

    private fun redirectAfterLogin() {
        // Throws if the fragment has been detached by the time a login result arrives.
        val context = this.context!!
        // Both branches log FbLoginInitiated with success_event true; only is_new_user differs,
        // false here and true for the registration path.
        if (sessionChecker.isUserRegistered(context)) {
            Logger.d(TAG, "redirecting to Main Home screen")
            val bundle = Bundle().apply {
                putBoolean("success_event", true)
                putBoolean("is_new_user", false)
                putString("medium", "fb")
            }
            mAnalytics.logEvent("FbLoginInitiated", bundle)
            findNavController()
                .navigate(
                    R.id.action_global_mainActivity,
                    MainActivityArgs().toBundle()
                )
            // Finishing the host activity keeps back navigation from the main screen from
            // returning to onboarding.
            activity?.finish()
        } else {
            val bundle = Bundle().apply {
                putBoolean("success_event", true)
                putBoolean("is_new_user", true)
                putString("medium", "fb")
            }
            mAnalytics.logEvent("FbLoginInitiated", bundle)
            Logger.d(TAG, "redirecting to Registration flow")
            // start registration
            safeNavigate(
                R.id.userLoginScreen,
                RegistrationDirections.actionToRegistration(),
                navOptions = navOptions {
                    // pop the back stack up to and including splash_screen
                    popUpTo(R.id.splash_screen) {
                        inclusive = true
                    }
                }
            )
        }
    }

    fun showProgress() {
        view?.findViewById<FrameLayout>(ViewIds.modal_progress)?.run {
            ViewExtensions.ViewUtils.show(this)
        }
    }

    /**
     * Facebook delivers its result through this call; without forwarding it, fbCallback never
     * fires.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    // detach the login observer when the view goes away
    override fun onDestroyView() {
        super.onDestroyView()
        loginObserver?.let {
            loginLiveData?.removeObserver(it)
        }
        // loginLiveData keeps its value; only the observer reference is cleared. A later
        // successful callback replaces both.
        loginObserver = null
    }

}
