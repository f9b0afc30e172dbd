/*
 * Shows a bottom sheet once a user-generated-content first-time flow is complete, filling a
 * title/description layout from dialogue data carried inside match data, and exits the game
 * session when its action is taken. newInstance encodes the match data into the arguments,
 * onCreateView decodes it, and onViewCreated replays it through onMatchData so the binding can be
 * filled. If the data marks the action as auto-clicking, onMatchData starts a countdown coroutine
 * on viewLifecycleScope that animates the action's background and then clicks it. Manual and
 * automatic clicks both cancel any running countdown, log analytics with the seconds since the
 * sheet appeared, and exit the game.
 */
package com.pribenia.app.ui.game.ugc

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics4.AnalyticsEvents
import app.clock.ClockSync
import app.databinding.TitleDescriptionBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.setDrawableBackground
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcDataCF
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import logging.Logger
import codec.MatchDataCodec
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UgcFtueCompletedFragment : GameBottomSheet(), MatchDataListener {
    private val binding by dataBindingLazy<TitleDescriptionBinding>(R.layout.bottom_sheet_ugc_ftue_complete)

    private val viewModel by activityViewModels<GameHostCFViewModel> {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }

    private val tournament by lazy {
        viewModel.tournamentProvider.invoke()
    }

    /**
     * Set from the arguments in onCreateView and again by every onMatchData call.
     */
    private var matchData: ClientPlatformData? = null
    private var tableId: String? = null
    private var ugcData: UgcDataCF? = null

    /**
     * Once set, this flag is never cleared, so a later onMatchData cannot start a second
     * countdown.
     */
    private var autoClickStarted = false
    private var countdownJob: Job? = null
    private var countdownSeconds: Int = 0
    /**
     * Base time for timeToClickInSec in handleActionClick.
     */
    private var startTime = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because the decoded data is only applied once
        // the view exists and the binding can be filled.
        matchData?.let { onMatchData(it) }
        startTime = ClockSync.instance.correctedTimeMillis

        val isAutoClick = ugcData?.ugcInfo?.cTA?.isAutoClick
        val autoClickAnimDurationInSec = ugcData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt()
        AnalyticsEvents.ugcFtueCompletedBsViewed(true, isAutoClick = isAutoClick, autoClickAnimDurationInSec=autoClickAnimDurationInSec, tournamentPropertiesMap = tournament?.analyticsPropsMap)
    }

    companion object {
        private val TAG: String by lazy { UgcFtueCompletedFragment::class.java.canonicalName }

        fun newInstance(
            matchData: ClientPlatformData,
            tableId: String,
            privacyType: String?,
            entrySection: String?
        ): UgcFtueCompletedFragment {
            val fragment = UgcFtueCompletedFragment()

            val args = Bundle()
            args.putByteArray("key_match_data", MatchDataCodec.encode(matchData))
            args.putSerializable("key_table_id", tableId)
            args.putSerializable("key_entry_section", entrySection)
            args.putSerializable("key_privacy_type", privacyType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onMatchData(matchData: ClientPlatformData) {
        this.matchData = matchData

        // Requires the dialogue model to be a UgcFtueCompletedBS; any other model, or null, makes
        // this cast throw.
        this.ugcData = (matchData.dialogueData?.getDialogModel() as BottomSheetData.UgcFtueCompletedBS).data

        // The countdown depends on ugcData, so it must start after the assignment above.
        startAutoClickCountdown()

        binding.run {
            description = this@UgcFtueCompletedFragment.ugcData?.title
            subtitle = this@UgcFtueCompletedFragment.ugcData?.subTitle
            // The layout's title variable receives the action text, and description receives the
            // sheet title.
            title = this@UgcFtueCompletedFragment.ugcData?.ugcInfo?.cTA?.text
            actionClickListener = View.OnClickListener { handleActionClick(false) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bundle = requireArguments()
        // Without the encoded match data, no view is created.
        val byteArray = bundle.getByteArray("key_match_data") ?: return null
        matchData = MatchDataCodec.decode(ClientPlatformData.Companion, byteArray)
        tableId = bundle.getString("key_table_id")
        return binding.root
    }

    private fun handleActionClick(isAuto: Boolean) {
        Logger.i(TAG, "onActionBtnClicked")

        // Stops a running countdown so the automatic click cannot fire after a manual one.
        if (autoClickStarted) {
            cancelAutoClick()
        }

        val source = if (isAuto) "Auto" else "Manual"
        // Integer division truncates, so 6,900 ms gives 6 seconds.
        val timeToClickInSec = ((ClockSync.instance.correctedTimeMillis - startTime) / 1000).toInt()
        val isAutoClick = ugcData?.ugcInfo?.cTA?.isAutoClick
        val autoClickAnimDurationInSec = ugcData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt()
        AnalyticsEvents.ugcFtueCtaClicked(isCta = true, isAutoClick = isAutoClick, autoClickAnimDurationInSec=autoClickAnimDurationInSec,timeToClickInSec= timeToClickInSec, source = source, tournamentPropertiesMap = tournament?.analyticsPropsMap)

        MultiPlayerSessionManager.exitGame(true)
    }

    private fun startAutoClickCountdown() {
        // The auto-click flag is read from matchData, while the duration below is read from
        // ugcData.
        if (matchData?.dialogueData?.ugcInfo?.cTA?.isAutoClick != true) return
        if (autoClickStarted) return
        autoClickStarted = true
        // A missing duration defaults to 6 seconds, and toInt truncates, so 4.7 becomes 4.
        val totalSeconds = ugcData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt() ?: 6

        countdownJob = viewLifecycleScope?.launch {
            // Portrait uses the 8-ratio drawables and any other orientation uses the 5-ratio ones.
            // Only 1, 2, 3 and 6 seconds have their own drawable. Any other count, such as 4,
            // falls to the 8-second drawable, while the loop below still waits 4 seconds.
            val backgroundId = when (requireActivity().resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    when (totalSeconds) {
                        6 -> R.drawable.avd_overlay_progress_8_ratio_1_6_sec
                        1 -> R.drawable.avd_overlay_progress_8_ratio_1_1_sec
                        2 -> R.drawable.avd_overlay_progress_8_ratio_1_2_sec
                        3 -> R.drawable.avd_overlay_progress_8_ratio_1_3_sec
                        else -> R.drawable.avd_overlay_progress_8_ratio_1_8_sec
                    }
                }

                else -> {
                    when (totalSeconds) {
                        6 -> R.drawable.avd_overlay_progress_5_ratio_1_6_sec
                        1 -> R.drawable.avd_overlay_progress_5_ratio_1_1_sec
                        2 -> R.drawable.avd_overlay_progress_5_ratio_1_2_sec
                        3 -> R.drawable.avd_overlay_progress_5_ratio_1_3_sec
                        else -> R.drawable.avd_overlay_progress_5_ratio_1_8_sec
                    }
                }
            }

            // begin background animation
            binding.mTitleView.setAnimatedVectorBackground(backgroundId)

            // Each pass waits one second. If totalSeconds is zero or negative, the range is empty
            // and the click fires at once.
            for (i in 1..totalSeconds) {
                delay(1000)
                countdownSeconds++
            }

            // Because autoClickStarted is true, this call first runs cancelAutoClick, which
            // cancels this job and restores the normal background.
            handleActionClick(true)
        }
    }

    private fun cancelAutoClick() {
        // -1 marks the countdown as cancelled.
        countdownSeconds = -1
        countdownJob?.cancel()
        // revert back to normal background
        binding.mTitleView.setDrawableBackground(R.drawable.button_primary)
    }
}
