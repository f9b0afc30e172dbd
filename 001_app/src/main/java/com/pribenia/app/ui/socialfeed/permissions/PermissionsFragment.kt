/*
 * Drives the social-onboarding permission screen, whose Compose UI asks for the permissions listed
 * in the onboarding config. On first use it reads that list from SocialOnboardingManager's config
 * and seeds PermissionsViewModel with it. The UI's three callbacks start the system permission
 * dialog, open the app's settings page, or move to the next onboarding step. Dialog results and
 * checks made after returning from settings both turn into PermissionState values in the view
 * model. Either path starts a contact sync on the activity-scoped ContactSyncViewModel whenever
 * contacts access is granted.
 */
package com.pribenia.app.ui.socialfeed.permissions

import app.analytics4.AnalyticsEvents2
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig
import com.pribenia.app.ktextensions.canRequestPermission
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToHome
import app.compose.composeViewWithMegaSurface
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.contactsync.ContactSyncViewModel
import app.util.Injector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.social.onboarding.SocialOnboardingManager
import app.location.PermissionChecker
import app.prefs.UserPrefs
import app.social.permissions.PermissionsUIRoot
import app.social.permissions.SocialPermissionsNavigation

class PermissionsFragment : Fragment() {

    companion object {

        /**
         * Maps a config permission type to its Android permission string: "VIDEO" becomes CAMERA,
         * and BLUETOOTH_CONNECT exists only on API 31 (S) and up, so older devices and unknown
         * types get an empty string.
         */
        fun OnboardingConfig.ClientPermissionPrompts.Permission.toAndroidPermission(): String {
            return when (type) {
                "CONTACT" -> Manifest.permission.READ_CONTACTS
                "LOCATION" -> Manifest.permission.ACCESS_FINE_LOCATION
                "BLUETOOTH_CONNECT" -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Manifest.permission.BLUETOOTH_CONNECT
                    } else {
                        ""
                    }
                }
                "VIDEO" -> Manifest.permission.CAMERA
                else -> ""
            }
        }

        /**
         * Reverse of toAndroidPermission, turning a result key back into the config's type name,
         * so "VIDEO" round-trips through CAMERA and back to "VIDEO"; any other string, including
         * the empty one, becomes "UNKNOWN".
         */
        fun String.toPermissionType(): String {
            return when (this) {
                Manifest.permission.READ_CONTACTS -> "CONTACT"
                Manifest.permission.ACCESS_FINE_LOCATION -> "LOCATION"
                Manifest.permission.BLUETOOTH_CONNECT -> "BLUETOOTH_CONNECT"
                Manifest.permission.CAMERA -> "VIDEO"
                else -> "UNKNOWN"
            }
        }
    }

    /**
     * Lazy, so the onboarding steps are searched only once, for the first step that carries
     * permission prompts. As a side effect of that first access, the view model's permission list
     * is initialised. It throws IllegalStateException when no step has prompts.
     */
    private val clientPermissionPrompts: OnboardingConfig.ClientPermissionPrompts by lazy {
        val clientPermissionPrompts = SocialOnboardingManager.config.onboardingSteps
            .firstOrNull { it.clientPermissionPrompts != null }
            ?.clientPermissionPrompts
            ?: throw IllegalStateException()
        clientPermissionPrompts.also { viewModel.initPermissions(it.permissionList) }
    }

    /**
     * Fragment-scoped, so permission states and the settings flag last as long as this fragment
     * instance.
     */
    private val viewModel: PermissionsViewModel by viewModels()
    /**
     * Activity-scoped and built by the injector's factory, so the contact sync it runs is shared
     * with other screens in the same activity.
     */
    private val sharedViewModel by activityViewModels<ContactSyncViewModel> {
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; the callback receives a map of Android permission string to
     * granted flag.
     */
    private val permissionLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionResult(permissions)
        }

    /**
     * Runs when the user taps allow access. It logs a screen-viewed event, then converts each
     * listed item to its Android permission string. It logs a per-permission "requested" event for
     * contacts, location and camera only, then launches one system dialog for the whole array.
     */
    private val onPermissionsChanged: (List<PermissionsViewModel.PermissionItem>) -> Unit = { permissions ->
        AnalyticsEvents2.logAllPermissionScreenViewed(
            entryPoint = "Permission Screen",
            isSkippable = false,
            permissionsShown = viewModel.getGrantedPermissions(),
            permissionsMandatory = viewModel.getDeniedPermissions(),
            isFirstTime = !UserPrefs.socialPermissionsScreenViewed
        )

        permissionLauncher.launch(
            permissions.map { it.permission }
                .map { it.toAndroidPermission() }
                .onEach { permission ->
                    val shouldShowRationale = PermissionChecker.shouldShowRationale(permission)
                    when (permission) {
                        Manifest.permission.READ_CONTACTS -> AnalyticsEvents2.logContactsPermissionRequested(
                            entryPoint = "Permission Screen",
                            isFirstTime = shouldShowRationale
                        )
                        Manifest.permission.ACCESS_FINE_LOCATION -> AnalyticsEvents2.logLocationPermissionRequested(
                            entryPoint = "Permission Screen",
                            isFirstTime = shouldShowRationale
                        )
                        Manifest.permission.CAMERA -> AnalyticsEvents2.logCameraPermissionRequested(
                            entryPoint = "Permission Screen",
                            isFirstTime = shouldShowRationale
                        )
                    }
                }
                .toTypedArray()
        )
    }

    /**
     * Sets shouldEvaluatePermissions before leaving, so that onResume re-reads the real grant
     * states when the user comes back from the settings page.
     */
    private val onOpenSettings: () -> Unit = {
        AnalyticsEvents2.logGoToPermissionSettingsClicked("Permission Screen")
        viewModel.shouldEvaluatePermissions = true
        startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.parse("package:${requireContext().packageName}")
                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of this
                // app's back stack and out of the recents list.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
        )
    }

    /**
     * Called once access is given. On the last onboarding step it goes home; otherwise it advances
     * the manager first and then navigates from this screen's destination, passing the manager's
     * config.
     */
    private val onContinue: () -> Unit = {
        with(SocialOnboardingManager) {
            if (isLastStep()) {
                navigateToHome()
            } else {
                advanceStep()
                navigateSafelyWithDirections(
                    R.id.socialPermissionsScreen,
                    SocialPermissionsNavigation.actionToLocationPermissionScreen(config)
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reading clientPermissionPrompts forces the lazy initializer here, so the view model
        // already holds the permission list when granted and denied lists are taken.
        val grantedPermissionsList = clientPermissionPrompts.let { viewModel.getGrantedPermissions() }
        val deniedPermissionsList = viewModel.getDeniedPermissions()

        // The first-time flag is read before the preference is set to true on the next line, so
        // only the first visit ever logs true.
        AnalyticsEvents2.logAllPermissionScreenViewed(
            "Permission Screen",
            false,
            grantedPermissionsList,
            deniedPermissionsList,
            !UserPrefs.socialPermissionsScreenViewed
        )
        UserPrefs.socialPermissionsScreenViewed = true
    }

    /**
     * Turns dialog results into states. A granted permission is GRANTED, and for contacts it also
     * starts a sync. If canRequestPermission returns true the state is DENIED_PERMANENTLY;
     * otherwise the request is recorded as refused and the state is DENIED. Each state is logged
     * for contacts, location and camera.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        viewModel.updatePermissionStatesByType(
            permissions.mapValues { (permission, isGranted) ->
                when {
                    isGranted -> {
                        if (permission == Manifest.permission.READ_CONTACTS) {
                            syncContacts()
                        }
                        PermissionsViewModel.PermissionState.GRANTED
                    }
                    canRequestPermission(permission) -> {
                        PermissionsViewModel.PermissionState.DENIED_PERMANENTLY
                    }
                    else -> {
                        PermissionChecker.recordPermissionRequest(permission, false)
                        PermissionsViewModel.PermissionState.DENIED
                    }
                }.also { state ->

                    val shouldShowRationale = PermissionChecker.shouldShowRationale(permission)
                    val permissionResult = when(state) {
                        PermissionsViewModel.PermissionState.DENIED -> "DENIED"
                        PermissionsViewModel.PermissionState.DENIED_PERMANENTLY -> "DENIED_PERMANENTLY"
                        PermissionsViewModel.PermissionState.GRANTED -> "GRANTED"
                        PermissionsViewModel.PermissionState.NONE -> "NONE"
                    }

                    when (permission) {
                        Manifest.permission.READ_CONTACTS -> AnalyticsEvents2.logContactsPermissionResult(
                            entryPoint = "Permission Screen",
                            isFirstTime = shouldShowRationale,
                            permissionResult = permissionResult
                        )
                        Manifest.permission.ACCESS_FINE_LOCATION -> AnalyticsEvents2.logLocationPermissionResult(
                            entryPoint = "Permission Screen",
                            isFirstTime = shouldShowRationale,
                            permissionResult = permissionResult
                        )
                        Manifest.permission.CAMERA -> AnalyticsEvents2.logCameraPermissionResult(
                            entryPoint = "Permission Screen",
                            isFirstTime = shouldShowRationale,
                            permissionResult = permissionResult
                        )
                    }
                }
            }.mapKeys { (permission, _) ->
                permission.toPermissionType()
            }
        )
    }

    /**
     * Re-reads the actual grant for every item in the view model. Unlike onPermissionResult, it
     * keys the map by the item's own permission value rather than by a converted type name. A
     * contacts grant found here starts another sync each time the check runs.
     */
    private fun checkPermissions() {
        viewModel.updatePermissionStates(
            viewModel.permissions.associate {
                it.permission to when {
                    ContextCompat.checkSelfPermission(requireContext(), it.permission.toAndroidPermission())
                            == PackageManager.PERMISSION_GRANTED -> {
                        if (it.permission.toAndroidPermission() == Manifest.permission.READ_CONTACTS) {
                            syncContacts()
                        }
                        PermissionsViewModel.PermissionState.GRANTED
                    }
                    ContextCompat.checkSelfPermission(requireContext(), it.permission.toAndroidPermission())
                            == PackageManager.PERMISSION_DENIED -> {
                        if (canRequestPermission(it.permission.toAndroidPermission())) {
                            PermissionsViewModel.PermissionState.DENIED_PERMANENTLY
                        } else {
                            PermissionsViewModel.PermissionState.DENIED
                        }
                    }
                    else -> PermissionsViewModel.PermissionState.NONE
                }
            }
        )
    }

    /**
     * Runs on the activity's lifecycle scope with the IO dispatcher, so the sync is not cancelled
     * when only this fragment's view goes away. It does nothing when the fragment has no activity.
     */
    private fun syncContacts() {
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            sharedViewModel.syncContacts(
                contactsRepository = ContactsRepository(
                    context = requireActivity(),
                    contentResolver = requireActivity().contentResolver
                ),
                callLogRepository = CallLogRepository(
                    context = requireActivity()
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only by onOpenSettings and cleared after the check, so ordinary resumes
        // do not re-query permissions.
        if (viewModel.shouldEvaluatePermissions) {
            checkPermissions()
            viewModel.shouldEvaluatePermissions = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hosts PermissionsUIRoot inside a Compose view. Reading heading here also triggers the
        // lazy prompts lookup if nothing has touched it yet.
        return composeViewWithMegaSurface {
            // clientPermissionPrompts is first touched in onViewCreated, which also loads the
            // permission list into the view model.
            PermissionsUIRoot(
                viewModel = viewModel,
                heading = clientPermissionPrompts.heading,
                onAllowAccessClicked = onPermissionsChanged,
                onGoToSettingsClicked = onOpenSettings,
                onAccessGiven = onContinue
            )
        }
    }
}
