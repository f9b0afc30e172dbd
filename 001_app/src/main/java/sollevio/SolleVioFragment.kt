/*
 * Shows a bottom sheet that offers the player a newly found table, built from match data passed as
 * protobuf bytes in the fragment arguments. newInstance encodes the data, onCreateView decodes it,
 * inflates the layout, wires the join and close buttons and starts a short countdown, and
 * onViewCreated logs the view and starts the button animation. Either button goes through
 * setJoinState, which sends the join or leave request to the session manager and sets tableJoined,
 * the flag the countdown loop checks to stop.
 */
package sollevio

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.databinding.TableRecommendationBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.pauseAnimatedVector
import com.pribenia.app.ktextensions.resumeAnimatedVector
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.setDrawableBackground
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

class SolleVioFragment : GameBottomSheet(), MatchDataListener {
    companion object {
        private const val KEY_MATCH_DATA = "key_match_data"
        private val CLASS_NAME = javaClass.canonicalName

        /**
         * Passes the data as encoded bytes in the arguments Bundle; a null matchData stores a null
         * array, and the sheet then creates no view.
         */
        fun newInstance(
            matchData: ClientPlatformData?,
        ) = SolleVioFragment().also {
            val args = Bundle()
            args.putByteArray(KEY_MATCH_DATA, matchData?.encodeToByteArray())
            it.arguments = args
        }
    }

    /**
     * Scoped to the activity, so this view model instance is shared with other fragments of the
     * same activity.
     */
    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }
    val tournament: Tournament? by lazy { viewModel.tournamentProvider() }
    private lateinit var solleVioBinding: TableRecommendationBinding

    /**
     * Set true when either button is pressed, whichever choice it was; it ends the countdown loop.
     */
    private var tableJoined: Boolean = false
    /**
     * Holds the last choice: true after join, false after cancel.
     */
    private var joinRequested: Boolean = false

    private lateinit var lMatchData: ClientPlatformData
    private var matchSource: String = ""
    /**
     * tableJoined is set true on both paths, so a running countdown exits at its next loop check;
     * the label changes only for a join, while the button background and empty state change for
     * both choices.
     */
    private fun setJoinState(joinRequested: Boolean) {
        this.tableJoined = true
        this.joinRequested = joinRequested
        MultiPlayerSessionManager.sendJoinOrLeaveRequest(joinRequested)
        if (joinRequested) {
            solleVioBinding.setCount(R.string.label_taking_you_to_new_table)
        }
        solleVioBinding.actionView.setDrawableBackground(R.drawable.button_primary)
        solleVioBinding.setEmptyState(tableJoined)
    }

    private fun onJoinClick(it: View) {
        AnalyticsTracker.joinNewTableClicked(
            matchSource,
            lMatchData.playerSelfInfo?.joinMatchData?.tableId,
            tournament?.buildAnalyticsProps()
        )
        setJoinState(true)
    }

    private fun onCancelClick(it: View) {
        AnalyticsTracker.cancelNewTableClicked(
            matchSource,
            lMatchData.playerSelfInfo?.joinMatchData?.tableId,
            tournament?.buildAnalyticsProps()
        )
        setJoinState(false)
    }

    // Refreshes the join label once a second until the time runs out or a choice was made.
    private suspend fun startCountdown(count: Int) {
        var timer = count
        // With count 5 and no press, the message is set five times over about five seconds; a
        // press at 2.5 seconds means three passes before the loop sees the flag and exits.
        while (timer > 0 && !tableJoined) {
            solleVioBinding.setMessage(context?.getString(R.string.action_join_new_table).toString())
            delay(1000L)
            timer -= 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without encoded match data, nothing is inflated and null is returned; the lateinit
        // binding and match data then stay unset, which is why onPause and onResume check the
        // binding first.
        arguments?.getByteArray(KEY_MATCH_DATA)?.let { matchBytes ->
            lMatchData = ClientPlatformData.decodeFromByteArray(matchBytes)
            matchSource = "new"
            val layoutInflater = LayoutInflater.from(requireContext())
            solleVioBinding = TableRecommendationBinding.inflate(layoutInflater)
            solleVioBinding.setRetryClickListener { onJoinClick(it) }
            solleVioBinding.setCloseClickListener { onCancelClick(it) }
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                solleVioBinding.setCount(R.string.label_new_table_found_content_landscape)
            } else {
                solleVioBinding.setCount(R.string.label_new_table_found_content)
            }
            // If no scope is returned, no countdown starts.
            getViewLifecycleScope()?.launch {
                startCountdown(5)
            }
            return solleVioBinding.root
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        if (::solleVioBinding.isInitialized) solleVioBinding.actionView.pauseAnimatedVector()
    }

    override fun onResume() {
        super.onResume()
        if (::solleVioBinding.isInitialized) solleVioBinding.actionView.resumeAnimatedVector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs only when onCreateView returned a view, so lMatchData and the binding
        // are set by this point.
        AnalyticsTracker.solleVioViewed(
            matchSource,
            lMatchData.playerSelfInfo?.joinMatchData?.tableId,
            tournament?.buildAnalyticsProps()
        )
        getViewLifecycleScope()?.launch {
            // Waits one second before swapping in the animated progress background.
            delay(1000)
            solleVioBinding.actionView.setAnimatedVectorBackground(R.drawable.avd_overlay_progress_reverse_6_ratio_1_5_sec)
        }
        // Swallows the release of the back key so the sheet stays open.
        dialog?.setOnKeyListener { di, keyCode, event ->
            this.isBackKey(di, keyCode, event)
        }
    }

    /**
     * Only the back key's ACTION_UP is consumed; its ACTION_DOWN and every other key return false
     * and go on to the dialog's default handling.
     */
    private fun isBackKey(di: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) true else false

    override fun onMatchData(matchData: ClientPlatformData) {
    }
}
