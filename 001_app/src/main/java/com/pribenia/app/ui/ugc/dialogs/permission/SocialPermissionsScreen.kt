/*
 * Shows a list of social permissions from the navigation arguments, lets the user grant them
 * through the system dialog or app settings, and leaves the screen once every mandatory one is
 * granted. processPermissions is the hub: onViewCreated calls it first, and it runs again after
 * each permission result and after a return from settings. Each pass either navigates away or
 * rebuilds the button, the texts and the item list for the permissions still missing. The
 * permissions field, the analytics-sent flag and the resumed-from-settings flag are shared by
 * these passes, and analytics events are sent along the way with the blocking mode and first-time
 * flags drawn from the arguments.
 */
package com.pribenia.app.ui.ugc.dialogs.permission

import analytics.SocialPermissionAnalyticsTracker
import android.Manifest
import android.animation.TimeInterpolator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt
import com.pribenia.app.ktextensions.isGranted as areGranted
import com.pribenia.app.ktextensions.canRequestPermission
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.isGranted
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.shouldShowRationale as shouldRedirectToSettings
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.socialfeed.permissions.PermissionsFragment
import com.pribenia.app.ui.socialfeed.permissions.PermissionsViewModel
import app.databinding.ButtonRecyclerBinding as FragmentSocialPermissionBinding
import kotlinx.parcelize.Parcelize
import app.ui.loading.BaseLoadingFragment
import logging.Logger as AppLogger
import app.location.PermissionChecker as PermissionRequestStore
import app.prefs.UserPrefs
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.contactsync.ContactSyncViewModel
import app.util.Injector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.exp
import kotlin.math.sin

class SocialPermissionsScreen : BaseLoadingFragment() {
    companion object {
        private val TAG = SocialPermissionsScreen::class.java.canonicalName

        /**
         * Only a full-screen prompt reports the first-time flag; for a partial one the analytics
         * field is null rather than false.
         */
        private fun getFtueFlag(isFtue: Boolean, isFullscreen: Boolean): Boolean? {
            return if (isFullscreen) {
                isFtue
            } else {
                null
            }
        }

        private fun getBlockingMode(isFullscreen: Boolean): String {
            return if (isFullscreen) {
                "FULL_BLOCKING"
            } else {
                "PARTIAL_BLOCKING"
            }
        }

        /**
         * Only VIDEO and CONTACT map to an Android permission; every other type, and a null type,
         * gives an empty string that callers must filter or test for.
         */
        fun getPermissionName(perm: ClientPermissionPrompt.Permission): String {
            return when (perm.type) {
                ClientPermissionPrompt.PermissionType.VIDEO -> Manifest.permission.CAMERA
                ClientPermissionPrompt.PermissionType.CONTACT -> Manifest.permission.READ_CONTACTS
                else -> ""
            }
        }

        /**
         * A null list gives an empty list, and types with no Android permission are dropped, so a
         * prompt holding only such types yields nothing to request.
         */
        fun toNonBlankNames(perms: List<ClientPermissionPrompt.Permission>?) =
            perms?.map(::getPermissionName)?.filter(String::isNotBlank) ?: emptyList()

        /**
         * Permissions whose type is null are skipped, so the analytics lists can be shorter than
         * the prompt's list.
         */
        private fun toTypeNames(permissions: List<ClientPermissionPrompt.Permission>?) =
            permissions?.mapNotNull {
                it.type?.name
            }.orEmpty()
    }

    /**
     * redirectionInfo is used once all mandatory permissions are granted and dismissalInfo when
     * the user closes the screen; in both, popUpToSource is popped inclusively before the target
     * destination opens.
     */
    @Parcelize
    class NavigationInfo(
        val navSource: Int,
        val redirectionInfo: NavigationInfoItem?,
        val dismissAllowed: Boolean,
        val dismissalInfo: NavigationInfoItem?,
        val skippable: Boolean = false
    ) : Parcelable {
        @Parcelize
        class NavigationInfoItem(
            val destinationId: Int,
            val bundle: Bundle?,
            val popUpToSource: Int
        ) : Parcelable
    }

    @Parcelize
    class CustomisationInfo(
        val isFullScreen: Boolean,
        val isFtue: Boolean,
        val heading: String,
        val permissions: List<ClientPermissionPrompt.Permission>,
        val showAppBar: Boolean = false,
        val title: String = "",
    ) : Parcelable

    /**
     * Read through the arguments on each use, so the screen always reflects the arguments it was
     * opened with.
     */
    private val args by navArgs<SocialPermissionsScreenArgs>()

    /**
     * Recomputed on every read against the current grant state; sorting by the negated flag puts
     * mandatory permissions first, since false sorts before true, and the sort is stable so order
     * within each group is kept.
     */
    private val ungrantedPermissions
        get() = args.customisationInfo.permissions
            .sortedBy { !it.isMandatory }
            .filter { perm -> !isGranted(getPermissionName(perm)) }

    /**
     * A permission with no Android name, or one the store flags for rationale, gets the neutral
     * white badge without shaking; any other gets the red error badge and, if mandatory, the shake
     * animation.
     */
    private fun buildPermissionItems(perms: List<ClientPermissionPrompt.Permission>?): List<PermissionItem> {
        return perms?.map {
            val name = getPermissionName(it)
            if (name == "" || PermissionRequestStore.shouldShowRationale(name)) {
                return@map PermissionItem(
                    permDetails = it,
                    badgeTextColor = R.color.white,
                    badgeBgColor = R.color.white_15,
                    shouldShake = false
                )
            }
            return@map PermissionItem(
                permDetails = it,
                badgeTextColor = R.color.error_red,
                badgeBgColor = R.color.error_red_20,
                shouldShake = it.isMandatory
            )
        } ?: emptyList()
    }

    /**
     * Prompts the user to grant permissions.
     */
    private fun requestPermissions() {
        // Cleared first so each request only holds the rationale flags read just before this
        // launch.
        permissionResults.clear()
        permissions?.forEach {
            val permName = getPermissionName(it)
            val requestRationale = PermissionRequestStore.shouldShowRationale(permName)
            // Stores the store's rationale flag as it was before the dialog, keyed by permission
            // name.
            permissionResults[permName] = requestRationale
            val info = args.customisationInfo
            when (permName) {
                Manifest.permission.CAMERA -> SocialPermissionAnalyticsTracker.trackCameraPermissionClicked(
                    source = "Permission Screen",
                    hasRequestedPermission = requestRationale,
                    blockingMode = getBlockingMode(info.isFullScreen),
                    isFtue = getFtueFlag(info.isFtue, info.isFullScreen)
                )
                Manifest.permission.READ_CONTACTS -> SocialPermissionAnalyticsTracker.trackContactsPermissionClicked(
                    source = "Permission Screen",
                    hasRequestedPermission = requestRationale,
                    blockingMode = getBlockingMode(info.isFullScreen),
                    isFtue = getFtueFlag(info.isFtue, info.isFullScreen)
                )
            }
        }
        // Only named permissions reach the system dialog; the result arrives in
        // handlePermissionResult through the launcher.
        permissionLauncher.launch(toNonBlankNames(permissions).toTypedArray())
    }

    private lateinit var lController: PermissionDialogController
    private var permissions: List<ClientPermissionPrompt.Permission>? = null
    private var analyticsSent = false

    private var permissionItems: List<PermissionItem>? = null
    /**
     * Inflated lazily from the layout resource; onCreateView returns its root, so the binding
     * exists before onViewCreated touches it.
     */
    private val binding by dataBindingLazy<FragmentSocialPermissionBinding>(R.layout.fragment_social_permission)
    private var resumedFromSettings: Boolean = false
    /**
     * Read when the fragment object is built, before onViewCreated sets the preference to true, so
     * it tells whether the screen had been seen on an earlier visit; analytics report skippable as
     * its inverse.
     */
    private var ftueEnabled = UserPrefs.socialPermissionsScreenViewed

    private val permissionResults = mutableMapOf<String, Boolean>()

    private val contactSyncViewModel by activityViewModels<ContactSyncViewModel> {
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlePermissionResult(it)
        }

    private fun handlePermissionResult(results: Map<String, Boolean>) {
        // Each result is turned into a state: granted; otherwise DENIED_PERMANENTLY when
        // canRequestPermission returns true for the name; otherwise DENIED, after the request is
        // recorded in the store with showingRationale set to false.
        val resultsMap = results.mapValues { result ->
            val permissionState = when {
                result.value -> PermissionsViewModel.PermissionState.GRANTED
                canRequestPermission(result.key) -> PermissionsViewModel.PermissionState.DENIED_PERMANENTLY
                else -> {
                    PermissionRequestStore.recordPermissionRequest(result.key, showingRationale = false)
                    PermissionsViewModel.PermissionState.DENIED
                }
            }
            // Read after the store may have been updated above, so the analytics value reflects
            // the state after this request.
            val shouldShowRationale = PermissionRequestStore.shouldShowRationale(result.key)
            val state = when (permissionState) {
                PermissionsViewModel.PermissionState.NONE -> "NONE"
                PermissionsViewModel.PermissionState.GRANTED -> "GRANTED"
                PermissionsViewModel.PermissionState.DENIED -> "DENIED"
                PermissionsViewModel.PermissionState.DENIED_PERMANENTLY -> "DENIED_PERMANENTLY"
            }
            val info = args.customisationInfo
            when (result.key) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    SocialPermissionAnalyticsTracker.trackLocationPermissionResult(
                        source = "Permission Screen",
                        state = state,
                        showRationalePermissions = shouldShowRationale,
                        blockingMode = getBlockingMode(info.isFullScreen),
                        isFromFTUE = getFtueFlag(info.isFtue, info.isFullScreen)
                    )
                }
                Manifest.permission.CAMERA -> {
                    SocialPermissionAnalyticsTracker.trackCameraPermissionResult(
                        source = "Permission Screen",
                        state = state,
                        showRationalePermissions = shouldShowRationale,
                        blockingMode = getBlockingMode(info.isFullScreen),
                        isFromFTUE = getFtueFlag(info.isFtue, info.isFullScreen)
                    )
                }
                Manifest.permission.READ_CONTACTS -> {
                    // A granted contacts permission starts the server sync straight away, before
                    // the screen may navigate away in processPermissions.
                    if (result.value) syncContacts()
                    SocialPermissionAnalyticsTracker.trackContactsPermissionResult(
                        source = "Permission Screen",
                        state = state,
                        showRationalePermissions = shouldShowRationale,
                        blockingMode = getBlockingMode(info.isFullScreen),
                        isFromFTUE = getFtueFlag(info.isFtue, info.isFullScreen)
                    )
                }
            }
            permissionState
        }
        // The keyed map is not kept; what matters is that processPermissions runs once after all
        // results are handled, to navigate away or redraw.
        resultsMap
            .mapKeys { with(PermissionsFragment) { it.key.toPermissionType() } }
            .also { processPermissions() }
    }

    /**
     * Contacts allowed here go to the server at once, as the onboarding's permission screen sends them, in the
     * activity's scope; the screen behind this one (Refer and earn) reloads its contacts when the sync ends.
     */
    private fun syncContacts() {
        val activity = requireActivity()
        // Resolved here while the fragment is attached, because its factory needs requireContext
        // and the coroutine may run after this screen has left.
        val viewModel = contactSyncViewModel
        activity.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.syncContacts(ContactsRepository(activity, activity.contentResolver), CallLogRepository(activity))
        }
    }

    private fun animate(view: View) {
        AppLogger.d("_MY", "animate called $view")
        // Gives a damped wobble: with period one third and decay 2, at t = 1/12 the value is about
        // 0.85, moving the view roughly 85 pixels left; at t = 0.25 it is about -0.61, moving it
        // right; at t = 1 it is 0, so the view ends where it started.
        val bounce = TimeInterpolator { elapsedTime ->
            val frequency = 3.0f
            val damping = 2.0f
            (exp((-elapsedTime * damping).toDouble()) *
                    sin(
                        frequency * elapsedTime * 2 * Math.PI
                    )).toFloat()
        }
        view.animate()
            .xBy(-100f)
            .setInterpolator(bounce)
            .setDuration(500)
            .start()
    }

    /**
     * Checks only mandatory permissions that have an Android name.
     */
    private fun hasMandatoryPermissions(): Boolean {
        val mandatoryPermissions: List<ClientPermissionPrompt.Permission> =
            args.customisationInfo.permissions.filter { it.isMandatory }

        return areGranted(toNonBlankNames(mandatoryPermissions))
    }

    private fun processPermissions() {
        // All mandatory permissions granted: leave through the redirection if there is one,
        // otherwise just pop this screen.
        if (hasMandatoryPermissions()) {
            // We have all the mandatory permissions, we dismiss the user
            val redirectNavInfo = args.navInfo.redirectionInfo
            if (redirectNavInfo != null) {
                navigateSafelyToDestination(
                    currentDestinationId = R.id.socialPermissionScreen,
                    targetDestinationId = redirectNavInfo.destinationId,
                    args = redirectNavInfo.bundle,
                    navOptions = navOptions {
                        popUpTo(redirectNavInfo.popUpToSource) {
                            inclusive = true
                        }
                    }
                )
            } else {
                popBackStackSafely(R.id.socialPermissionScreen)
            }
            return
        }
        // Kept in the field so the click handlers, the analytics and the permission request all
        // use the list from the latest pass.
        permissions = ungrantedPermissions
        // When the helper reports the missing permissions need settings, the primary button opens
        // the app's settings page instead of asking again.
        val needOpenSettings = shouldRedirectToSettings(toNonBlankNames(permissions))
        val info = args.customisationInfo
        //Analytics
        if (!analyticsSent) {
            SocialPermissionAnalyticsTracker.trackPermissionScreenViewed(
                screenSource = "Permission Screen",
                isSettingsCard = false,
                requiredPermissions = toTypeNames(permissions),
                mandatoryPermissions = toTypeNames(permissions?.filter { it.isMandatory }),
                skippable = !ftueEnabled,
                blockingMode = getBlockingMode(info.isFullScreen),
                isFromFTUE = getFtueFlag(info.isFtue, info.isFullScreen)
            )
            analyticsSent = true
        }
        //UI
        with(binding) {
            args.customisationInfo.heading.let(::setSubtitle)
            args.customisationInfo.title.let(::setLabel)
            args.customisationInfo.showAppBar.let(::setEnabled)
            // The secondary button closes the screen through shouldAddResizeListener.
            setSecondaryClickListener(::safeClickListener.invoke { onCloseClicked(it) })
            val button =
                if (needOpenSettings) {
                    setTitle(getStringRes(R.string.btn_go_to_settings))
                    ::safeClickListener.invoke { onSettingsClicked(it) }
                }
                else {
                    setTitle(getStringRes(R.string.btn_allow_access))
                    ::safeClickListener.invoke { onAllowClicked(it) }
                }
            setPrimaryClickListener(button)
        }

        permissionItems = buildPermissionItems(permissions)
        // lController is created in onViewCreated before the first call here, so this method must
        // not run before the view exists.
        lController.setData(permissionItems)
    }

    private fun onAllowClicked(view: View) {
        val info = args.customisationInfo
        SocialPermissionAnalyticsTracker.trackPermissionScreenAllowClicked(
            source = "Permission Screen",
            permissions = toTypeNames(permissions),
            mandatoryPermissions = toTypeNames(permissions?.filter { it.isMandatory }),
            skippable = !ftueEnabled,
            blockingMode = getBlockingMode(info.isFullScreen),
            isFromFTUE = getFtueFlag(info.isFtue, info.isFullScreen)
        )
        requestPermissions()
    }

    private fun onSettingsClicked(view: View) {
        val info = args.customisationInfo
        SocialPermissionAnalyticsTracker.trackOpenSettingsClicked(
            source = "Permission Screen",
            blockingMode = getBlockingMode(info.isFullScreen),
            isFromFTUE = getFtueFlag(info.isFtue, info.isFullScreen)
        )
        // Opens this app's system details page in a new task; the user grants permissions there by
        // hand.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().packageName, null)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Makes the next onResume rerun processPermissions, so permissions granted in settings are
        // picked up.
        resumedFromSettings = true
    }

    /**
     * The Boolean result is ignored by the click listener.
     */
    private fun onCloseClicked(view: View) = shouldAddResizeListener()

    /**
     * When dismissal is allowed: a skippable screen just pops, otherwise it leaves through
     * dismissalInfo; true means the screen left, while false means dismissal is allowed but there
     * is nowhere to go. When dismissal is not allowed nothing happens and true is returned.
     */
    override fun shouldAddResizeListener(): Boolean {
        val navInfo = args.navInfo
        if (navInfo.dismissAllowed) {
            if (navInfo.skippable) {
                popBackStackSafely(R.id.socialPermissionScreen)
                return true
            }
            navInfo.dismissalInfo?.let {
                navigateSafelyToDestination(
                    currentDestinationId = R.id.socialPermissionScreen,
                    targetDestinationId = it.destinationId,
                    args = it.bundle,
                    navOptions = navOptions {
                        popUpTo(it.popUpToSource) {
                            inclusive = true
                        }
                    }
                )
                return true
            }
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only a return from settings reprocesses; the flag is reset on every resume so ordinary
        // resumes do nothing extra.
        if (resumedFromSettings) {
            processPermissions()
        }
        resumedFromSettings = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after ftueEnabled was already read, so it only affects later instances of this
        // screen.
        UserPrefs.socialPermissionsScreenViewed = true
        // The controller gets the bounce animation, used for items marked to shake.
        lController = PermissionDialogController(::animate)
        binding.recyclerView.setController(lController)
        processPermissions()
        val activity = requireActivity()
        if (activity is MainActivity) {
            // A full-screen prompt hides the main screen's bars; onDestroyView shows them again.
            activity.setFullscreenVisible(!args.customisationInfo.isFullScreen)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A full-screen prompt gives the main screen back its bars (and with the top bar its side menu) when it is left.
        if (args.customisationInfo.isFullScreen) (activity as? MainActivity)?.setFullscreenVisible(true)
    }
}
