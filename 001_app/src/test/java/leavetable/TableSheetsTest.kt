package leavetable

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.ItemLeaveTableBinding
import app.databinding.LiveTablesBinding
import app.databinding.TableListBinding
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D6/D7: the table sheets that the dialogue manager opens over the game host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TableSheetsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
    }.setup().get()

    private val hostViewModel = ViewModelProvider(activity, GameHostCFViewModel.GameHostCFViewModelFactory(activity.resources))
        .get(GameHostCFViewModel::class.java)

    private fun open(): LeaveTableBottomSheet = LeaveTableBottomSheet.newInstance("t1").also {
        it.show(activity.supportFragmentManager, "leave")
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Leaving posts the host's leave event (GameHostCF leaves the active table on it) and swaps
    // the leave button for progress while the server answers.
    @Test
    fun leaveChoicePostsTheHostsLeaveEvent() {
        val sheet = open()
        val binding = DataBindingUtil.getBinding<ItemLeaveTableBinding>(sheet.requireView())!!
        binding.secondaryButton.performClick()
        binding.executePendingBindings()
        assertEquals(true, hostViewModel.loadingChannel.value)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertTrue(binding.secondaryButton.visibility != View.VISIBLE)
    }

    // Staying closes the sheet and leaves the table alone.
    @Test
    fun stayChoiceOnlyClosesTheSheet() {
        val sheet = open()
        DataBindingUtil.getBinding<ItemLeaveTableBinding>(sheet.requireView())!!.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(hostViewModel.loadingChannel.value)
        assertFalse(sheet.isAdded)
    }

    // The live-tables sheet's layout binds to its list binding, the leave-table part included;
    // the table-list and leave-table groups follow their flags.
    @Test
    fun liveTablesLayoutBindsTheListAndItsLeaveTablePart() {
        val binding = DataBindingUtil.inflate<LiveTablesBinding>(activity.layoutInflater, R.layout.bottom_sheet_live_tables, null, false)
        assertTrue(binding is TableListBinding)
        binding.title = "Choose Table"
        binding.switchLoading = true
        binding.executePendingBindings()
        assertEquals("Choose Table", binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, (binding.layoutLeaveTable as ItemLeaveTableBinding).progressBar.visibility)
    }
}
