package com.pribenia.app.ui.onboard.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics2.AuthEventLogger
import com.pribenia.app.R
import com.pribenia.app.datalayer.location.LocationState
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import app.compose.composeViewWithMegaSurface
import app.telriren.GameViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import app.ui.loading.BaseLoadingFragment
import app.location2.LocationHelper
import app.onboard.otp2.EnterPhoneNumberFragmentArgs
import app.onboard.otp2.VerifyOtpNavDirections
import app.onboard.otp2.EnterPhoneNumberScreen
import app.onboard.otp2.LandingContentLoader
import app.onboard.otp2.OnboardViewModel
import app.prefs.UserPrefs
import app.util.Injector
import app.util.ViewModelFactory
import androidx.navigation.navGraphViewModels
import kotlinx.coroutines.launch

class EnterPhoneNumberFragment : BaseLoadingFragment(true) {

    private val phoneViewModel by navArgs<EnterPhoneNumberFragmentArgs>()

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val injector: ViewModelFactory by lazy {
        Injector.getInjector(requireContext())
    }
    /** Scoped to this phone screen's own back-stack entry: recovery's phone step has its own, with isRecovery. */
    private val mainViewModel: OnboardViewModel by navGraphViewModels(R.id.enterPhoneNumberFragment) {
        injector.createRecoveryViewModel(phoneViewModel.isRecovery)
    }

    /**
     * Activity-scoped, so this instance is shared with other fragments in the same activity.
     */
    private val registrationViewModel: GameViewModel by activityViewModels()

    /**
     * Built on each access because viewLifecycleScope only exists once the view is created and is
     * replaced when the view is recreated. It is touched in onViewCreated.
     */
    private val phoneFormState get() = run {
        LandingContentLoader(
            social = false,
            viewLifeCycleScope = viewLifecycleScope,
            utmInfo = mainViewModel.params,
            getLandingContent = mainViewModel::loadLandingContent,
            telriRenResolverViewModel = registrationViewModel,
            callback = { code ->
                mainViewModel.showLinkAccount(code)
            }
        )
    }

    /** The wait for a location that a submit starts; a new submit replaces it. */
    private var locationJob: Job? = null

    // Sends the OTP, once, only once the location has been resolved successfully.
    private val onPhoneSubmit: (phone: String, entryPoint: String) -> Unit = { phone, entryPoint ->
        val state = mainViewModel.state.value
        if(state.isConsentGiven) {
            // Nothing runs when consent hasn't been given or when viewLifecycleScope is null, so
            // the submit is silently dropped in those cases.
            locationJob?.cancel()
            locationJob = viewLifecycleScope?.launch {
                // Loading is turned on before the location request so progress shows while the
                // location resolves.
                mainViewModel.setLoading(true)
                val previous = LocationHelper.instance.state.value.locationResult
                LocationHelper.instance.refreshLocation()
                // The wait ends at the first success, or at a failure or skip that this request
                // brings (one left from before it is passed over); later updates send nothing.
                val result = LocationHelper.instance.state.first {
                    it.locationResult is LocationState.LocationResult.SuccessResult ||
                        (it.locationResult !== previous && (it.locationResult is LocationState.LocationResult.Error ||
                            it.locationResult === LocationState.LocationResult.SkippedResult))
                }.locationResult
                if (result is LocationState.LocationResult.SuccessResult) {
                    mainViewModel.onSendOtp(requireActivity(), phone, entryPoint)
                } else {
                    // No OTP is sent without a location, and the button stops loading.
                    mainViewModel.setLoading(false)
                }
            }
        }
    }

    private val onShowEnterPhone: () -> Unit = {
        navigateSafelyWithDirections(
            R.id.enterPhoneNumberFragment,
            VerifyOtpNavDirections.toLoginHelpFragment()
        )
    }

    private val onOtpSent: (entryPoint: String, result: OTPSendResult.Success) -> Unit = { entryPoint, result ->
        navigateSafelyWithDirections(
            R.id.enterPhoneNumberFragment,
            VerifyOtpNavDirections.toVerifyOtpFragment(
                entryPoint,
                result,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthEventLogger.logPhoneLoginScreenViewed()
        // An empty string is passed when no invite code is stored.
        phoneFormState.loadLandingContent(UserPrefs.ugcInviteCode ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeViewWithMegaSurface {
        EnterPhoneNumberScreen(
            mainViewModel,
            onPhoneSubmit,
            onShowEnterPhone,
            onOtpSent
        )
    }
}
