/*
 * Builds the Epoxy model for a score dialog from one nullable ScoreState. buildModels switches on
 * the state's type and calls one builder for each of the five listed types, so it adds at most one
 * dialog model. Each builder reads text and numbers from the state and wires button clicks back to
 * handlers on the state: the generic callback, or onShare, onClose and onOk for the result dialog.
 * A null state still builds models for string fields, because templates turn null into the text
 * "null".
 */
package com.pribenia.app.game.ui

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.SubmissionDialogModel
import com.pribenia.app.HighScoreDialogModel
import com.pribenia.app.LowScoreDialogModel
import com.pribenia.app.NetworkErrorDialogModel
import com.pribenia.app.ResultDialogModel
import com.pribenia.app.log.AppLogger

class RegisteredGameUIDialogController : TypedEpoxyController<ScoreState?>() {
    companion object {
        private val TAG by lazy { RegisteredGameUIDialogController::class.java.simpleName }
    }

    private fun showLowScoreSubmission(state: ScoreState?) {
        AppLogger.log(TAG, "LOW_SCORE_SUBMIT_DIALOG()")
        // The id comes from the title, so a new title gives Epoxy a different model to diff, and
        // the listener calls the state's callback only if it is present.
        LowScoreDialogModel()
            .id("${state?.title()}")
            .message("${state?.title()}")
            .score("${state?.score()}")
            .listener { _ ->
                state?.callback()?.invoke()
            }
            .addTo(this)
    }

    private fun showHighScoreSubmission(state: ScoreState?) {
        // The score serves as both the id and the title, and no click listener is attached.
        HighScoreDialogModel()
            .id("${state?.score()}")
            .title("${state?.score()}")
            .addTo(this)
    }

    private fun showResultScreenDialog(state: ScoreState?) {
        AppLogger.log(TAG, "showResultScreenDialog()")
        // The id is "showResult" plus the title; each of the three buttons forwards to its own
        // handler on the state.
        ResultDialogModel()
            .id("showResult${state?.title()}")
            .visible(false)
            .message("You can beat score of your friends")
            .score(state?.result())
            .shareListener(View.OnClickListener { state?.onShare() })
            .closeListener(View.OnClickListener { state?.onClose() })
            .okListener(View.OnClickListener { state?.onOk() })
            .addTo(this)
    }

    private fun showNetworkErrorDialog(state: ScoreState?)    {
        AppLogger.log(TAG, "showNetworkErrorDialog()")
        // The fixed id makes successive network-error states count as the same model, which is
        // rebound with new content. For example, a retrySeconds of 5 gives the subtitle "You can
        // retry for 5 seconds".
        NetworkErrorDialogModel()
            .id("retry_btn")
            .message("${state?.title()}")
            .subtitle("You can retry for ${state?.retrySeconds()} seconds")
            .buttonText(state?.errorMessage())
            .retryListener{ _->
                state?.callback()?.invoke()
            }
            .addTo(this)
    }

    private fun showCanNotSubmitDialog(state: ScoreState?)  {
        AppLogger.log(TAG, "showCanNotSubmitDialog()")
        // The fixed fallback text appears only when errorMessage() returns null.
        SubmissionDialogModel()
            .id("dialogSubmition${state?.title()}")
            .title("${state?.title()}")
            .message("${state?.errorMessage() ?: "Your score was not submitted due to internet issues"}")
            .clickListener { _ ->
                state?.callback()?.invoke()
            }
            .addTo(this)
    }



    override fun buildModels(state: ScoreState?) {
        // There is no else branch, so a null state, a null type or any other type adds no model
        // and leaves the list empty.
        when(state?.type()){
            SubmissionType.LOW_SCORE_SUBMIT -> showLowScoreSubmission(state)
            SubmissionType.HIGHEST_SCORE_SUBMIT -> showHighScoreSubmission(state)
            SubmissionType.RESULT_DIALOG -> showResultScreenDialog(state)
            SubmissionType.NETWORK_ERROR -> showNetworkErrorDialog(state)
            SubmissionType.CAN_NOT_SUBMIT -> showCanNotSubmitDialog(state)
        }
    }
}
