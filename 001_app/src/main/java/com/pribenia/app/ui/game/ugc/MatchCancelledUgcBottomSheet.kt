/*
 * Shows a bottom sheet telling the player that a user-generated match was cancelled, with a button
 * that leaves the game and reports how many players had joined. The match data is passed as
 * encoded bytes in the arguments, decoded in onCreateView and bound by populateViews. onMatchData
 * replaces it and rebinds on each update. A "viewed" event is logged each time the view is
 * created.
 */
package com.pribenia.app.ui.game.ugc

import app.analytics.logMatchCancelledUgcBsViewed
import app.analytics.logMatchCancelledUgcGoHomeClicked
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.analytics4.AnalyticsEvents2
import app.databinding.DialogBaseBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import com.pribenia.app.R
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.hasJoined
import logging.Logger
import codec.MatchDataCodec

class MatchCancelledUgcBottomSheet : GameBottomSheet(), MatchDataListener {

    /*
     * --------------------
     * Fields/Properties
     * --------------------
     */
    // Data binding of the given layout
    private val binding by dataBindingLazy<DialogBaseBinding>(R.layout.bottom_sheet_match_cancelled_ugc)

    // Match data passed to the bottom sheet
    private lateinit var matchData: ClientPlatformData

    companion object {

        private val TAG by lazy { MatchCancelledUgcBottomSheet::class.java.simpleName }

        // Instantiation
        fun newInstance(matchData: ClientPlatformData) =
            MatchCancelledUgcBottomSheet().apply {
                arguments = Bundle().apply { putByteArray("key_match_data", MatchDataCodec.encode(matchData)) }
            }

        /**
         * @see R.layout.bottom_sheet_match_cancelled_ugc
         */
        @Suppress("UNUSED_PARAMETER")
        private fun MatchCancelledUgcBottomSheet.setActionBtnListener(view: View) {
            // This handler is wired to the dismiss button and only logs; it does not exit the
            // game.
            Logger.i(TAG, "setActionBtnListener")
        }

        @Suppress("UNUSED_PARAMETER")
        private fun MatchCancelledUgcBottomSheet.setGoToHomeBtnListener(view: View) {
            Logger.i(TAG, "setGoToHomeBtnListener")
            MultiPlayerSessionManager.instance.exitGame(true)
            // Counts the players whose uIState reports joined. For example, three players with two
            // joined logs "Joined Player Count: 2", and a missing player list logs "null". It
            // reads matchData, so it relies on onCreateView having decoded it.
            AnalyticsEvents2.logMatchCancelledUgcGoHomeClicked("Match Cancelled Ugc BS", "Joined Player Count: ${matchData.dialogueData?.ugcInfo?.playersList?.filter { it.uIState?.hasJoined() ?: false }?.size}")
        }

    }

    /*
   * --------------------
   * OVERRIDES LIFECYCLE
   * --------------------
   */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Retrieve arguments
        arguments?.getByteArray("key_match_data")?.let {
            // Without the byte array nothing is bound and null is returned, leaving matchData
            // unset.
            matchData = MatchDataCodec.decode(ClientPlatformData, it)

            // Data Binding
            populateViews()

            // Logged before the parent view is built, once per view creation rather than once per
            // fragment.
            AnalyticsEvents2.logMatchCancelledUgcBsViewed("Match Cancelled Ugc BS")

            val contentView = super.onCreateView(inflater, container, savedInstanceState)
            contentView?.findViewById<ViewGroup>(R.id.bottom_sheet)?.addView(binding.root, 0, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

            return contentView
        }

        return null
    }

    private fun populateViews() {
        // Data Binding
        binding.setMessage(matchData.dialogueData?.title)
        binding.setDismissClickListener { setActionBtnListener(it) }
        binding.setConfirmClickListener { setGoToHomeBtnListener(it) }

        // An alert text replaces the sheet's message when present; otherwise the message is
        // cleared, so an update can remove an old alert.
        matchData.dialogueData?.alertInfo?.let {
            showMessage(it.text)
        } ?: clearMessage()
    }

    override fun onMatchData(matchData: ClientPlatformData) {
        // Update views when match data is received
        this.matchData = matchData
        // Rebinds the title, both click handlers and the alert from each new push.
        populateViews()
    }
}
