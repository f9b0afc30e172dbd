/*
 * Runs one LMS module as a chain of player states held in the view model. onCreate emits LOADING,
 * and the collector then shows the dialogs and starts the bundle load. BUNDLE_LOADED binds the
 * game callbacks and adds the game fragment, and the game's tutorial status either reports full
 * progress or marks the module FAILED. A successful progress result from the events flow becomes
 * COMPLETED, while a failed one becomes an error UI state. Moving to the next module rewrites the
 * view model's moduleInfo and recreates the activity. moduleInfo must be assigned before anything
 * reads analyticsParams or the click lambdas run.
 */
package com.pribenia.app.ui.lms.game

import app.analytics2.LmsEvents
import app.analytics2.LmsEvents.ModuleParams
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.bundle2.BundleLoader
import app.compose.setComposeContent
import app.databinding.MainContainerBinding
import app.gamehost.GameHostFragment
import app.gamehost.GameLaunchParams
import app.image.getImageUrls
import com.pribenia.app.ui.lms.ShowLmsDialog
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.GetModuleLayoutResponse
import com.pribenia.app.datalayer.model.ModuleInfo
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.lms.LmsModulesFragment
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.lms.game.GameHostLMSViewModel.LMSPlayerState
import com.pribenia.app.ui.lms.game.GameHostLMSViewModel.LMSUIState
import logging.Logger
import kotlinx.coroutines.launch
import app.lobby.ApiException2 as ApiException
import viewutils.gone
import viewutils.visible

/**
 * GameHostLMS — host Activity that runs a single LMS module.
 *
 * Loads the game bundle, hosts the game fragment, renders the LMS Compose
 * dialogs (start / completed / failed / unlock) and reports progress.
 * State lives in [GameHostLMSViewModel] and is observed in
 * `launchCollectors`.
 *
 *   • Takes its [ModuleInfo] from the view model, or else from the
 *     `extra_module_info` intent extra.
 *   • Sets `RESULT_OK` when the whole LMS is completed and
 *     `RESULT_CANCELED` on exit.
 *   • Orientation is locked from `game.orientation`; see
 *     [applyOrientationIfChanged].
 */
class GameHostLMS : BaseActivity() {
    private lateinit var binding: MainContainerBinding

    /**
     * Created on first use, which is inside setupDialogs, where it is handed to loadGame.
     */
    private val bundleLoader by lazy { BundleLoader(this) }
    private val viewModel: GameHostLMSViewModel by viewModels()

    /**
     * Lazy, so it is built from moduleInfo on first read and must not be touched before onCreate
     * assigns moduleInfo. A recreated activity builds it again for the new module.
     */
    private val analyticsParams by lazy {
        ModuleParams(
            gameModuleId = moduleInfo.module.gameModuleId,
            moduleId = moduleInfo.module.moduleId,
            moduleName = moduleInfo.module.title,
            moduleIndex = moduleInfo.moduleIndex,
            moduleStatus = moduleInfo.module.playState
        )
    }

    /**
     * Set once per activity instance in onCreate, and read by every collector and click lambda.
     */
    private lateinit var moduleInfo: ModuleInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the superclass restores no saved
        // fragment state. The game fragment is added again only once the bundle loads.
        super.onCreate(null)
        // The view model survives recreate(), so after onModuleComplete its moduleInfo (the next
        // module) wins over the intent extra. On a first launch it is null and the extra is used.
        moduleInfo = viewModel.moduleInfo ?: intent.getParcelableExtra<Parcelable>("extra_module_info") as ModuleInfo
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_host_lms)
        launchCollectors()
        addTrackingData()
        // Starting the flow here lets the LOADING branch in launchCollectors set up the dialogs
        // and begin loading.
        viewModel.emitPlayerState(LMSPlayerState.LOADING)
    }

    private fun applyOrientationIfChanged(
        gameOrientation: String,
        onSuccess: () -> Unit
    ) {
        // Locks the game's orientation; the callback only runs if the screen is already in it.
        val isOrientationValid =
            resources.configuration.orientation == if (gameOrientation == "LANDSCAPE") Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
        lockOrientation(gameOrientation)
        if (isOrientationValid) onSuccess()
    }

    /**
     * Does nothing if the view model has no loaded bundle yet. Otherwise it copies the bundle's
     * paths, class name and sample count into the launch parameters along with the current module
     * and game.
     */
    private fun showGameFragment() {
        val bundle = viewModel.lmsBundle ?: return
        val localUrl = bundle.gamePath
        val enginePath = bundle.enginePath
        val className = bundle.className
        val numSamples = bundle.numSamples

        val launchParams = GameLaunchParams(
            gameId = moduleInfo.game.id,
            module = moduleInfo.module,
            path = localUrl,
            className = className,
            numSamples = numSamples,
            entryPoint = "Game Screen CF",
            enginePath = enginePath,
            subType = "LMS",
            gameFormat = moduleInfo.game.category
        )
        val fragment = GameHostFragment.createInstance(launchParams)
        // replace rather than add, so a second BUNDLE_LOADED swaps the fragment in the container
        // instead of stacking another one.
        supportFragmentManager.beginTransaction().run {
            replace(R.id.gamePlayerContainer, fragment)
            commit()
        }
    }

    /**
     * Every dialog button is wired to one of the lambda properties below. Both error buttons route
     * to onSuccess (re-report progress) or onExit.
     */
    private fun setupDialogs() {
        binding.composeView.setComposeContent {
            ShowLmsDialog(
                viewModel = this.viewModel,
                moduleInfo = moduleInfo,
                onNextModuleClicked = onModuleComplete,
                onRetryClicked = onFailed,
                onFinishDialogClicked = onCompleted,
                onBackButtonClicked = onExit,
                onLoadedButtonClicked = onStart,
                onErrorRetryClicked = onSuccess,
                onErrorBackClicked = onExit
            )
        }

        // Runs on every LOADING state, so a retry from onFailed reloads the game through the same
        // path.
        viewModel.loadGame(this, moduleInfo, bundleLoader, analyticsParams)
    }

    /**
     * Called on each BUNDLE_LOADED, which reassigns the two callbacks rather than adding more.
     */
    private fun bindViewModelCallbacks() {
        viewModel.apply {
            gameLoadedCallback = { emitPlayerState(LMSPlayerState.READY_TO_PLAY) }
            tutorialCallback = { status ->
                lifecycleScope.launch {
                    // "EXIT" leaves like the back button, "SUCCESSFUL" reports 100% for the
                    // current module, and "FAILURE" shows the failed dialog. Any other status is
                    // ignored.
                    when (status) {
                        "EXIT" -> onExit.invoke()
                        "SUCCESSFUL" -> viewModel.reportProgress(
                            this@GameHostLMS.moduleInfo.lmsId,
                            this@GameHostLMS.moduleInfo.module.moduleId,
                            100.0
                        )

                        "FAILURE" -> emitPlayerState(LMSPlayerState.FAILED)
                    }
                }
            }
        }
    }

    /**
     * SENSOR_LANDSCAPE lets the device use either landscape rotation. A value other than the two
     * known strings removes the lock.
     */
    private fun lockOrientation(gameOrientation: String) {
        requestedOrientation = when (gameOrientation) {
            "PORTRAIT" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "LANDSCAPE" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Writes user and module details into the view model's extras map. With no signed-in user,
     * user_id and the profile image source fall back to empty strings.
     */
    private fun addTrackingData() {
        val profileImageUrl = MegaIdentity.getInstance().getCurrentUser()?.getProfileImageUrl() ?: ""
        val params = viewModel.extras
        params["user_id"] = MegaIdentity.getInstance().getCurrentUser()?.uid ?: ""
        params["pic_url"] = getImageUrls(Pair(0.0f, 0.0f), profileImageUrl).url
        params["module_id"] = moduleInfo.module.gameModuleId
        params["module_index"] = moduleInfo.moduleIndex
        params["module_status"] = moduleInfo.module.playState
        params["lms_id"] = moduleInfo.lmsId
    }

    /**
     * Two independent collectors, both tied to the activity's lifecycle scope. One turns player
     * states into analytics and UI, and the other turns progress-report results into states.
     */
    private fun launchCollectors() {
        lifecycleScope.launch {
            viewModel.playerState.collect { state ->
                Logger.d(getObjectTag(), "GameState: $state")
                when (state) {
                    // Shows the Compose layer, which hosts the loading dialog, and kicks off the
                    // bundle load.
                    LMSPlayerState.LOADING -> {
                        LmsEvents.logLMSLoadingScreenViewed(
                            entryPoint = "${LmsModulesFragment.getObjectTag()} ${moduleInfo.module.title}" + " Play Button",
                            lmsId = moduleInfo.lmsId,
                            gameName = moduleInfo.game.name,
                            moduleParams = analyticsParams
                        )
                        binding.composeView.visible()
                        setupDialogs()
                    }

                    // A game with no orientation is treated as portrait. RESTART_REQUESTED is
                    // emitted only when the screen already matches.
                    LMSPlayerState.READY_TO_PLAY -> {
                        applyOrientationIfChanged(
                            moduleInfo.game.orientation ?: "PORTRAIT"
                        ) { viewModel.emitPlayerState(LMSPlayerState.RESTART_REQUESTED) }
                    }

                    // No remaining modules means the whole LMS is finished, so the completed
                    // screen is logged. Otherwise the unlock screen for the next module is logged.
                    LMSPlayerState.COMPLETED -> {
                        if (moduleInfo.nextModules.isEmpty()) {
                            LmsEvents.logLMSCompletedScreenViewed(
                                entryPoint = getObjectTag(),
                                lmsId = moduleInfo.lmsId,
                                gameName = moduleInfo.game.name
                            )
                        } else {
                            LmsEvents.logModuleUnlockScreenViewed(
                                entryPoint = getObjectTag(),
                                lmsId = moduleInfo.lmsId,
                                gameName = moduleInfo.game.name,
                                moduleParams = analyticsParams
                            )
                        }
                        binding.composeView.visible()
                    }

                    // The fail type falls back to the "out of chances" string when the view model
                    // holds no tutorial fail message. The same fallback is used in onFailed.
                    LMSPlayerState.FAILED -> {
                        LmsEvents.logModuleFailedScreenViewed(
                            entryPoint = getObjectTag(),
                            lmsId = moduleInfo.lmsId,
                            gameName = moduleInfo.game.name,
                            moduleParams = analyticsParams,
                            failType = (viewModel.lmsTutorialFailMessage
                                ?: getString(R.string.label_you_are_out_of_chances)),
                            autoClickTimeGiven = 3000
                        )
                        binding.composeView.visible()
                    }

                    // Only logs the event together with the telriRen version. Compose visibility
                    // is left as the LOADING branch set it.
                    LMSPlayerState.BUNDLE_LOADING_FAILED -> LmsEvents.logLMSBundleFailedScreenViewed(
                        getObjectTag(),
                        moduleInfo.lmsId,
                        moduleInfo.game.name,
                        analyticsParams,
                        moduleInfo.telriRen.version
                    )

                    // Callbacks are bound before the fragment is created so the game's early calls
                    // find them.
                    LMSPlayerState.BUNDLE_LOADED -> {
                        LmsEvents.logModuleStartScreenViewed(
                            getObjectTag(),
                            moduleInfo.lmsId,
                            moduleInfo.game.name,
                            analyticsParams
                        )
                        bindViewModelCallbacks()
                        showGameFragment()
                        // Only the first module (index 0) keeps the start dialog on screen. For
                        // later modules onStart hides it at once, so play begins without a start
                        // screen.
                        if (moduleInfo.moduleIndex == 0) binding.composeView.visible()
                        else onStart.invoke()
                    }
                    else -> {}
                }
            }
        }

        // Null resources are skipped. A success means the progress report went through, so the
        // module counts as COMPLETED.
        lifecycleScope.launch {
            viewModel.events.collect { resource ->
                resource ?: return@collect
                if (resource.isSuccess) {
                    viewModel.emitPlayerState(LMSPlayerState.COMPLETED)
                    return@collect
                }
                // A null exception counts as a non-network failure and leads to the generic error
                // with the resource's message.
                val isNetworkError = (resource.exception as ApiException?)?.isNetworkFailure() ?: false
                if (isNetworkError) viewModel.uiState.emit(LMSUIState.NO_INTERNET_ERROR)
                else {
                    viewModel.lmsUpdateProgressErrorMessage = resource.message
                    viewModel.uiState.emit(LMSUIState.GENERIC_ERROR)
                }
                binding.composeView.visible()
            }
        }
    }

    /**
     * Promotes the first queued module. For example, at moduleIndex 1 with nextModules [A, B, C],
     * the new info has module A, index 2 and nextModules [B, C]. A single-element list leaves an
     * empty queue. recreate() then restarts the activity, and onCreate picks the stored info.
     */
    private val onModuleComplete: (GetModuleLayoutResponse.Module) -> Unit = {
        LmsEvents.logModuleStartClicked(
            entryPoint = "ModuleUnlockScreen",
            lmsId = moduleInfo.lmsId,
            gameName = moduleInfo.game.name,
            moduleParams = analyticsParams,
            screenType = "UNLOCK"
        )
        val _moduleInfo = viewModel.moduleInfo ?: moduleInfo
        val nextModules = _moduleInfo.nextModules
        // The first pending module becomes the current one; the rest stay queued.
        viewModel.moduleInfo = (
            ModuleInfo(
                _moduleInfo.lmsId,
                module = nextModules[0],
                moduleIndex = _moduleInfo.moduleIndex + 1,
                nextModules = if (nextModules.size == 1) emptyList() else nextModules.subList(1, nextModules.size),
                loadingInfo = _moduleInfo.loadingInfo,
                finishInfo = _moduleInfo.finishInfo,
                game = _moduleInfo.game,
                telriRen = _moduleInfo.telriRen,
                engineBundle = _moduleInfo.engineBundle
            )
        )
        recreate()
    }

    /**
     * The only path that returns RESULT_OK, reached from the final completed dialog.
     */
    private val onCompleted = {
        LmsEvents.logLMSViewTablesClicked("LMSCompletedScreen", moduleInfo.lmsId, moduleInfo.game.name)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Forwards the dialog's three values into the retry event, then re-enters LOADING to reload
     * the module from scratch.
     */
    private val onFailed = { tutorialIndex: Int, attemptNumber: Int, canRetake: Boolean ->
        val message = (viewModel.lmsTutorialFailMessage
            ?: getString(R.string.label_you_are_out_of_chances))
        LmsEvents.logModuleRetryClicked(
            entryPoint = "ModuleFailedScreen",
            lmsId = moduleInfo.lmsId,
            gameName = moduleInfo.game.name,
            moduleParams = analyticsParams,
            isAutoClicked = canRetake,
            failType = message,
            autoClickTimeGiven = tutorialIndex,
            actionTime = attemptNumber
        )
        viewModel.emitPlayerState(LMSPlayerState.LOADING)
    }

    /**
     * The logged screen is derived from the current state. For example, COMPLETED with an empty
     * nextModules queue logs "LMSCompletedScreen".
     */
    private val onExit = {
        val detectedScreen = when (viewModel.playerState.value) {
            LMSPlayerState.FAILED -> "ModuleFailedScreen"
            LMSPlayerState.COMPLETED -> if (moduleInfo.nextModules.isEmpty()) "LMSCompletedScreen" else "ModuleUnlockScreen"
            else -> getObjectTag()
        }
        LmsEvents.logBackButtonClicked(
            entryPoint = detectedScreen,
            lmsId = moduleInfo.lmsId,
            gameName = moduleInfo.game.name,
            moduleParams = analyticsParams,
        )
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
    /**
     * Hides the Compose layer so the game fragment underneath is visible, then logs the start
     * click.
     */
    private val onStart: () -> Unit = {
        lifecycleScope.launch {
            binding.composeView.gone()
            LmsEvents.logModuleStartClicked(
                entryPoint = "ModuleStartScreen",
                lmsId = moduleInfo.lmsId,
                gameName = moduleInfo.game.name,
                moduleParams = analyticsParams,
                screenType = "START"
            )
        }
    }
    /**
     * Re-sends 100% progress for the current module. Its result comes back through the events
     * collector.
     */
    private val onSuccess = {
        viewModel.reportProgress(
            moduleInfo.lmsId,
            moduleInfo.module.moduleId,
            100.0
        )
    }

    companion object {
        private val className by lazy { GameHostLMS::class.java.canonicalName }
    }
}
