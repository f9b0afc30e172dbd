/*
 * Decides which single game bottom sheet is on screen for a match and keeps it in step with each
 * incoming match update. A caller passes each update to handleDialogue, which maps the dialogue
 * model to an expected sheet class and lets showOrUpdateSheet choose between forwarding the data
 * to the open sheet, dismissing it, or building a new one through showSheetForData. Every sheet
 * that is shown is recorded with its match id in one shared pair by showSheet, which then suspends
 * until the fragment is added. Settings made through configureFtue, setDurations and
 * setTableSelection only affect spectate and buy-in sheets built after the call, and setEnabled
 * turns the manager into a pure data forwarder.
 */
package app.dialogue

import app.analytics.BundleUtils
import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.fragmentManagerTag
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.game.livetables.LiveTablesBottomSheet
import com.pribenia.app.ui.game.spectator.SpectateBottomSheet
import com.pribenia.app.ui.game.spectator.TournamentTableAnalytics
import com.pribenia.app.ui.game.topupbuyin.TopUpBuyInBottomSheet
import com.pribenia.app.ui.game.ugc.HostWaitingForPlayersBottomSheet
import com.pribenia.app.ui.game.ugc.JoineeAwaitingConfirmationSheet
import com.pribenia.app.ui.game.ugc.JoineeDeclinedBottomSheet
import com.pribenia.app.ui.game.ugc.MatchCancelledUgcBottomSheet
import com.pribenia.app.ui.game.ugc.UgcFtueCompletedFragment
import com.pribenia.app.ui.game.ugc.UgcNewRoundBottomSheet
import com.pribenia.app.ui.game.ugc.UgcSpectateBottomSheet
import com.pribenia.app.ui.game.ugc.UgcWaitingStartBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.PaymentModesBottomSheet
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import endtable.EndTableDialog
import kotlinx.coroutines.delay
import leavetable.LeaveTableBottomSheet
import logging.Logger
import sollevio.SolleVioFragment
import sollevio.NextRoundDialog
import sollevio.TableDisbursedBottomSheet
import ui.reward.RewardBottomSheet
import altetix.AlteTixFragment
import app.dialog.waiting.PlayerWaitingSheet

/**
 * Holds at most one current sheet and its match id, and never clears that record; a dismissed
 * sheet stays recorded until showSheet replaces it.
 */
class BottomSheetDialogueManager(
    private val fragmentManager: FragmentManager,
    private val clickHandler: BottomSheetClickHandler,
    private val privacyType: String?,
    private val entrySection: String?,
) {
    companion object {
        /**
         * Because javaClass is read inside the companion object, this is the companion's class
         * name, not the manager's.
         */
        private val TAG = javaClass.canonicalName
    }

    /**
     * Used only while spectateFtueEnabled is true; otherwise spectate sheets get 2 seconds.
     */
    private var spectateDurationInSec = 2
    private var buyInDurationInSec = 2
    /** Whether the spectate and buy-in sheets run on the FTUE durations; else on the 2-second default. */
    private var spectateFtueEnabled = true
    private var buyInFtueEnabled = true
    /**
     * When false, handleDialogue forwards data to the open sheet and never shows or dismisses one,
     * and showOrUpdateSheet returns at once.
     */
    private var enabled = true
    /**
     * -1 until setTableSelection supplies a rank; goes into the TournamentTableAnalytics of each
     * spectate sheet.
     */
    private var tableRank = -1
    private var tableSelectionIntent = "FindTables"
    /**
     * Read afresh each time a spectate or buy-in sheet is built, so every sheet gets its own
     * start time.
     */
    private val elapsedRealtime: Long get() = SystemClock.elapsedRealtime()
    /**
     * Set only in showSheet, so once any sheet has been shown this is never null again, which the
     * !! reads in this class rely on.
     */
    private var currentBottomSheetMatchIdPair: Pair<GameBottomSheet, String>? = null

    /**
     * Runs before any sheet logic, so for end-table and FTUE-winning models the multiplayer
     * session is disconnected even when the manager is disabled.
     */
    private suspend fun waitForSessionIfNeeded(dialogModel: BottomSheetData) {
        when (dialogModel) {
            is BottomSheetData.EndTableBS,
            is BottomSheetData.FtueWinningBS -> {
                MultiPlayerSessionManager.instance.disconnect2()
            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * Needs a recorded sheet, because of the !!; callers check currentSheetEmpty or
     * currentBottomSheetInitialized first. Only these four classes match, and a subclass does not,
     * since the test uses exact Class equality.
     */
    private fun isCurrentSheetInSet() = setOf(
        AlteTixFragment::class.java,
        LiveTablesBottomSheet::class.java,
        DepositBottomSheet::class.java,
        PaymentModesBottomSheet::class.java
    ).contains(currentBottomSheetMatchIdPair!!.first::class.java)

    /**
     * The branches are checked in order: a sticky sheet that is still added wins over showDialogue
     * being false, so a sticky sheet is never dismissed here. Example: with LiveTablesBottomSheet
     * added and an update asking for EndTableDialog, nothing is shown or dismissed, because the
     * class differs and the first branch takes the case without forwarding.
     */
    private suspend fun <T> showOrUpdateSheet(
        clazz: Class<T>,
        currentBottomSheetInitialized: Boolean,
        matchId: String,
        matchData: ClientPlatformData
    ) {
        // Returning here means an update with no dialogue data leaves the current sheet exactly as
        // it is.
        val dialogueData = matchData.dialogueData ?: return
        if (!enabled) {
            return
        }
        // The flag comes from handleDialogue's check of the recorded pair, so true means the !!
        // below can't fail.
        if (!currentBottomSheetInitialized) {
            showSheetForData(matchId, matchData)
            return
        }
        // The id in the pair is the match the sheet was built for; a different matchId forces a
        // rebuild even when the class matches.
        val sheetMatchIdPair = currentBottomSheetMatchIdPair!!
        val (sheet, idInPair) = sheetMatchIdPair
        when {
            // sheets of this set stay open and only receive data updates
            isCurrentSheetInSet() && sheet.isAdded -> {
                if (sheet::class.java == clazz && sheet is MatchDataListener) {
                    sheet.onMatchData(matchData)
                }
            }

            // Dismisses without recording anything new, so the pair still points at this sheet and
            // a later update of the same class and match sees !isAdded and rebuilds it.
            !dialogueData.showDialogue -> {
                Logger.d(
                    TAG,
                    "Dismiss on !showDialogue : ${dialogueData.showDialogue} ${
                        sheet.fragmentManagerTag()
                    }"
                )
                if (sheet.isAdded) sheet.dismiss()
            }

            // Dismissing before showSheetForData means the old sheet is already gone when
            // showSheet checks it.
            sheet::class.java != clazz || !sheet.isAdded || (idInPair != matchId) -> {
                Logger.d(TAG, "Dismiss : ${sheet.fragmentManagerTag()}")
                sheet.dismiss()
                showSheetForData(matchId, matchData)
            }

            else -> if (sheet is MatchDataListener) {
                sheet.onMatchData(matchData)
            }
        }
    }

    /**
     * Picks the sheet from the model that getDialogModel derives from matchData, not from the
     * model handleDialogue received, and shows at most one sheet per call.
     */
    private suspend fun showSheetForData(matchId: String, matchData: ClientPlatformData) {
        val dialogueData = matchData.dialogueData ?: return
        val dialogModel = dialogueData.getDialogModel()
        // Reads the same dialogueData again; model and dialogueData are the same value.
        val model = matchData.dialogueData ?: return

        var sheet: GameBottomSheet? = null

        // UgcJoineeAwaitingConfirmationBS and UgcJoineeAcceptedBS both build
        // JoineeAwaitingConfirmationSheet, so moving from one to the other on the same match keeps
        // the open sheet and only forwards data.
        when (dialogModel) {
            is BottomSheetData.EndTableBS -> {
                sheet =
                    EndTableDialog.newInstance(
                        dialogModel.data,
                        model.tableId,
                        entrySection
                    ).apply {
                        setClickHandler(clickHandler)
                    }
            }

            is BottomSheetData.LeaveTableBS -> {
                sheet = (LeaveTableBottomSheet.newInstance(model.tableId))
            }

            is BottomSheetData.LiveTableBS -> {
                sheet =
                    (LiveTablesBottomSheet.newInstance(
                        model.tableId
                    ))
            }

            is BottomSheetData.NewRoundBS -> {
                sheet =
                    (NextRoundDialog.newInstance(
                        dialogModel.data,
                        matchData.userActions,
                        model.tableId,
                        entrySection
                    ))
            }

            is BottomSheetData.TableDisbursedBottomSheet -> {
                sheet = (
                        TableDisbursedBottomSheet.newInstance(
                            model.title,
                            model.subTitle,
                            model.tableId,
                            matchId,
                            BundleUtils.mapToBundle(model.tableInfoMap),
                            matchData.allPlayersInfo.size,
                            matchData.allPlayersInfo.joinToString(separator = ",") {
                                // A player with no player entry adds an empty field, so three
                                // players with the middle one missing give "a,,c", while the count
                                // passed above is still 3.
                                it.player?.megaID ?: ""
                            }
                        ))
            }

            is BottomSheetData.AlteTixBS -> {
                sheet = (AlteTixFragment.newInstance(
                    dialogModel.data,
                    model.tableId,
                )).apply {
                    setListener(clickHandler)
                }
            }

            is BottomSheetData.TableRecommendationBS -> {
                sheet = (SolleVioFragment.newInstance(matchData))
            }

            is BottomSheetData.SpectateBS -> {
                // The duration falls back to 2 when spectate FTUE is off. Example: after
                // setDurations(5, 8) and configureFtue(false, true), spectate sheets get 2 and
                // buy-in sheets get 8.
                sheet =
                    SpectateBottomSheet.create(
                        dialogModel.data,
                        matchData.userActions,
                        matchData.isFtueContest,
                        if (spectateFtueEnabled) spectateDurationInSec else 2,
                        elapsedRealtime,
                        TournamentTableAnalytics(
                            model.tableId,
                            tableRank,
                            tableSelectionIntent,
                            null,
                        ),
                        entrySection
                    )
            }

            is BottomSheetData.TopUpBS,
            is BottomSheetData.BuyInBS -> {
                // Top-up and buy-in models share one sheet class, so switching between them on the
                // same match updates the open sheet instead of replacing it.
                sheet = TopUpBuyInBottomSheet.newInstance(
                    model,
                    matchData.userActions,
                    matchData,
                    if (buyInFtueEnabled) buyInDurationInSec else 2,
                    elapsedRealtime,
                    entrySection
                ).apply {
                    setClickHandler(clickHandler)
                }
            }

            is BottomSheetData.WaitingNextRoundBS -> {
                sheet = PlayerWaitingSheet.newInstance(dialogModel.data)
            }

            is BottomSheetData.PaymentSuccessBS -> {
                // Builds a plain GameBottomSheet; handleDialogue sends PaymentSuccessBS to its
                // else branch, so this case runs only when the model derived from matchData
                // differs from the one that was passed in.
                sheet = GameBottomSheet()
            }

            is BottomSheetData.FtueWinningBS -> {
                // No sheet is built here, so nothing is shown or recorded and the previous pair
                // stays current.
                clickHandler.onActionButtonClicked(
                    "FTUE_WINNING",
                    dialogModel.data.winningAmount
                )
            }

            is BottomSheetData.UgcHostStartGameBS -> {
                sheet = HostWaitingForPlayersBottomSheet.newInstance(
                    matchData, privacyType, entrySection
                ).apply {
                    setClickHandler(clickHandler)
                }
            }

            is BottomSheetData.UgcNewRoundBS -> {
                sheet = UgcNewRoundBottomSheet.newInstance(
                    matchData, model.tableId, privacyType, entrySection
                )
            }

            is BottomSheetData.UgcInviteeSpectateBS -> {
                sheet = UgcSpectateBottomSheet.newInstance(
                    matchData, entrySection, model.tableId
                ).apply {
                    setClickHandler(clickHandler)
                }
            }

            is BottomSheetData.UgcJoineeAwaitingConfirmationBS -> {
                sheet = JoineeAwaitingConfirmationSheet.newInstance(
                    matchData, entrySection
                )
            }

            is BottomSheetData.UgcJoineeAcceptedBS -> {
                sheet = JoineeAwaitingConfirmationSheet.newInstance(
                    matchData, entrySection
                )
            }

            is BottomSheetData.UgcJoineeDeclinedBS -> {
                sheet = JoineeDeclinedBottomSheet.newInstance(
                    matchData, entrySection
                )
            }

            is BottomSheetData.UgcInviteeWaitingToStartBS -> {
                sheet = UgcWaitingStartBottomSheet.newInstance(
                    matchData,
                    entrySection
                )
            }

            is BottomSheetData.UgcRoomCancelledBS -> {
                sheet = MatchCancelledUgcBottomSheet.newInstance(
                    matchData
                )
            }

            is BottomSheetData.UgcFtueCompletedBS -> {
                sheet = UgcFtueCompletedFragment.newInstance(
                    matchData, model.tableId, privacyType, entrySection
                )
            }


            is BottomSheetData.NoBottomSheet -> {
                //dismiss if required or handled in call site
            }
        }
        // The new sheet is shown before showSheet dismisses the previous one, so both can be
        // attached for a moment.
        sheet?.let {
            it.show(fragmentManager, it.fragmentManagerTag())
            showSheet(it, matchId)
        }
    }

    /**
     * Polls isAdded every 100 ms and returns only once it turns true, so the caller of
     * handleDialogue stays suspended until then.
     */
    private suspend fun waitUntilAdded() {
        val sheet = currentBottomSheetMatchIdPair!!.first
        Logger.d(TAG, "${sheet::class.java.canonicalName} not yet added")
        while (!sheet.isAdded) {
            delay(100)
        }
        Logger.d(TAG, "${sheet::class.java.canonicalName} added")
    }

    /**
     * Entry point for every match update. It must run on a coroutine, because showing a sheet
     * suspends until the fragment is added.
     */
    suspend fun handleDialogue(
        matchId: String,
        matchData: ClientPlatformData,
        dialogModel: BottomSheetData,
    ) {
        waitForSessionIfNeeded(dialogModel)
        // Captured once, before any sheet is shown, and passed to each showOrUpdateSheet call as
        // its initialized flag.
        val currentSheetEmpty = currentBottomSheetMatchIdPair == null

        // While disabled, only an added sheet that listens for match data gets the update; nothing
        // is dismissed or shown.
        if (!enabled) {
            currentBottomSheetMatchIdPair
                ?.also { (sheet, _) ->
                    if (sheet.isAdded && sheet is MatchDataListener)
                        sheet.onMatchData(matchData)
                }
            return
        }
        // Each case names the class showSheetForData would build for that model; the FTUE-winning
        // case names RewardBottomSheet, which showSheetForData never builds, so whenever a sheet
        // is recorded the class test there fails and the old sheet is dismissed before the click
        // handler runs.
        when (dialogModel) {
            is BottomSheetData.EndTableBS -> {
                showOrUpdateSheet(
                    EndTableDialog::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.LeaveTableBS -> {
                showOrUpdateSheet(
                    LeaveTableBottomSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.LiveTableBS -> {
                showOrUpdateSheet(
                    LiveTablesBottomSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.NewRoundBS -> {
                showOrUpdateSheet(
                    NextRoundDialog::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.TableDisbursedBottomSheet -> {
                showOrUpdateSheet(
                    TableDisbursedBottomSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.AlteTixBS -> {
                showOrUpdateSheet(
                    AlteTixFragment::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.TableRecommendationBS -> {
                showOrUpdateSheet(
                    SolleVioFragment::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.SpectateBS -> {
                showOrUpdateSheet(
                    SpectateBottomSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.TopUpBS,
            is BottomSheetData.BuyInBS -> {
                showOrUpdateSheet(
                    TopUpBuyInBottomSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.WaitingNextRoundBS -> {
                showOrUpdateSheet(
                    PlayerWaitingSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.FtueWinningBS -> {
                showOrUpdateSheet(
                    RewardBottomSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData,
                )
            }

            is BottomSheetData.NoBottomSheet -> {
                // Sticky sheets survive NoBottomSheet; any other sheet is dismissed only if it is
                // still added, and the pair is left as it is.
                if (!currentSheetEmpty && !isCurrentSheetInSet())
                    currentBottomSheetMatchIdPair!!.first.let { sheet ->
                        if (sheet.isAdded)
                            sheet.dismiss()
                    }
            }

            is BottomSheetData.UgcHostStartGameBS -> {
                showOrUpdateSheet(
                    HostWaitingForPlayersBottomSheet::class.java, !currentSheetEmpty, matchId, matchData
                )
            }

            is BottomSheetData.UgcInviteeSpectateBS -> {
                showOrUpdateSheet(
                    UgcSpectateBottomSheet::class.java, !currentSheetEmpty, matchId, matchData
                )
            }

            is BottomSheetData.UgcInviteeWaitingToStartBS -> {
                showOrUpdateSheet(
                    UgcWaitingStartBottomSheet::class.java, !currentSheetEmpty, matchId, matchData
                )
            }

            is BottomSheetData.UgcNewRoundBS -> {
                showOrUpdateSheet(
                    UgcNewRoundBottomSheet::class.java, !currentSheetEmpty, matchId, matchData
                )
            }

            is BottomSheetData.UgcRoomCancelledBS -> {
                showOrUpdateSheet(
                    MatchCancelledUgcBottomSheet::class.java, !currentSheetEmpty, matchId, matchData
                )
            }

            is BottomSheetData.UgcJoineeAwaitingConfirmationBS -> {
                showOrUpdateSheet(
                    JoineeAwaitingConfirmationSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData
                )
            }

            is BottomSheetData.UgcJoineeAcceptedBS -> {
                showOrUpdateSheet(
                    JoineeAwaitingConfirmationSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData
                )
            }

            is BottomSheetData.UgcJoineeDeclinedBS -> {
                showOrUpdateSheet(
                    JoineeDeclinedBottomSheet::class.java,
                    !currentSheetEmpty,
                    matchId,
                    matchData
                )
            }

            is BottomSheetData.UgcFtueCompletedBS -> {
                showOrUpdateSheet(
                    UgcFtueCompletedFragment::class.java, !currentSheetEmpty, matchId, matchData
                )
            }


            else -> {
                // do nothing, payment success is skipped
            }
        }
    }

    /**
     * Dismisses without checking isAdded and keeps the pair, so later updates for the new match
     * see a matchId mismatch and rebuild.
     */
    fun dismissIfMatchChanged(matchId: String) {
        currentBottomSheetMatchIdPair?.let { (sheet, idInPair) ->
            if (idInPair != matchId) {
                sheet.dismiss()
            }
        }
    }

    /**
     * Affects only sheets built later; a sheet that is already open keeps the duration it was
     * created with.
     */
    fun configureFtue(spectateFtueEnabled: Boolean, buyInFtueEnabled: Boolean) {
        this.spectateFtueEnabled = spectateFtueEnabled
        this.buyInFtueEnabled = buyInFtueEnabled
    }

    /**
     * Values are used as given, with no range check; they apply only while the matching FTUE flag
     * is on.
     */
    fun setDurations(spectateDurationInSec: Int, buyInDurationInSec: Int) {
        this.spectateDurationInSec = spectateDurationInSec
        this.buyInDurationInSec = buyInDurationInSec
    }

    /**
     * Replaces the recorded sheet even if the new one is not shown yet; callers call show first,
     * because waitUntilAdded would otherwise wait for an add that never comes.
     */
    suspend fun showSheet(gameBaseBottomSheet: GameBottomSheet, matchId: String) {
        currentBottomSheetMatchIdPair?.let {
            if (it.first.isAdded) it.first.dismiss()
        }
        // Recording before waiting lets waitUntilAdded read the new sheet from the shared pair.
        currentBottomSheetMatchIdPair = gameBaseBottomSheet to matchId
        waitUntilAdded()
    }

    /**
     * A null argument keeps the earlier value, so callers can update rank and intent separately.
     */
    fun setTableSelection(tableRank: Int?, tableSelectionIntent: String?) {
        tableRank?.let { this.tableRank = it }
        tableSelectionIntent?.let { this.tableSelectionIntent = it }
    }

    /**
     * Leaves the pair set, so the next update sees a recorded but not added sheet and rebuilds it
     * if showDialogue is on.
     */
    fun dismissCurrent() {
        currentBottomSheetMatchIdPair?.let {
            if (it.first.isAdded) it.first.dismiss()
        }
    }

    /**
     * False when no sheet has been recorded yet, as well as when the recorded one is hidden or
     * dismissed.
     */
    fun isCurrentVisible() = currentBottomSheetMatchIdPair?.first?.isVisible == true

    /**
     * Takes effect on the next handleDialogue call; an open sheet is not dismissed when this turns
     * the manager off.
     */
    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
