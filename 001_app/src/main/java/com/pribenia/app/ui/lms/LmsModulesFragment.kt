/*
 * Hosts the Compose screen that lists an LMS's modules and wires its callbacks for back, deep
 * links, module clicks and "list shown" analytics. Every callback takes the LMS id, game and entry
 * section from the navigation arguments. A module click launches GameHostLMS for that module. When
 * that activity returns RESULT_OK, the fragment sends a "game_details_request" result with state
 * "list" and pops itself, so game details can switch to its list state.
 */
package com.pribenia.app.ui.lms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics2.LmsEvents
import app.compose.composeViewWithMegaSurface
import app.lms.navigation.LmsModulesFragmentArgs
import app.lms.navigation.LmsModulesRoot
import app.lms.navigation.LmsModulesViewModel
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.GetModuleLayoutResponse
import com.pribenia.app.datalayer.model.ModuleInfo
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.gamedetail.GameDetailScreen
import com.pribenia.app.ui.lms.game.GameHostLMS

class LmsModulesFragment : Fragment() {

    /**
     * The factory comes from the injector through requireContext(). The lazy delegate only
     * resolves on first access, which is while the fragment is attached.
     */
    private val viewModel: LmsModulesViewModel by viewModels { Injector.getInjector(requireContext()).viewModelFactory() }
    private val navArgs: LmsModulesFragmentArgs by navArgs()
    /**
     * Registered in a property initializer, so it runs when the fragment is constructed. The
     * Activity Result API needs registration before the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(it) }

    private val onNavigateToModules: () -> Unit = {
        popBackStackSafely(R.id.lmsModulesFragment)
    }

    /**
     * Example with module states DONE, DONE, OPEN, LOCKED: two modules are counted as completed,
     * the count is 4, and the current id is the third module's gameModuleId.
     */
    private val onLayoutLoaded: (GetModuleLayoutResponse) -> Unit = { layout ->
        val screenName = "${GameDetailScreen.getObjectTag()} ${navArgs.lmsId} Play Button"
        LmsEvents.logModuleListInfoShown(
            entryPoint = screenName,
            lmsId = navArgs.lmsId,
            gameName = navArgs.game.name,
            lmsEntrySection = navArgs.lmsEntrySection,
            lmsModuleCompleted = layout.modules.filter { it.state == "DONE" }.size,
            lmsModuleCount = layout.modules.size,
            // Falls back to the last module when none is open
            currentModuleId = (layout.modules.firstOrNull { it.state == "OPEN" } ?: layout.modules[layout.modules.size - 1]).gameModuleId
        )
    }

    private val onRouteSelected: (String) -> Unit = { deepLink ->
        navigateToDeeplink(deepLink, navOptions {
            // Removing this fragment inclusively means back from the deep-link target skips the
            // module list.
            popUpTo(R.id.lmsModulesFragment) { inclusive = true }
        })
    }

    /**
     * Logs the play click first, then starts GameHostLMS with the ModuleInfo under
     * "extra_module_info". The outcome comes back through onActivityResult.
     */
    private val onModuleClicked: (ModuleInfo) -> Unit = { moduleInfo ->
        val screenName = "${GameDetailScreen.getObjectTag()} ${navArgs.lmsId} Play Button"
        LmsEvents.logModulePlayClicked(
            entryPoint = screenName,
            lmsId = navArgs.lmsId,
            gameName = navArgs.game.name,
            moduleParams = LmsEvents.ModuleParams(
                gameModuleId = moduleInfo.module.gameModuleId,
                moduleId = moduleInfo.module.moduleId,
                moduleName = moduleInfo.module.title,
                moduleIndex = moduleInfo.moduleIndex,
                moduleStatus = moduleInfo.module.playState
            )
        )
        val intent = Intent(requireContext(), GameHostLMS::class.java)
        intent.putExtra("extra_module_info", moduleInfo)
        activityResultLauncher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = "${GameDetailScreen.getObjectTag()} ${navArgs.lmsId} Play Button"
        // Runs on every view creation, so if the view is recreated this event is logged again.
        LmsEvents.logLMSPlayClicked(
            entryPoint = screenName,
            gameName = navArgs.game.name,
            lmsEntrySection = navArgs.lmsEntrySection,
            lmsId = navArgs.lmsId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewWithMegaSurface {
            // The Compose root calls back into this fragment only through these lambdas. It also
            // gets the view model so it can load the layout.
            LmsModulesRoot(
                lmsId = navArgs.lmsId,
                game = navArgs.game,
                viewModel = viewModel,
                navigateToLmsModule = onModuleClicked,
                onDeepLickClick = onRouteSelected,
                onBackClick = onNavigateToModules,
                onModuleListViewed = onLayoutLoaded
            )
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the user on the module list.
        if (result.resultCode == Activity.RESULT_OK) {
            // The result is set before popping so the game details listener receives it when that
            // screen resumes.
            setFragmentResult("game_details_request", bundleOf("key_game_detail_state" to "list"))
            popBackStackSafely(R.id.lmsModulesFragment)
        }
    }

    companion object
}
