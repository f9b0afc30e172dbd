/*
 * Runs the phone-verification step of registration. When registration is active and the phone
 * isn't yet verified, the fragment inflates a data-bound layout and asks the device for a phone
 * number hint; otherwise it navigates onward or exits. Numbers from the hint picker or the buttons
 * go through PhoneNumberUtils.normalize before RegisterPhoneViewModel sends or resends a code, and
 * the OTP view passes typed or auto-retrieved codes back for verification. View model streams then
 * drive which input group is visible, the error text, the progress overlay and, on success,
 * navigation to the next step. onCreateView must run first, since it sets the analytics instance
 * and, through inflateLayout, the API client that the hint request uses.
 */
package com.pribenia.app.ui.player.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.format3.formatForSimCountry

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.material.textfield.TextInputLayout
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ui.custom.PrefixEditText
import com.userexperior.UserExperior

import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.Analytics2
import com.pribenia.app.auth.IdentityHelper
import com.pribenia.app.auth.registration.Registration
import com.pribenia.app.common.view.hide
import com.pribenia.app.common.view.invisible
import com.pribenia.app.common.view.show
import com.pribenia.app.common.view.showKeyboard
import com.pribenia.app.core.livedata.observeWith
import com.pribenia.app.databinding.RegisterStepPhoneBinding
import com.pribenia.app.extensions.navigateFrom
import com.pribenia.app.extensions.viewLifecycleScope
import com.pribenia.app.logging.Logger
import com.pribenia.app.tracking.IdentityTracker
import com.pribenia.app.utils.PhoneNumberUtils

import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond these fields; everything the screen shows comes from observing
 * registerViewModel.
 */
class RegisterStepPhone : Fragment() {

    companion object {
        /**
         * Computed on first use and used as the log tag for every Logger call here.
         */
        val TAG by lazy { RegisterStepPhone::class.java.canonicalName }
    }


    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAnalytics: Analytics2
    /**
     * Only assigned in inflateLayout, which runs only when registration is active and the phone is
     * unverified; requestPhoneHint depends on that.
     */
    private lateinit var apiClient: LifecycleAwareGoogleApiClient
    /**
     * Its isActive and isPhoneVerified checks decide, in both onCreateView and onActivityCreated,
     * whether this screen is shown at all.
     */
    private val registrationFlags = Registration.getInstance()
    private val identityHelper: IdentityHelper = MegaIdentity.getInstance()

    /**
     * Scoped to this fragment, so it keeps its state across configuration changes while the
     * fragment's view is rebuilt.
     */
    private val registerViewModel: RegisterPhoneViewModel by viewModels()


    /**
     * Wires every listener and observer after the view exists; the hint request is fired from here
     * on each activity creation that passes the guard.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Mirrors the condition under which onCreateView inflates a view; without this return,
        // requireView() below would throw on the null view and apiClient would be used
        // uninitialized.
        if (!registrationFlags.isActive() || registrationFlags.isPhoneVerified()) {
            return
        }

        // The current user, if any, is identified for tracking before any analytics events of this
        // step are logged.
        val user = identityHelper.currentUser()
        if (user != null) {
            IdentityTracker.identify(user)
        }

        // Tags all events that follow with the current registration step.
        mAnalytics.setUserProperty("registration_step", "phone_verification")

        // Step 1. Request a phone number hint from the device
        requestPhoneHint()

        //send otp
        requireView().findViewById<Button>(R.id.sendCodeBtn).setOnClickListener {
            // Normalization returns null for a number it can't accept; that case shows the
            // unsupported-number message instead of sending.
            val inputValue =
                PhoneNumberUtils.normalize(registerViewModel.phoneNumber.value, mAnalytics)
            if (inputValue != null) {
                registerViewModel.sendCode(inputValue)
                mAnalytics.logEvent("phone_verification_code_sent", Bundle())
            } else {
                registerViewModel.errorMessage.b(getString(R.string.message_unsupported_number))
                mAnalytics.logEvent("phone_verification_send_failure", Bundle().apply {
                    putString("reason", "invalid_number")
                })
            }
        }

        //resend otp
        requireView().findViewById<Button>(R.id.resendCodeBtn).setOnClickListener {
            // A null canResend counts as false, so taps are ignored until the view model
            // explicitly allows a resend.
            if (registerViewModel.canResend.value == true) {
                val inputValue =
                    PhoneNumberUtils.normalize(registerViewModel.phoneNumber.value, mAnalytics)
                if (inputValue != null) {
                    registerViewModel.resendCode(inputValue)
                    mAnalytics.logEvent("LoginOTPResendRequested", Bundle().apply {
                        putBoolean("is_success", true)
                    })
                } else {
                    registerViewModel.errorMessage.b(getString(R.string.message_unsupported_number))
                    mAnalytics.logEvent("LoginOTPResendRequested", Bundle().apply {
                        putBoolean("is_success", false)
                        putString("reason", "invalid_number")
                    })
                }
            }
        }

        //change number
        requireView().findViewById<TextView>(R.id.changeNumberBtn).setOnClickListener {
            // Same rule as resend: changeNumber runs only when canChangeNumber is exactly true.
            if (registerViewModel.canChangeNumber.value == true)
                registerViewModel.changeNumber()
        }

        // Clears the input layout's error only once the number becomes empty; a partly edited
        // number keeps its error.
        registerViewModel.phoneNumber.observeWith(viewLifecycleScope) {//valueChange, clear error
            if (it.isEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayout)?.error = null

            }
        }

        // Logs once for each true emission, so each sent or resent code is counted.
        registerViewModel.otpSent.observeWith(viewLifecycleScope) {
            if (it) {
                Analytics.logOtpSent()
            }
        }

        // Auto-retrieved codes are filled in only while a code is awaited and only when exactly
        // six characters long; a five- or seven-character code is ignored.
        registerViewModel.autoRetrievedCode.observeWith(viewLifecycleScope) {
            // setOTP filling all boxes is expected to trigger onOTPComplete, which does the
            // verifying.
            if (registerViewModel.isAwaitingCode() && it != null && it.length == 6) {
                requireView().findViewById<OtpTextView>(R.id.otpView)?.setOTP(it)
            }
        }

        //otp receiving & detection
        requireView().findViewById<OtpTextView>(R.id.otpView)?.setOtpListener(object :
            OTPListener {
            // Any interaction with the OTP boxes hides a previously shown error.
            override fun onInteractionListener() {
                requireView().findViewById<TextView>(R.id.tvError)?.invisible()
            }

            override fun onOTPComplete(code: String?) {
                // fired when user have entered the OTP fully.
                requireView().findViewById<TextView>(R.id.tvError).invisible()
                // The same guard as auto-fill, so a completed code typed while no code is awaited
                // is not verified or logged.
                if (registerViewModel.isAwaitingCode()) {
                    Analytics.logOtpEntered()
                    code?.let { registerViewModel.verifyCode(code) }
                }

            }
        })

        // Every error message emitted, whether from validation here or from the view model, is
        // written to tvError and made visible.
        registerViewModel.errorMessage.observeWith(viewLifecycleScope) {
            requireView().findViewById<TextView>(R.id.tvError)?.text = it
            requireView().findViewById<TextView>(R.id.tvError)?.show()
        }

        // Shows the modal progress overlay while loading is true and hides it otherwise.
        registerViewModel.loading.observeWith(
            viewLifecycleScope
        ) { isLoading ->
            if (isLoading) requireView().findViewById<FrameLayout>(R.id.modal_progress)
                .show() else requireView().findViewById<FrameLayout>(R.id.modal_progress).hide()
        }

        // Switches title and groups between phone entry and code entry; phoneGiven below toggles
        // the same two groups, so whichever stream emits last decides what is visible.
        registerViewModel.showPhoneInput.observeWith(viewLifecycleScope) {
            if (it == true) {
                requireView().findViewById<TextView>(R.id.tvTitle)?.text = resources.getString(R.string.label_register_phone_title)

                showOneHideOther(
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.phoneEditGroup),
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.codeEditGroup)
                )
            } else {
                // A false or null value leads here, showing the OTP title and the code group.
                requireView().findViewById<TextView>(R.id.tvTitle)?.text =  resources.getString(R.string.title_enter_the_otp)

                showOneHideOther(
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.codeEditGroup),
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.phoneEditGroup)
                )

                // Runs in the fragment's lifecycleScope rather than the view's, so after the
                // one-second delay the view may already be gone; view?. keeps that case from
                // throwing.
                lifecycleScope.launch {
                    delay(1000)
                    view?.findViewById<LottieAnimationView?>(R.id.lavComet)?.i()
                }
            }
        }

        // A true value shows the code group; false or null returns to the phone group.
        registerViewModel.phoneGiven.observeWith(viewLifecycleScope) { isPhoneGiven ->
            if (isPhoneGiven == true) {
                showOneHideOther(
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.codeEditGroup),
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.phoneEditGroup)
                )
            } else {
                showOneHideOther(
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.phoneEditGroup),
                    requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.codeEditGroup)
                )
            }
        }

        // Acts only on success or error results; a null value or any other state is ignored.
        registerViewModel.verificationResult.observeWith(viewLifecycleScope) { resource ->
            if (resource != null && resource.isSuccess()) {
                // Verification succeeded
                registerViewModel.onVerificationSucceeded()
                navigateToPhoneStep()
                // Shown after navigation is requested; context!! throws if the fragment is already
                // detached.
                Toast.makeText(context!!, "Phone verified", Toast.LENGTH_SHORT).show()

                mAnalytics.logEvent("LoginOTPSubmitted", Bundle().apply {
                    putString("input_method", "automatic")
                    putBoolean("is_otp_verified", true)
                })
                mAnalytics.setUserProperty("phone_verified", true.toString())

            } else if (resource != null && resource.isError()) {
                // The error message is logged, shown in tvError and sent as the analytics reason;
                // a null message becomes the text "null" in analytics.
                Logger.e(TAG, "verification failed. error=${resource.message}")
                registerViewModel.onVerificationFailed()
                //show error
                requireView().findViewById<TextView>(R.id.tvError)?.text = resource.message
                requireView().findViewById<TextView>(R.id.tvError)?.show()

                mAnalytics.logEvent("LoginOTPSubmitted", Bundle().apply {
                    putBoolean("is_otp_verified", false)
                    putString("reason", resource.message.toString())
                })
            }
        }



    }

    /**
     * Reads the stored referrer and passes it both into the navigation action and as NextStepArgs,
     * so the next step receives it either way.
     */
    private fun navigateToPhoneStep() {
        val referrer = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("referrer_id", "")

        navigateFrom(
            R.id.registerStepPhone,
            PhoneStepNavigation.actionNext(referrer!!),
            NextStepArgs(referrer).toBundle()
        )
    }

    /**
     * Navigates onward without a referrer and then finishes the host activity, ending the
     * registration flow on this screen.
     */
    private fun exitRegistration() {
        navigateFrom(
            R.id.registerStepPhone,
            PhoneStepNavigation.actionNext()
        )

        activity?.finish()
    }


    /**
     * Opens the system phone-number picker; the chosen credential comes back in onActivityResult
     * under request code 345, which both methods must agree on.
     */
    private fun requestPhoneHint() {
        val intentRequest = HintRequest.Builder().apply {
            // Asks the picker for phone numbers as identifiers rather than email accounts.
            setPhoneNumberIdentifierSupported(true)
        }.build()

        // Uses the client built in inflateLayout, so this must never run before that method.
        val intent =
            Auth.CredentialsApi.getHintPickerIntent(apiClient.client, intentRequest)
        // The picker is started as an IntentSender with no fill-in intent, flags or options; only
        // the request code matters for matching the result.
        startIntentSenderForResult(
            intent.intentSender,
            345,
            null, 0, 0, 0, null
        )

        mAnalytics.logEvent("phone_number_hint_request", Bundle())
    }

    /**
     * Handles only the hint picker result; other request codes pass through to super only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Step 2. Get result, parse the phone, if available
        // and try to verify it directly
        if (requestCode == 345) {
            // The result from the GoogleApiClient
            // The user may have selected an existing number
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A credential missing from an OK result is logged as manual input and the number
                // is left for the user to type.
                val credential =
                    data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (credential != null) {
                    // The credential id holds the chosen number; a leading "+" decides whether it
                    // is reformatted below.
                    var phone = credential.id
                    Logger.d(
                        TAG,
                        "got phone from hint request. $phone"
                    )

                    // A hint number in international form loses its country code, whatever its
                    // length, so "+15551234567" becomes "5551234567" and "+919876543210" becomes
                    // "9876543210". Numbers without "+" are kept as they are.
                    if (phone[0] == '+') {
                        phone = requireContext().formatForSimCountry(phone)
                    }

                    Logger.d(
                        TAG,
                        "got phone from hint request. $phone"
                    )

                    //Verify the number first
                    registerViewModel.updatePhoneNumber(phone)

                    val inputValue =
                        registerViewModel.phoneNumber.value
                    // The stored number is validated the same way as a typed one, so a picked
                    // number the app can't handle never reaches sendCode.
                    val validPhone = PhoneNumberUtils.normalize(inputValue, mAnalytics)
                    // A valid picked number goes straight to sendCode without the user pressing
                    // the send button.
                    if (validPhone != null) {
                        registerViewModel.sendCode(validPhone)

                        mAnalytics.logEvent("PhoneNumber", Bundle().apply {
                            this.putString("input_method", "Popup")
                            this.putBoolean("is_valid_phone", true)
                        })
                    } else {
                        // On rejection the number stays in the input, the error is shown and focus
                        // moves to the field so it can be edited by hand.
                        registerViewModel.errorMessage.b(getString(R.string.message_unsupported_number))

                        mAnalytics.logEvent("PhoneNumber", Bundle().apply {
                            this.putString("input_method", "Popup")
                            this.putBoolean("is_valid_phone", false)
                        })
                        Logger.d(
                            TAG,
                            "phone number - not accepted"
                        )


                        //focus on text edit
                        requireView().findViewById<PrefixEditText>(R.id.et_phone)?.requestFocus()
                        requireView().findViewById<PrefixEditText>(R.id.et_phone)?.showKeyboard(0L, 0)
                    }
                } else {
                    // OK result but no credential: logged as manual input, and unlike the
                    // cancelled case below, the keyboard is not opened.
                    mAnalytics.logEvent("PhoneNumber", Bundle().apply {
                        this.putString("input_method", "Manual")
                    })
                    Logger.d(
                        TAG,
                        "phone number hint result credential IS NULL"
                    )
                }
            } else {
                // Manual input
                mAnalytics.logEvent("PhoneNumber", Bundle().apply {
                    // Any non-OK result, such as the user dismissing the picker, is logged with
                    // its result code and the intent's data string, if any.
                    this.putString("input_method", "Manual")
                    this.putInt("result_code", resultCode)
                    putString("data", data?.dataString)
                })
                Logger.d(
                    TAG,
                    "phone number hint result NOT OK. code= $resultCode"
                )

                // Moves focus to the phone field and raises the keyboard so the number can be
                // typed instead.
                requireView().findViewById<PrefixEditText>(R.id.et_phone)?.requestFocus()
                requireView().findViewById<PrefixEditText>(R.id.et_phone)?.showKeyboard(0L, 0)
            }
        }
    }

    /**
     * Returns a view only when registration is active and the phone is unverified; in every other
     * case it returns null after navigating or exiting.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before any branch so that onActivityCreated and the hint handling can log events.
        mAnalytics = Analytics2.getInstance(context!!)
        var view: View? = null

        if (registrationFlags.isActive()) {

            // Already verified: a completed registration exits, otherwise the flow moves on to the
            // next step.
            if (!registrationFlags.isPhoneVerified()) {
                view = inflateLayout(inflater, container)
            } else {
                if (identityHelper.isRegistrationComplete(context!!)) {
                    exitRegistration()
                } else {
                    navigateToPhoneStep()
                }
            }
        } else {
            f.u.g0.a.a(this).h()
        }

        return view
    }

    /**
     * Reports this screen to UserExperior under a fixed name each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("OTP Registration Screen")
    }

    /**
     * Either argument may be null, in which case only the other one is changed.
     */
    private fun showOneHideOther(showThisOne: View?, hideThisToo: View?) {
        showThisOne?.show()
        hideThisToo?.hide()
    }

    /**
     * Builds the API client and registers it with the fragment's lifecycle before inflating, so it
     * exists before onActivityCreated requests a hint.
     */
    private fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        apiClient = LifecycleAwareGoogleApiClient(context!!)

        lifecycle.let {
            it.a(apiClient)
        }

        // Not attached to the container here; the fragment manager attaches the returned root.
        val binding = DataBindingUtil.inflate<RegisterStepPhoneBinding>(
            inflater, R.layout.fragment_register_step_phone, container, false
        )
        // The layout binds straight to the view model, which is how phoneNumber is filled from the
        // text field.
        binding.viewModel = registerViewModel
        // Uses the view lifecycle so bound LiveData stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Only calls through to super; no bindings or listeners are cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
