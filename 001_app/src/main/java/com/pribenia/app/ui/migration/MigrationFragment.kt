/*
 * Shows the migration terms screen in Compose, driven by the state flow of MigrationViewModel, and
 * reacts to one-shot events the view model queues in that state. Each pending event is handled
 * once inside a LaunchedEffect and then removed through removeEvent, which lets the next queued
 * event surface. An AcceptTerms event starts an update check through AppUpdateViewModel. A
 * successful response that carries both a hash and a URL opens the update dialog through
 * AppUpdateHelper. The injector and the helper are created lazily, so they need the fragment to be
 * attached to its activity when first read.
 */
package com.pribenia.app.ui.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.compose.composeViewWithMegaSurface
import app.main.AppUpdateHelper
import app.main.AppUpdateViewModel
import app.migration.MigrationFragmentArgs
import app.migration.MigrationScreen
import app.migration.MigrationUiState
import app.migration.MigrationViewModel
import app.util.getInjector
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.popBackStackSafely
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class MigrationFragment : Fragment() {
    private val viewModel: MigrationViewModel by viewModels {
        getInjector(requireContext()).viewModelFactory()
    }
    /**
     * Lazy because requireContext throws before the fragment is attached; the first read must
     * happen after attachment.
     */
    private val injector by lazy { getInjector(requireContext()) }
    private val updateViewModel: AppUpdateViewModel by viewModels {
        injector.appUpdateViewModelFactory()
    }
    /**
     * The same AtomicBoolean instance is handed to AppUpdateHelper, so the flag is shared between
     * the fragment and the helper.
     */
    private var updatePending = AtomicBoolean(false)
    /**
     * Built only on first use, in launchUpdateCheck; its UI-model callback just logs the value it
     * receives.
     */
    private val updateHelper by lazy {
        AppUpdateHelper(
            requireActivity(),
            updateViewModel,
            requireActivity().supportFragmentManager,
            updatePending,
            updateUIModel = {
                Logger.d(getFragmentTag(), "AppUpdateHelper: updatingUIModel -> $it")
            }
        )
    }

    /**
     * Navigation arguments; isForceUpdate is passed to the screen as isForceExit.
     */
    private val args by navArgs<MigrationFragmentArgs>()

    private fun onBackClick() {
        popBackStackSafely(R.id.migration_fragment)
    }

    private fun launchUpdateCheck() {
        // Runs in lifecycleScope, so a pending check is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            val resource = updateViewModel.fetchCheckUpdate()

            when (resource.state) {
                ResultState.SUCCESS -> {
                    val checkUpdateResponse = resource.data
                    val sha256Value = checkUpdateResponse?.sha256
                    val urlValue = checkUpdateResponse?.url
                    val updateValue = checkUpdateResponse?.update
                    // The dialog opens only when both sha256 and url are non-empty; for example, a
                    // response with url set but sha256 equal to "" falls through to the error log.
                    // Null required and showMigrationComms values default to false.
                    if (checkUpdateResponse != null && !sha256Value.isNullOrEmpty() && !urlValue.isNullOrEmpty()) {
                        updateHelper.showAppUpdateDialog(
                            title = null,
                            message = null,
                            sha256 = sha256Value,
                            appUrl = urlValue,
                            forceUpdate = checkUpdateResponse.required?: false,
                            isAutoUpdate = true,
                            showMigrationComms = checkUpdateResponse.showMigrationComms?: false,
                            version = updateValue,
                        )
                    } else {
                        // The call succeeded but returned an unusable payload, so the raw fields
                        // are logged for diagnosis.
                        Logger.e(
                            getObjectTag(),
                            "checkUpdate() API succeeded with sha256: ${checkUpdateResponse?.sha256}, url: ${checkUpdateResponse?.url}"
                        )
                    }
                }
                ResultState.ERROR -> {
                    Logger.e(getObjectTag(), "checkUpdate() API failed with error ${resource.message}")
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeViewWithMegaSurface {
        val uiState by viewModel.state.collectAsState()

        if (uiState.screen is MigrationUiState.MigrationScreen.Migration) {
            // The check is repeated as a cast because uiState is a delegated property, which
            // blocks a smart cast.
            val screen = uiState.screen as MigrationUiState.MigrationScreen.Migration
            MigrationScreen(
                isForceExit = args.isForceUpdate,
                screen = screen,
                onCheckBoxClicked = viewModel::setTermsAccepted,
                onContinueClicked = viewModel::acceptTerms,
                onBackPressed = { onBackClick() },
            )
        }

        // Handles the first pending event once, then removes it from the state
        if (uiState.events.isNotEmpty()) {
            // Recomputed whenever the event list changes, so the next pending event is picked up
            // after the current one is removed.
            val event = remember(uiState.events) { uiState.events.first() }
            val context = LocalView.current.context

            // Keyed on the event, so the block runs once per distinct event. launchUpdateCheck
            // starts its own coroutine, so removeEvent runs without waiting for the update check
            // to finish.
            LaunchedEffect(event) {
                if (event == MigrationUiState.MigrationEvent.AcceptTerms) {
                    launchUpdateCheck()
                }
                viewModel.removeEvent(event.id)
            }
        }
    }
}
