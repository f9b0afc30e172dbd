/*
 * Shows a bottom sheet asking the player to confirm leaving a table, with its texts taken from a
 * serialized EndTableCF passed in the arguments. onCreateView reads the table id, the entry
 * section and the EndTableCF from those arguments, so the sheet has to be created through
 * newInstance. Both buttons only post events to the activity-scoped GameHostCFViewModel, and the
 * host side decides what exiting or staying does. The back key is swallowed while the sheet is
 * shown.
 */
package endtable

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.databinding.ActionCardBinding5
import app.dialogue.GameBottomSheet
import app.analytics.AnalyticsTracker
import app.events.DialogResult
import com.pribenia.app.R
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.games.support.multiplay.cf.bottomsheets.EndTableCF
import app.game.host.GameHostCFViewModel
import app.game.host.GameHostCFViewModel.GameHostCFViewModelFactory

class EndTableDialog : GameBottomSheet() {
    companion object {
        private val TAG = this::class.java.canonicalName

        /**
         * The arguments go into a Bundle so they survive the fragment being recreated;
         * entrySection may be null and is then passed to analytics as null.
         */
        fun newInstance(
            endTable: EndTableCF,
            tableId: String,
            entrySection: String?
        ): EndTableDialog {
            val dialogFragment = EndTableDialog()
            val args = Bundle()
            args.putString("key_table_id", tableId)
            args.putString("entry_section", entrySection)
            args.putSerializable("key_end_table", endTable)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    private lateinit var endTable: EndTableCF

    private val binding by dataBindingLazy<ActionCardBinding5>(R.layout.bottom_sheet_end_table)
    /**
     * activityViewModels shares one view model instance with the host activity and its other
     * fragments, which is how the click events reach them.
     */
    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModelFactory(
            resources
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsTracker.trackEndTableShown(arguments?.getString("key_table_id"),viewModel.tournamentProvider()?.buildAnalyticsProps())

        // The cast throws if the sheet was not built through newInstance and the argument is
        // missing.
        endTable = arguments?.getSerializable("key_end_table") as EndTableCF
        binding.apply {
            primaryClick = View.OnClickListener {
                AnalyticsTracker.trackExitTableClicked(
                    arguments?.getString("key_table_id"),
                    "ExitTableDialog",
                    entrySection = arguments?.getString("entry_section"),
                    tournamentProps = viewModel.tournamentProvider()?.buildAnalyticsProps()
                )
                // The exit is tracked first and then signalled only by posting true on
                // loadingChannel.
                viewModel.loadingChannel.postEvent(true)
            }
            secondaryClick = View.OnClickListener {
                viewModel.dialogResult.postEvent(DialogResult(true))
            }
            secondaryText = endTable.title
            primaryText = endTable.subTitle
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For the back key on ACTION_UP, returning true consumes the event and shows a toast;
        // every other key event returns false and gets the dialog's default handling.
        dialog?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                Toast.makeText(context, R.string.dont_press_back_alert_exit_table, Toast.LENGTH_SHORT)
                    .show()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }


    private lateinit var clickHandler: BottomSheetClickHandler

    fun setClickHandler(handler: BottomSheetClickHandler) {
        clickHandler = handler
    }

}
