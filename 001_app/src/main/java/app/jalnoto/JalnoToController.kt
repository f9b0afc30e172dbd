/*
 * Shows sticky nudges in a Compose view and keeps the shown list in step with the current
 * navigation screen. start waits five seconds, calls viewModel.loadNowStatus and observes the
 * nudge result. On success, onNudgesResult fills the pending list for the current screen, renders
 * the notification with that list and the two click handlers, and logs each view. It then
 * registers a destination listener and per-nudge expiry timers. The list from
 * viewModel.getPendingUrl() is the shared state: refreshNudges clears and rebuilds it, while
 * resolveNudgeId and the expiry timers remove ids from it.
 */
package app.jalnoto

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.analytics2.StickerEvents
import app.compose.setComposeContent
import app.data.Resource
import livedata.observe
import app.landing.NudgeActionRequest
import app.lobby.JalnoTo
import app.lobby.JalnoToList
import app.logging.Logger
import app.main.MainViewModel
import com.pribenia.app.datalayer.model.request.UserAction
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import com.pribenia.app.ui.main.MainActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewutils.invisible
import viewutils.visible

class JalnoToController(
    private val context: MainActivity,
    private val navController: NavController,
    private val stickyComposeView: ComposeView,
    private val viewModel: MainViewModel,
) {
    /**
     * Reports DISMISS to the view model in a coroutine and logs the click under the current
     * destination label; the nudge is not removed from the pending list here.
     */
    private val onDismissHandler: (JalnoTo) -> Unit = { jalnoTo ->
        context.lifecycleScope.launch {
            viewModel.updateNudge(
                NudgeActionRequest(
                    nudgeId = jalnoTo.nudgeId,
                    userAction = UserAction.DISMISS.name
                )
            )
        }
        StickerEvents.trackStickerClicked(
            navController.currentDestination?.label.toString(),
            jalnoTo.metaData.type,
            jalnoTo.nudgeId,
            "DISMISS"
        )
    }
    /**
     * Reports AVAIL, logs the CTA text as the click label, then follows the CTA deep link without
     * waiting for the update coroutine to finish.
     */
    private val onActionHandler: (JalnoTo) -> Unit = { jalnoTo ->
        context.lifecycleScope.launch {
            viewModel.updateNudge(
                NudgeActionRequest(
                    nudgeId = jalnoTo.nudgeId,
                    userAction = UserAction.AVAIL.name
                )
            )
        }
        StickerEvents.trackStickerClicked(
            navController.currentDestination?.label.toString(),
            jalnoTo.metaData.type,
            jalnoTo.nudgeId,
            jalnoTo.actionCta.text
        )
        context.tryNavigateDeeplink(navController, jalnoTo.actionCta.deepLink)
    }

    // Returns the nudge id when the nudge is meant for the given screen; otherwise drops it from the shown list.
    private fun resolveNudgeId(response: JalnoTo, currentLabel: String): String? {
        // An expired nudge is dropped even when its screen list matches.
        if (response.isExpired) {
            viewModel.getPendingUrl().removeAll { it == response.nudgeId }
            return null
        }
        response.screenList.forEach { screen ->
            val screenLabel = screen.replace("_", "").lowercase(Locale.ROOT)
            // Underscores are stripped only from the screen entry, so "HOME_FEED" becomes
            // "homefeed" and matches the label "HomeFeed" but not "Home_Feed".
            if (currentLabel.lowercase(Locale.ROOT) == screenLabel) return response.nudgeId
        }
        // Reached only when no screen entry matched the label.
        viewModel.getPendingUrl().removeAll { it == response.nudgeId }
        return null
    }

    private fun onNudgesResult(resource: Resource<JalnoToList>) {
        when {
            resource.isSuccess -> {
                // A success without data leaves the view as it is.
                val response = resource.data ?: return
                context.lifecycleScope.launch {
                    // The list is rebuilt before the content is set, so the first render already
                    // holds the ids for the current screen.
                    refreshNudges(navController.currentDestination?.label.toString(), response)
                    stickyComposeView.setComposeContent {
                        showStickyNotification(
                            response, onDismissHandler, onActionHandler,viewModel.getPendingUrl()
                        )
                    }
                    stickyComposeView.visible()
                    response.stickyNudges?.forEach { jalnoTo ->
                        StickerEvents.trackStickerViewed(
                            navController.currentDestination?.label.toString(),
                            jalnoTo.metaData.type,
                            jalnoTo.nudgeId,
                        )
                    }
                    // Later destination changes rebuild the list from this same response.
                    observeDestinations(response)
                    scheduleNudgeExpiry(context.lifecycleScope, response)
                }
            }
            resource.isError -> {
                stickyComposeView.visibility = View.GONE
                stickyComposeView.invisible()
            }
        }
    }

    fun start() {
        context.lifecycleScope.launch {
            // The status load starts 5000 ms after start is called.
            delay(5000)
            viewModel.loadNowStatus()
        }
        observe(viewModel.getNudgeResult(), context) {
            onNudgesResult(it)
        }
    }

    // Removes each nudge from the shown list once its expiry time has passed.
    private fun scheduleNudgeExpiry(scope: LifecycleCoroutineScope, response: JalnoToList) {
        scope.launch {
            response.stickyNudges?.forEach { nudge ->
                launch {
                    // expiringIn is in seconds: a value of 30 waits 30000 ms. Each nudge gets its
                    // own child coroutine, so the timers run side by side and end with the
                    // lifecycle scope.
                    delay(nudge.expiringIn * 1000)
                    viewModel.getPendingUrl().removeAll { it == nudge.nudgeId }
                }
            }
        }
    }

    private fun observeDestinations(response: JalnoToList) {
        navController.addOnDestinationChangedListener { _, dest, _ ->
            Logger.d("JalnoTo", dest.toString())
            context.lifecycleScope.launch { refreshNudges(dest.label.toString(), response) }
        }
    }

    /**
     * Runs on the main thread. Clearing first means the list ends up with only the ids that match
     * currentLabel, in response order.
     */
    private suspend fun refreshNudges(currentLabel: String, response: JalnoToList) =
        withContext(Dispatchers.Main) {
            viewModel.getPendingUrl().clear()
            response.stickyNudges?.forEach {
                resolveNudgeId(it, currentLabel)?.let { viewModel.getPendingUrl().add(it) }
            }
        }
}
