/*
 * Shows a bottom sheet telling the player to wait for the next round, filled from a
 * PlayerWaitingCF. newInstance stores that data in the arguments, and onCreateView reads it back,
 * renders it with updateUi and inserts the waiting layout into the parent sheet's container. Later
 * match updates arrive through onMatchData, which replaces the shared playerWaiting state and
 * re-renders.
 */
package app.dialog.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.databinding.ContactSupportBinding
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerWaitingCF
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel

class PlayerWaitingSheet : GameBottomSheet(), MatchDataListener {

    /**
     * The waiting-for-round layout is inflated lazily into this binding, and its root is only
     * attached to the sheet in onCreateView.
     */
    private val viewBinding by dataBindingLazy<ContactSupportBinding>(R.layout.bottom_sheet_waiting_for_round)
    private lateinit var playerWaiting: PlayerWaitingCF

    private val binding: ContactSupportBinding
        get() = viewBinding

    companion object {
        private val tag by lazy { this::class.java.canonicalName }
        fun newInstance(playerWaiting: PlayerWaitingCF): PlayerWaitingSheet {
            val sheet = PlayerWaitingSheet()
            val args = Bundle()
            // onCreateView reads this key back, so it must stay identical in both places.
            args.putSerializable("dialogData", playerWaiting)
            sheet.arguments = args
            return sheet
        }
    }

    private fun updateUi() {
        // The safe call skips the title when the layout has no tv_title view.
        binding.root.findViewById<TextView>(R.id.tv_title)?.text = playerWaiting.title
        binding.subtitle = playerWaiting.subTitle
        // An eta of zero or less clears actionText.
        if (playerWaiting.eta > 0) {
            // For example, an eta of 5 shows "5 mins".
            binding.actionText = "${playerWaiting.eta} mins"
        } else {
            binding.actionText = null
        }
        // A missing alert clears any message left by an earlier update, so stale alerts do not
        // persist.
        val alert = playerWaiting.alertInfo
        if (alert != null) {
            showMessage(alert.text)
        } else {
            clearMessage()
        }
    }

    override fun onMatchData(matchData: ClientPlatformData) {
        val dialogModel = matchData.dialogueData?.getDialogModel()
        // Any other dialog model is ignored, which leaves the current state and UI unchanged.
        if (dialogModel is BottomSheetData.WaitingNextRoundBS) {
            playerWaiting = dialogModel.data
            updateUi()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val args = arguments
        // updateUi reads playerWaiting, so the arguments must carry "dialogData", as newInstance
        // provides.
        if (args != null) {
            playerWaiting = args.getSerializable("dialogData") as PlayerWaitingCF
        }
        updateUi()
        val container = root?.findViewById<ViewGroup>(R.id.bottom_sheet)
        // Index 0 places the waiting content first in the container, at full width and its own
        // height.
        container?.addView(binding.root, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }
}
