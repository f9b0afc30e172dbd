package leavetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.ActionButtonsBinding5
import app.dialogue.GameBottomSheet
import app.game.host.GameHostCFViewModel
import app.game.host.GameHostCFViewModel.GameHostCFViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely

/**
 * The server's LEAVE_TABLE dialogue: asks whether to leave the table. Leaving posts the host's
 * leave event (the host leaves the active table) and shows progress until the next dialogue
 * replaces the sheet; staying, or the close icon, only closes the sheet.
 */
class LeaveTableBottomSheet : GameBottomSheet() {

    private val binding by dataBindingLazy<ActionButtonsBinding5>(R.layout.bottom_sheet_leave_table)

    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModelFactory(resources)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.apply {
            labelView.setText(R.string.label_leave_table)
            secondaryButton.setText(R.string.label_leave)
            setTitle(getString(R.string.label_leave_table_content))
            val stay = View.OnClickListener { dismissSafely() }
            setPrimaryClickListener(stay)
            setSecondaryClickListener(stay)
            setTertiaryClickListener {
                setVisibilityFlag(true)
                viewModel.loadingChannel.postEvent(true)
            }
        }
        return binding.root
    }

    companion object {
        private const val KEY_TABLE_ID = "key_table_id"

        fun newInstance(tableId: String): LeaveTableBottomSheet = LeaveTableBottomSheet().apply {
            arguments = Bundle().apply { putString(KEY_TABLE_ID, tableId) }
        }
    }
}
