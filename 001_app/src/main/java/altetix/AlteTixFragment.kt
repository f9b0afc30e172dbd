/*
 * Shows a bottom sheet built from an AlteTixCF passed in its arguments. onCreateView reads that
 * object, fills the inflated panel and inserts the panel at the top of the base sheet's
 * R.id.bottom_sheet container. Later match data carrying an AlteTixBS model replaces the object
 * and redraws the panel. The panel buttons record analytics, and the return and AlteTix buttons
 * also send a request through MultiPlayerSessionManager, before the sheet dismisses itself. Two
 * back-key releases within two seconds dismiss the sheet and exit the game.
 */
package altetix

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels

import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener

import app.analytics.AnalyticsTracker
import app.databinding.ActionPanelBinding
import app.game.host.GameHostCFViewModel

import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.lifecycleScopeOrNull
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.utils.AnimationUtils
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.AlteTixCF
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import viewutils.gone
import viewutils.visible

import fn.Logger

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlteTixFragment: GameBottomSheet(), MatchDataListener {
    /**
     * Shared with the host activity, so the tournament provider is the one the activity set up.
     */
    private val viewModel by activityViewModels<GameHostCFViewModel> { GameHostCFViewModel.GameHostCFViewModelFactory(resources) }
    private val binding by dataBindingLazy<ActionPanelBinding>(R.layout.bottom_sheet_sit_out)

    private lateinit var lAlteTix: AlteTixCF
    /**
     * First read in onCreate; the cast fails there unless the provider returns a Tournament.
     */
    private val tournament by lazy {
        viewModel.tournamentProvider.invoke()  as Tournament
    }
    private lateinit var lListener: BottomSheetClickHandler
    private fun AlteTixFragment.updateContent() {
        with(binding) {
            // The header and group swap run only when skipConfirm is set or both texts are
            // non-empty, and skipConfirm is cleared so it forces a single swap. For example, with
            // title "  " and subtitle "x", the check passes and the blank title falls back to
            // R.string.sitting_out. With title "" and skipConfirm false, only the listeners and
            // message below are applied.
            if (skipConfirm ||  (lAlteTix.title.isNotEmpty() && lAlteTix.subTitle.isNotEmpty())) {
                skipConfirm = false
                val dialogTitle: String =
                    if (lAlteTix.title.isBlank()) getString(R.string.sitting_out) else lAlteTix.title

                setTitle(dialogTitle)
                setSubtitle(lAlteTix.subTitle)

                // The transition is started before the visibility changes so that those changes
                // animate.
                AnimationUtils.beginTransition(containerLayout, 500)

                primaryGroup.gone()
                secondaryGroup.visible()
            }
            // Listeners are attached on every update, whichever branch ran.
            setFirstClickListener { onReturnClicked(it) }
            setSecondClickListener { onDismissClicked(it) }
            setThirdClickListener { onLeaveClicked(it) }
            setFourthClickListener { onAlteTixClicked(it) }
            // A missing alert clears any earlier message, so a stale alert does not outlive an
            // update without one.
            lAlteTix.alertInfo?.let { showMessage(it.text) } ?: clearMessage()
        }

    }

    override fun onMatchData(matchData: ClientPlatformData) {
        // Data that arrives while the fragment is not attached is dropped.
        if(!isAdded) return
        Logger.d(TAG, "AlteTix : $lAlteTix")
        when (val dialogModel = matchData.dialogueData?.getDialogModel()) {
            is BottomSheetData.AlteTixBS -> {
                lAlteTix = dialogModel.data
                updateContent()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isMtgEnabled =
            MultiPlayerSessionManager.isMtgEnabledFor(tournament.game.id,tournament.tournamentConfig)
        setBsStyle(true)
        // The not-touch-modal flag is turned off only when MTG is disabled for this game;
        // otherwise the base sheet's setting stays.
        if(!isMtgEnabled){
            setNotTouchModal(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val dialogView = super.onCreateView(inflater, container, savedInstanceState)
        AnalyticsTracker.trackAlteTixShown(arguments?.getString(KEY_TABLE_ID),tournament?.safeSubType,tournament?.buildAnalyticsProps())
        // requireArguments throws unless the fragment was built through newInstance.
        lAlteTix = requireArguments().getSerializable(SIT_OUT) as AlteTixCF
        updateContent()
        // The panel goes in at index 0, full width and wrapped height; if the base view has no
        // bottom_sheet, it is never attached.
        dialogView?.findViewById<ViewGroup>(R.id.bottom_sheet)?.addView(
            binding.root, 0, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return dialogView
    }

    /**
     * Set through setSkipConfirm before an update and consumed by updateContent.
     */
    private var skipConfirm = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog receives key events before the fragment, so back presses are caught on the
        // dialog itself.
        dialog?.let { dialog ->
            dialog.setOnKeyListener { di, i, keyEvent -> di.handleBackKey(i, keyEvent) }
        }
    }

    private var backPressArmed = false
    // A second back press within two seconds of the warning leaves the game.
    private fun DialogInterface.handleBackKey(key: Int, keyEvent: KeyEvent) =
        if (key == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP
        ) {
            // Trace: the first release shows the toast and arms the flag for 2000 ms, and a second
            // release inside that window dismisses and calls exitGame(true). The event is consumed
            // even when no lifecycle scope exists.
            lifecycleScopeOrNull()?.launch {
                if (backPressArmed) {
                    dismissSafely()
                    MultiPlayerSessionManager.exitGame(true)
                } else {
                    Toast.makeText(context, R.string.dont_press_back_alert_in_game,Toast.LENGTH_SHORT).show()
                    backPressArmed = true
                    delay(2000)
                    backPressArmed = false
                }
            }
            true
        } else false

    fun setListener(listener: BottomSheetClickHandler) {
        this.lListener = listener
    }

    private fun onReturnClicked(view: View) {
        AnalyticsTracker.trackAlteTixReturn(arguments?.getString(KEY_TABLE_ID),tournament?.buildAnalyticsProps())
        MultiPlayerSessionManager.sendOpCode(720, "")
        // the sheet goes with the return, as with the sit out; the server's close finds it gone
        dismissSafely()
    }

    private fun onAlteTixClicked(view: View) {
        AnalyticsTracker.trackAlteTix(arguments?.getString(KEY_TABLE_ID),tournament?.safeSubType,tournament?.buildAnalyticsProps())
        MultiPlayerSessionManager.sendRoomRequest730()
        // The listener is optional, so it is told about the click only when setListener ran.
        if (::lListener.isInitialized) {
            lListener.onActionButtonClicked(ALTETIX_ACTION_TAG, false)
        }
        dismissSafely()
    }

    /**
     * Leaving records analytics and closes the sheet without any session call here.
     */
    private fun onLeaveClicked(view: View) {
        AnalyticsTracker.trackAlteTixLeave(arguments?.getString(KEY_TABLE_ID),tournament?.buildAnalyticsProps())
        dismissSafely()
    }

    private fun onDismissClicked(view: View) {
        dismissSafely()
    }

    fun setSkipConfirm(skipConfirm: Boolean) {
        this.skipConfirm = skipConfirm
    }
    companion object{
        private val TAG = AlteTixFragment::class.java.canonicalName
        private const val KEY_TABLE_ID = "key_table_id"
        private const val SIT_OUT = "alteTix"
        private const val ALTETIX_ACTION_TAG = "SIT_OUT"

        /**
         * The table id is stored only for the analytics calls.
         */
        fun newInstance(alteTix: AlteTixCF,tableId:String): AlteTixFragment {
            return AlteTixFragment().apply {
                arguments = Bundle().apply { putSerializable(SIT_OUT, alteTix) ;putString(KEY_TABLE_ID,tableId)}
            }
        }
    }

}
