/*
 * Fragment that shows a profile list built from three view-model streams (activities, profile and
 * billing address), plus a clock tick, all fed into one ProfileScreenController. Each stream's
 * observer reads the latest values of the other two and passes all three to controller.setData, so
 * the list always reflects whichever arrived last. The order of calls matters: onCreateView binds
 * the layout, and onActivityCreated creates the controller before observeData, because every
 * observer calls it. Clicks on a location open a dialog that updates the address through the view
 * model, and row clicks navigate by deeplink or room id.
 */
package com.pribenia.app.ui.player.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.pribenia.app.R
import com.pribenia.app.analytics.AnalyticsManager
import com.pribenia.app.analytics.logAddressSelected
import com.pribenia.app.analytics.logEvent
import com.pribenia.app.analytics.logLocationClick
import com.pribenia.app.analytics.logMenuClick
import com.pribenia.app.analytics.logScreenView
import com.pribenia.app.clock.AppClock
import com.pribenia.app.common.extensions.hide
import com.pribenia.app.common.extensions.show
import com.pribenia.app.data.livedata.observeLiveData
import com.pribenia.app.data.model.address.AddressState
import com.pribenia.app.databinding.FragmentProfileScreenBinding
import app.util.getInjector
import com.pribenia.app.logging.Logger
import com.pribenia.app.extensions.lifecycleOwner
import com.pribenia.app.utils.navigate
import com.pribenia.app.utils.setup
import com.userexperior.UserExperior
import kotlinx.android.synthetic.main.fragment_profile_screen.*
import kotlinx.coroutines.launch

class ProfileScreen : Fragment() {

    /**
     * Created lazily on first access through the injector's factory, which first happens when
     * onCreateView assigns it to the binding.
     */
    private val profileViewModel: ProfileViewModel by viewModels {
        getInjector(requireContext()).profileViewModelFactory()
    }

    private lateinit var binding: FragmentProfileScreenBinding
    private lateinit var controller: ProfileScreenController

    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setup()

        // Kept in a field so that showRoomDetails can check the graph for deeplinks and navigate
        // later.
        navController = findNavController()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_screen,
            container,
            false
        )
        binding.viewModel = profileViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The !! throws if the fragment is detached, but onCreateView only runs while it is
        // attached.
        AnalyticsManager.init(context!!)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The synthetic view accessors need the inflated view, which exists by the time
        // onActivityCreated runs.
        menu_icon.setOnClickListener {
            openMenu()
        }

        // Must be assigned before observeData, because the observers use this lateinit field and
        // would throw if it were still unset.
        controller = ProfileScreenController(
            this::showRoomDetails,
            this::onLocationClick
        )

        recycler_view.apply {
            setController(controller)
        }

        // Gives the recycler an empty model set until the first stream delivers.
        controller.setData(listOf(), null, null)

        observeData()
    }

    /**
     * A missing activities value becomes an empty list, while a missing profile or billing address
     * is passed as null.
     */
    private fun observeData() {

        observeLiveData(profileViewModel.activities, lifecycleOwner(), Observer {
            if (it.isSuccess) {
                val activities = it.data
                val profile = profileViewModel.profile.value?.data
                val billingAddress = profileViewModel.billingAddress.value?.data

                controller.setData(activities, profile, billingAddress)

                // Only the activities and profile observers refresh the animation, and the billing
                // address does not affect it.
                updateAnimation()
            } else if (it.isError) {
                Logger.error(TAG, "Error in fetching activities : " + it.message)
            }
        })

        observeLiveData(profileViewModel.profile, lifecycleOwner(), Observer {
            if (it.isSuccess) {

                val activities = profileViewModel.activities.value?.data ?: listOf()
                val profile = it.data
                val billingAddress = profileViewModel.billingAddress.value?.data
                controller.setData(activities, profile, billingAddress)
                updateAnimation()
            } else if (it.isError) {
                Logger.error(TAG, "Error in fetching profile : " + it.message)
            }
        })

        observeLiveData(profileViewModel.billingAddress, lifecycleOwner(), Observer {
            if (it.isSuccess) {

                val activities = profileViewModel.activities.value?.data ?: listOf()
                val profile = profileViewModel.profile.value?.data
                val billingAddress = it.data

                controller.setData(activities, profile, billingAddress)

            } else {
                Logger.error(TAG, "Error in fetching billing address : " + it.message)
            }
        })

        // Each clock emission sends the current three values again, rebuilding the list without
        // any new data.
        observeLiveData(AppClock.time(), lifecycleOwner(), Observer {
            val activities = profileViewModel.activities.value?.data ?: listOf()
            val profile = profileViewModel.profile.value?.data
            val billingAddress = profileViewModel.billingAddress.value?.data

            controller.setData(activities, profile, billingAddress)
        })
    }

    /**
     * The check only tests whether a value exists. A stream holding an error result still counts
     * as present here.
     */
    private fun updateAnimation() {
        if (profileViewModel.profile.value != null &&
            profileViewModel.activities.value != null
        ) {
            val animationView = animation_view

            animationView?.a()

            animation_view?.show()
        } else {
            animation_view?.hide()
        }
    }

    private fun onLocationClick() {
        logLocationClick()
        // The suspending fetch runs in lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val addressStateResult = profileViewModel.fetchAddressState()
            if (addressStateResult.isSuccess) {
                // A successful result with null data, or a fragment that has lost its context,
                // shows no dialog.
                addressStateResult.data?.let {
                    context?.let { context ->
                        LocationDialog(
                            context,
                            it,
                            ::onAddressSelected
                        ).show()
                    }
                }
            } else if (addressStateResult.isError) {
                Logger.error(TAG, "Error in fetching address state : " + addressStateResult.message)
            }
        }
    }

    private fun openMenu() {
        logMenuClick()
        navigate(R.id.profileScreen, ProfileDirections.toMenu())
    }

    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("Activity Screen");
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()
    }

    private fun onAddressSelected(locationDialog: LocationDialog, state: AddressState.AddressStateValue) {

        logAddressSelected()

        // The dialog is dismissed only when the update succeeds. On error it stays open, so
        // another state can be chosen.
        lifecycleScope.launch {

            val addressResult = profileViewModel.updateAddress(state)

            if (addressResult.isSuccess) {
                locationDialog.dismiss()
            } else if (addressResult.isError) {
                Logger.error(TAG, "Error in updating address : " + addressResult.message)
            }
        }
    }

    /**
     * A non-blank deeplink takes precedence over roomId. For example, roomId "r1" with a blank
     * deeplink opens room details. With a non-blank deeplink that the graph does not contain, the
     * deeplink is only logged and "r1" is ignored.
     */
    private fun showRoomDetails(roomId: String?, source: String, deeplink: String?) {
        logEvent("Profile", roomId, source, deeplink)
        if (!deeplink.isNullOrBlank()) {
            val deeplinkUri = Uri.parse(deeplink)
            Logger.debug(TAG, "deeplinkUri: $deeplinkUri")
            if (navController.graph.hasDeepLink(deeplinkUri)) {
                Logger.debug(TAG, "Navigating to deeplinkUri: $deeplinkUri")
                navController.navigate(deeplinkUri)
            } else {
                Logger.debug(TAG, "navController graph doesn't have deeplinkUri: $deeplinkUri")
            }
        } else if (!roomId.isNullOrBlank()) {
            navigate(
                R.id.profileScreen,
                ProfileDirections.toRoomDetails(
                    roomId
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Computed once on first use from the class's canonical name and shared by every log call.
         */
        private val TAG: String by lazy {
            ProfileScreen::class.java.canonicalName
        }
    }
}
