/*
 * Shows a bottom sheet between rounds of a multiplayer table, with player names, a round title, a
 * styled subtitle and action buttons whose states come from ActionButtons. newInstance packs the
 * round data, the encoded buttons, the table id and the entry section into arguments. onCreateView
 * decodes them into two lateinit fields, binds them through populateViews and inserts the bound
 * layout at the top of the base sheet's container. Later new-round match data replaces both fields
 * and binds again. Button taps log an analytics event, then send a session request or post to the
 * activity-scoped host view model, and exiting by back takes two presses.
 */
package sollevio

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.databinding.InfoCardBinding3 as InfoCardBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import app.remote.FindTableOptions
import app.util.Injector
import codec.MatchDataCodec
import app.logging.Logger
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ui.wallet.WalletViewModel
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.NextRoundCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.UserTableInfoCF
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import com.pribenia.app.ktextensions.dataBindingLazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NextRoundDialog : GameBottomSheet(), MatchDataListener {

    /**
     * Shrinks text by mProportion and moves the baseline so the smaller glyphs sit nearer the
     * middle of the original line instead of on its bottom.
     */
    class ProportionalSizeSpan(private val mProportion: Float) : MetricAffectingSpan() {

        override fun updateDrawState(textPaint: TextPaint?) {
            textPaint?.let { applyProportion(it) }
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            applyProportion(textPaint)
        }

        private fun applyProportion(textPaint: TextPaint) {
            // Ascent is read before scaling and is negative; with ascent -30, size 40 and
            // proportion 0.5 the size becomes 20 and the shift grows by (-30 + 20) / 2 = -5,
            // moving the text up 5 px.
            val ascent = textPaint.ascent()
            textPaint.textSize *= mProportion
            textPaint.baselineShift += ((ascent + textPaint.textSize) / 2).toInt()
        }
    }


    private lateinit var lNextRound: NextRoundCF
    private lateinit var lActionButtons : ActionButtons

    /**
     * Inflated lazily on first access, which happens in populateViews inside onCreateView.
     */
    private val binding: InfoCardBinding by dataBindingLazy(R.layout.bottom_sheet_next_round)

    private val viewModel : WalletViewModel by viewModels { Injector.getInjector(requireContext()).viewModelFactory() }
    /**
     * Activity-scoped, so this sheet shares tournament data and event channels with the host
     * activity.
     */
    private val sessionViewModel: GameHostCFViewModel by activityViewModels {
            GameHostCFViewModel.GameHostCFViewModelFactory(resources) }

    /**
     * Resolved once at first access and kept for the life of the sheet, even if the provider later
     * returns another tournament.
     */
    val tournament: Tournament? by lazy { sessionViewModel.tournamentProvider() }

    companion object {
        private val TAG = javaClass.simpleName
        fun newInstance(
                nextRound: NextRoundCF,
                actionButtons: ActionButtons?,
                tableId: String,
                entrySection: String?
        ): NextRoundDialog {
            return NextRoundDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("nextRound", nextRound)
                    // Null buttons store a null array, which later makes onCreateView return no
                    // view.
                    putByteArray("actionButtons", actionButtons?.let { MatchDataCodec.encode(it) })
                    // These keys must match the ones read in onCreateView and the click handlers.
                    putString("key_table_id", tableId)
                    putString("entry_section", entrySection)
                }
            }
        }
    }

    private fun styleSubTitle(text: String): SpannableString {
        // Html.fromHtml drops the markup so that only plain text gets spans.
        val text = Html.fromHtml(text).toString().trim()
        val subTitle = SpannableString(text)
        // Everything except the last two characters is drawn at half size; for a 10-character
        // text, indices 0 to 8 shrink and 8 to 10 turn bold. The subtitle needs at least two
        // characters, or the end index goes negative.
        subTitle.setSpan(
                /* what = */ ProportionalSizeSpan(0.5f),
                /* start = */ 0,
                /* end = */ subTitle.length - 2,
                /* flags = */ 0
        )
        subTitle.setSpan(
                /* what = */ StyleSpan(Typeface.BOLD),
                /* start = */ subTitle.length - 2,
                /* end = */ subTitle.length,
                /* flags = */ 0
        )
        return subTitle
    }

    private fun joinPlayerNames(playerTableInfoList: List<UserTableInfoCF>?): String {
        // A null list gives an empty string; titles "A" and "B" give "A • B".
        return playerTableInfoList?.joinToString(" • ") {
            it.title
        }.orEmpty()
    }

    /**
     * Both lateinit fields must be set before this runs, since it reads them directly.
     */
    private fun populateViews() {
        binding.titleText = tournament?.game?.thumbnailImage()
        binding.descriptionText = joinPlayerNames(lNextRound.playerTableInfoList)
        binding.subtitleText = lNextRound.title
        binding.styledText = styleSubTitle(lNextRound.subTitle)
        binding.isFifthVisible = lActionButtons.topUp?.disabled
        binding.isSecondVisible = lActionButtons.alteTix?.disabled
        binding.isThirdVisible = lActionButtons.switchTable?.disabled
        binding.isFourthVisible = lActionButtons.switchTable?.isHidden
        binding.isFirstVisible = lActionButtons.exit?.disabled
        binding.fourthClickListener = View.OnClickListener(::onTopUpClick)
        binding.secondClickListener = View.OnClickListener(::onAlteTixClick)
        binding.thirdClickListener = View.OnClickListener(::onExitClick)
        binding.firstClickListener = View.OnClickListener(::onSwitchTableClick)
        // Shows the alert text when the round carries one and clears any earlier message
        // otherwise, so a rebind never leaves a stale message.
        lNextRound.alertInfo?.let {
            this.showMessage(it.text)
        } ?: clearMessage()
    }
    private fun onTopUpClick(view: View) {
        // The table id may be null if arguments are missing; it is only passed on to analytics.
        val tableId = arguments?.getString("key_table_id")
        AnalyticsTracker.trackNextRoundTopUp(
            tableId,
            source = "NextRoundDialog",
            tournament = tournament?.safeSubType,
            props = tournament?.buildAnalyticsProps()
        )
        // The analytics call comes first, so the event is logged even if the request fails.
        MultiPlayerSessionManager.sendRequest750()
    }

    private fun onAlteTixClick(view: View) {
        val tableId = arguments?.getString("key_table_id")
        AnalyticsTracker.trackNextRoundAlteTix(
            tableId,
            "NextRoundDialog",
            tournament = tournament?.safeSubType,
            props = tournament?.buildAnalyticsProps()
        )
        MultiPlayerSessionManager.sendOpCode(720L, "")
    }

    private fun onExitClick(view: View) {
        val tableId = arguments?.getString("key_table_id")
        AnalyticsTracker.trackNextRoundExit(
            tableId,
            "NextRoundDialog",
            props = tournament?.buildAnalyticsProps()
        )
        // Asks the host to find table options while leaving the current table, instead of acting
        // on the session directly.
        sessionViewModel.tournamentRequests.postEvent(FindTableOptions(leaveActiveTable = true))
    }

    private fun onSwitchTableClick(view: View) {
        val tableId = arguments?.getString("key_table_id")
        val entrySection = arguments?.getString("entry_section")
        AnalyticsTracker.trackNextRoundSwitchTable(
            tableId,
            "NextRoundDialog",
            entrySection = entrySection,
            props = tournament?.buildAnalyticsProps()
        )
        // Only shows the host's loading state; any table switch follows from whatever observes
        // this channel.
        sessionViewModel.loadingChannel.postEvent(true)
    }

    // Set by the first back press; a second press within two seconds leaves the game
    private var exitPending = false
    override fun onMatchData(matchData: ClientPlatformData) {
        // Match data without user actions is ignored entirely, even when it carries a new-round
        // dialog.
        val userActions = matchData.userActions ?: return
        // Only new-round data updates the sheet; every other dialog model leaves it as is.
        when (val model = matchData.dialogueData?.getDialogModel()) {
            is BottomSheetData.NewRoundBS -> {
                Logger.d(TAG, "NextRound data : $lNextRound")
                lNextRound = model.data
                lActionButtons = userActions
                this.populateViews()
            }
            else -> {}
        }
    }

    override public fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without encoded buttons no view is created, so the sheet shows nothing of its own.
        val byteArray = requireArguments().getByteArray("actionButtons") ?: return null
        val tableId = arguments?.getString("key_table_id")
        val entrySection = arguments?.getString("entry_section")
        AnalyticsTracker.trackNextRoundViewed(
            tableId,
            entrySection,
            props = tournament?.buildAnalyticsProps()
        )
        // Both fields are decoded before super.onCreateView and populateViews, which read them.
        lActionButtons = MatchDataCodec.decode(ActionButtons, byteArray)
        lNextRound = requireArguments().getSerializable("nextRound") as NextRoundCF
        val baseView = super.onCreateView(inflater, container, savedInstanceState)
        populateViews()
        // Index 0 puts the round card above whatever the base sheet already holds in that
        // container; if the base view lacks it, the card is not shown.
        baseView?.findViewById<ViewGroup>(R.id.bottom_sheet)
                ?.addView(binding.root, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the dialog exists by this point; the listener replaces the default back
        // handling.
        dialog?.setOnKeyListener(this::handleBackKey)
    }

    private fun handleBackKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of back is handled, so one physical press counts once; other keys
        // return false and keep their default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (exitPending) {
                MultiPlayerSessionManager.exitGame(true)
                dismiss()
            } else {
                Toast.makeText(
                        context,
                        R.string.dont_press_back_alert_in_game,
                        Toast.LENGTH_SHORT)
                        .show()
                exitPending = true
                // Tied to the fragment lifecycle, so the reset is cancelled if the sheet goes away
                // first.
                lifecycleScope.launch {
                    delay(2000)
                    exitPending = false
                }
            }
            true
        } else {
            false
        }
    }
}
