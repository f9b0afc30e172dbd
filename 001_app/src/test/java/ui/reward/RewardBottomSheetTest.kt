/*
 * Shows RewardBottomSheet in a bare FragmentActivity with reward data under the key_reward_data
 * argument, then runs the main looper. It checks that the title and the amount line appear among
 * the texts in the sheet's view tree.
 */
package ui.reward

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.pribenia.app.R
import com.pribenia.games.support.multiplay.cf.bottomsheets.RewardDataCF
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The winning reward sheet that the game host opens for a first-game win. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardBottomSheetTest {

    // The sheet binds the reward's title and amount line from its arguments through the mapped
    // binding of bottom_sheet_reward.
    @Test
    fun winningSheetShowsTheRewardItWasOpenedWith() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup runs the activity's creation, so the sheet's views inflate
        // with AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val sheet = RewardBottomSheet().apply {
            arguments = bundleOf("key_reward_data" to RewardDataCF("You won!", "Rs 10 added to your wallet", 10.0))
        }
        sheet.show(activity.supportFragmentManager, "reward")
        // Showing the sheet is queued on the main looper; idling it commits the transaction and
        // creates the view.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        // Walks the view tree depth first and records the text of every TextView, without relying
        // on the layout's ids.
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(sheet.requireView())
        // The collected texts are the failure message, so a failing run shows what the sheet did
        // display.
        assertTrue(texts.toString(), "You won!" in texts && "Rs 10 added to your wallet" in texts)
    }
}
