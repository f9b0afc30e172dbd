/*
 * Base dialog for a prompt: it reads the prompt, its category and UI info from the arguments the
 * coordinator sets, logs shown and dismissed analytics, and records shown and dismiss times
 * through overridable tracking hooks. Once its view exists it reports the prompt as seen to the
 * server. It is not cancelable, and on destroy it frees the coordinator's active slot only if it
 * still holds it.
 */
package com.pribenia.app.ui.prompts

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.pribenia.app.BuildConfig
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.Prompt
import com.pribenia.app.datalayer.model.PromptUiInfo
import com.pribenia.app.ktextensions.viewLifecycleScope
import kotlinx.coroutines.launch
import app.remote.PromptRepository
import java.util.Date

open class PromptFragment : DialogFragment() {

    companion object PromptFragmentCompanion {

        private val TAG by lazy { javaClass.canonicalName }
    }

    open lateinit var prompt: Prompt
    open lateinit var promptUiInfo: PromptUiInfo
    open lateinit var promptCategory: String

    private val tracker = PromptTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is required; a fragment created without the coordinator's bundle throws
        // here.
        prompt = arguments?.getParcelable<Prompt>("prompt")!!
        promptCategory = arguments?.getString("prompt_category")!!
        promptUiInfo = arguments?.getParcelable<PromptUiInfo>("prompt_ui_info")!!
        startTracking(promptCategory)
        AnalyticsTracker.logPromptShown(prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
        setCancelable(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.logPromptDismissed(prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
        // Comparing first leaves the slot alone when a different fragment holds it.
        if (this == PromptCoordinator.activeFragments.value) {
            PromptCoordinator.activeFragments.postEvent(null)
        }
        stopTracking(promptCategory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inform server that prompt has been seen
        viewLifecycleScope?.launch {
            makePromptSeenCall()
        }
        // Stamp prompt ID on the view
        if (BuildConfig.BUILD_TYPE != "release" && view !is ComposeView) {
            val container = (view as ViewGroup)
            val textView = TextView(requireContext())
            val builder = StringBuilder().apply {
                appendLine(prompt.id)
                append(Date(prompt.activeTime.seconds * 1000))
                append("}")
            }
            textView.text = builder.toString()
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
            textView.gravity = Gravity.CENTER
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            container.addView(textView)
        }
    }

    /**
     * Success needs both a successful result and data.success == true; anything else logs an error
     * and retries at once, so retryCount 0 through 3 gives at most four calls.
     */
    private suspend fun makePromptSeenCall(retryCount: Int = 0) {
        with(PromptRepository.fetchPrompt(prompt.id)) {
            if (isSuccess) {
                if (data?.success == true) {
                    return
                }
            }
            val msg = "PromptSeen API failure"
            AnalyticsTracker.logError(TAG, msg, ErrorType.API_ERROR)
            if (retryCount < 3) {
                makePromptSeenCall(retryCount + 1)
            }
        }
    }

    /**
     * Open so subclasses can change or skip the timestamps PromptTracker keeps.
     */
    open fun startTracking(promptCategory: String) {
        tracker.startPromptTracking(promptCategory)
    }

    open fun stopTracking(promptCategory: String) {
        tracker.stopPromptTracking(promptCategory)
    }
}
