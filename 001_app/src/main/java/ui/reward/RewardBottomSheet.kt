/*
 * Shows a reward bottom sheet whose title, subtitle and winning amount come from serialized reward
 * data in the fragment arguments, and logs a view event when the view is created. Both the action
 * button and releasing the back key go through one close handler. That handler logs a click event,
 * then forwards the winning amount to the listener under the FTUE_WINNING action.
 */
package ui.reward

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics.BundleUtils
import app.databinding.LottieButtonBinding
import app.dialogue.GameBottomSheet
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.games.support.multiplay.cf.bottomsheets.RewardDataCF

class RewardBottomSheet : GameBottomSheet() {
    companion object {
        private val TAG = javaClass.canonicalName
    }

    private lateinit var lRewardData: RewardDataCF
    private val rewardBinding: LottieButtonBinding by dataBindingLazy(R.layout.bottom_sheet_reward)
    private lateinit var listener: BottomSheetClickHandler
    private fun onCloseRequested() {
        // The click is logged even when the listener call below is skipped.
        AnalyticsTracker.logWinningRewardClicked(arguments?.getString("key_table_id"), lRewardData.winningAmount, BundleUtils.bundleToMap(arguments?.getBundle("key_tournament_props_bundle")))
        // Skips the callback instead of throwing when no listener has been set or the fragment is
        // no longer attached.
        if (isAdded && ::listener.isInitialized) {
            listener.onActionButtonClicked("FTUE_WINNING", lRewardData.winningAmount)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The non-nullable cast throws if the argument is absent or of another type; this must run
        // before any close request reads lRewardData.
        lRewardData = arguments?.getSerializable("key_reward_data") as RewardDataCF
        AnalyticsTracker.logWinningRewardViewed(arguments?.getString("key_table_id"), lRewardData.winningAmount, BundleUtils.bundleToMap(arguments?.getBundle("key_tournament_props_bundle")))
        rewardBinding.title = lRewardData.title
        rewardBinding.subtitle = lRewardData.subTitle
        rewardBinding.setClickListener { onCloseRequested() }
        return rewardBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Releasing the back key closes the sheet the same way as the action button
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onCloseRequested()
                true
            } else {
                false
            }
        }
    }
}
