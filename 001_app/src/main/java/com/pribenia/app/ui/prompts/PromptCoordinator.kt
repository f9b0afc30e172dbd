/*
 * Shows server-defined prompts as dialog fragments, one at a time, on the screen each prompt
 * names. When a user is signed in, a Firestore listener on that player's prompts collection feeds
 * a LiveData, and both a new list and any navigation change trigger showNextPrompt. That method,
 * serialized by a mutex, waits for other dialogs to clear. It then shows the first prompt by order
 * key that is unshown, inside its time window, matched to the current screen and backed by a known
 * fragment type. The active fragment and the other-dialogs flag live in the companion, shared by
 * every coordinator; PromptFragment clears the active fragment on destroy so a later trigger can
 * show the next prompt.
 */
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
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.clock.ClockSync
import app.logging.Logger
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.auth.firebase.MegaIdentity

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

    /**
     * Held for the whole selection, including the wait for other dialogs, so overlapping triggers
     * queue up instead of showing two prompts at once.
     */
    private val mutex = Mutex()

    /** Prompts this coordinator has shown; each is shown once. */
    private val shownIds = fragmentManager.fragments.filterIsInstance<PromptFragment>().mapNotNullTo(mutableSetOf()) { it.tag }

    init {
        // With no signed-in user nothing is listened to, observed or shown.
        MegaIdentity.getInstance().getCurrentUser()?.uid?.let { uid ->
            // The player's prompts, as the server keeps them under the player's document.
            val registration = FirebaseFirestore.getInstance().collection("players/$uid/prompts")
                .addSnapshotListener { snapshot, error ->
                    if (error != null) {
                        Logger.w(tagLazy.value, "Prompt listener failed", error)
                        return@addSnapshotListener
                    }
                    // A null snapshot posts null, which showNextPrompt reads as an empty list;
                    // documents that fail to map are dropped, and each prompt takes its document
                    // id.
                    promptsLiveData.postValue(snapshot?.documents?.mapNotNull { doc ->
                        doc.toObject(Prompt::class.java)?.also { it.id = doc.id }
                    })
                }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Detaches the Firestore listener together with the owner, so no posts arrive
                // after destruction.
                override fun onDestroy(owner: LifecycleOwner) = registration.remove()
            })
            promptsLiveData.observe(lifecycleOwner) { showNextPrompt() }
            navController.addOnDestinationChangedListener { _, _, _ -> showNextPrompt() }
        }
    }

    private fun showNextPrompt() {
        lifecycleOwner.lifecycleScope.launch {
            mutex.withLock {
                // One prompt at a time, and none while another dialog is on screen.
                if (activeFragments.value != null) return@withLock
                // Suspends here, still holding the lock, until no other dialog is showing.
                otherDialogsShowing.first { !it }
                val screen = navController.currentDestination?.label?.toString() ?: return@withLock
                val now = ClockSync.correctedTimeMillis
                for (prompt in promptsLiveData.value.orEmpty().sortedBy { it.orderKey }) {
                    if (prompt.id in shownIds) continue
                    // The window includes the start and excludes the end: an activeTime of 100
                    // seconds opens at 100000 ms, so a now of 99999 is skipped.
                    if (now < prompt.activeTime.seconds * 1000 || now >= prompt.expiryTime.seconds * 1000) continue
                    val screenEntry = prompt.getScreenNameFromList(screen) ?: continue
                    // The category comes from the filter map for the matched screen entry, else
                    // the first promptUi key; a prompt with neither is skipped.
                    val category = prompt.promptFilterScreenNameMap()[screenEntry] ?: prompt.promptUi.keys.firstOrNull() ?: continue
                    val promptUiInfo = prompt.promptUi[category] ?: continue
                    val fragmentClass = promptFragmentClass(prompt.type) ?: continue
                    // Only an explicit false rejects; with no validator every prompt passes this
                    // check.
                    if (isPromptRemoteDataValid?.invoke(prompt, promptUiInfo, category) == false) continue
                    // Stops without marking the prompt shown, so a later trigger can try again
                    // once state is no longer saved.
                    if (fragmentManager.isStateSaved) return@withLock
                    val fragment = fragmentManager.fragmentFactory
                        .instantiate(PromptFragment::class.java.classLoader!!, fragmentClass) as PromptFragment
                    fragment.arguments = bundleOf(
                        "prompt" to prompt,
                        "prompt_category" to category,
                        "prompt_ui_info" to promptUiInfo
                    )
                    shownIds += prompt.id
                    activeFragments.postEvent(fragment)
                    // Using the prompt id as the tag is what lets shownIds be rebuilt from the
                    // fragment manager after recreation.
                    fragment.show(fragmentManager, prompt.id)
                    return@withLock
                }
            }
        }
    }

    /** The prompt screen of a prompt type: the staggered reward's active and first-time prompts. */
    private fun promptFragmentClass(type: String): String? = when {
        // The exact match must come first, since STAGGERED_ACTIVE also starts with STAGGERED; a
        // type such as DAILY yields null and its prompt is skipped.
        type == "STAGGERED_ACTIVE" -> "com.pribenia.app.ui.prompts.StaggeredRewardActivePrompt"
        type.startsWith("STAGGERED") -> "com.pribenia.app.ui.prompts.StaggeredRewardFirstTimePrompt"
        else -> null
    }
}
