/*
 * Builds the rows of a player-report sheet from the view model's state and the list of other
 * players. HOME lists three reasons. Clicking one stores that state on the view model and calls
 * onReportReasonClick, but this controller does not rebuild itself, so the new state appears only
 * on the next setData. CHEATING shows selectable players, or a comment box if there are none.
 * BEHAVIOR and OTHER show a comment box. Each of these three is followed by the submit button,
 * while PROCESSING shows only a loader.
 */
package com.pribenia.app.ui.collusion

import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.MegaApplication
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import app.epoxy.models.EditTextMultilineBindingModel
import app.epoxy.models.ItemLoaderEpoxyModel
import app.epoxy.models.ListWithActionModel
import app.epoxy.models.ReportingPlayerOptionModel
import app.epoxy.models.RowButtonPrimaryBindingModel

class PlayerReportBSController(
    private val onReportReasonClick: () -> Unit,
    private val playerSelected: (ReportedPlayerProfile) -> Unit,
    private val reasonEditTextWatcher: TextWatcher,
    private val submit: () -> Unit,
    private val logOtherPlayerListViewed: () -> Unit,
    private val logEditCommentBSViewed: () -> Unit
) : Typed2EpoxyController<PlayerReportViewModel, List<ReportedPlayerProfile>>() {

    /**
     * Invokes the logging callback on each build that adds the box, so each rebuild in these
     * states logs again.
     */
    private fun getReasonEditTextBox() {
        logEditCommentBSViewed()
        EditTextMultilineBindingModel().apply {
            id("editTextMultiline")
            // setInputType fills the model's textColor, which the row's binding sets as a colour int
            setInputType(ContextCompat.getColor(MegaApplication.getAppContext(), R.color.black))
            setTextWatcher(reasonEditTextWatcher)
        }.also { add(it) }
    }

    /**
     * The fixed id keeps one submit row across rebuilds; the click only forwards to submit.
     */
    private fun getSubmitButton() {
        RowButtonPrimaryBindingModel().apply {
            id("reportButton")
            text("Report")
            setAllCaps(false)
            setBackground(R.drawable.button_primary)
            setClickListener {
                submit()
            }
        }.also { add(it) }
    }

    override fun buildModels(viewModel: PlayerReportViewModel, otherPlayersList: List<ReportedPlayerProfile>?) {
        when (viewModel.state) {
            PlayerReportBSState.HOME -> {
                // Ids come from list position, so CHEATING, BEHAVIOR and OTHER get 0, 1 and 2.
                listOf(PlayerReportBSState.CHEATING, PlayerReportBSState.BEHAVIOR, PlayerReportBSState.OTHER).forEachIndexed { index, listItem ->
                    ListWithActionModel().apply {
                        idNumbers(index)
                        name(PlayerReportBSState.getLabel(listItem))
                        onClickListener {
                            viewModel.state = listItem
                            onReportReasonClick()
                        }
                    }.also { add(it) }
                }
            }
            PlayerReportBSState.CHEATING -> {
                // A null list counts as empty, so with no other players, cheating reports fall
                // back to a free-text reason.
                if (otherPlayersList.orEmpty().isNotEmpty()) {
                    logOtherPlayerListViewed()
                    otherPlayersList?.forEach { player ->
                        ReportingPlayerOptionModel().apply {
                            this.id(player.playerId)
                            hint(player.displayName)
                            tag(player.photoUrl)
                            onClickListener {
                                playerSelected(player)
                            }
                            // The enabled flag marks the rows whose player id is already in
                            // selectedColluders.
                            enabled(viewModel.selectedColluders.contains(player.playerId))
                        }.also { add(it) }
                    }
                } else {
                    getReasonEditTextBox()
                }
                getSubmitButton()
            }
            PlayerReportBSState.BEHAVIOR, PlayerReportBSState.OTHER -> {
                getReasonEditTextBox()
                getSubmitButton()
            }
            PlayerReportBSState.PROCESSING -> {
                ItemLoaderEpoxyModel().also {
                    it.id("loader")
                }.also { add(it) }
            }
        }
    }
}
