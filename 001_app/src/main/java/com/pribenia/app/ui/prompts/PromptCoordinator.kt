package com.pribenia.app.ui.prompts

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.pribenia.app.datalayer.model.Prompt
import com.pribenia.app.datalayer.model.PromptUiInfo
import common.EventLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * isPromptRemoteDataValid is an optional suspend check on a prompt, its UI info and category; it
 * is null by default.
 */
class PromptCoordinator(
    private val navController: NavController,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val isPromptRemoteDataValid: (
    suspend (
        prompt: Prompt,
        promptUiInfo: PromptUiInfo,
        promptCategory: String
    ) -> Boolean
    )? = null
) {

    companion object PromptCoordinatorCompanion {

        private val tagLazy = lazy { javaClass.canonicalName }

        var validityStore = EventLiveData<Boolean>()
            private set

        /** Track active prompt fragment */
        var activeFragments = EventLiveData<PromptFragment?>()
            private set

        /** The coordinators' shared state, for the callers that reach it as PromptCoordinator.instance. */
        val instance: PromptCoordinatorCompanion get() = this

        /** True while another dialog is on screen (PromptBlockManager counts them); prompts wait for false. */
        val otherDialogsShowing = MutableStateFlow(false)

        fun setOtherDialogsShowing(showing: Boolean) {
            otherDialogsShowing.value = showing
        }
    }

    /** List of prompts */
    private val promptsLiveData = MutableLiveData<List<Prompt>>()

    private val mutex = Mutex()
}
