/*
 * Shows CollusionDetailBottomSheet in a fresh AppCompatActivity and checks its texts, its close
 * mark and its progress bar. show() builds and resumes the activity, shows the sheet and idles the
 * main looper so the fragment transaction runs before any view is read, and descendants() flattens
 * the view tree for the searches. A sheet built from a GetBottomSheetResponse is expected to show
 * its texts at once with the progress bar hidden, while one built from a block type alone shows
 * default string resources and keeps loading. Only the last test signs a player in, starting
 * Firebase and RestStandIn, and it undoes that in a finally block.
 */
package com.pribenia.app.ui.collusion

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ContactsSheetBinding
import `in`.glg.container.ContainerStart
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.collusion.GetBottomSheetResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.test.core.app.ApplicationProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import app.util.getModelTypes
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import fairplay.deviceinfo.DeviceInfo
import java.time.Duration
import standin.ConnectRoutes
import standin.RestStandIn
import standin.signInRegisteredPlayer
import standin.startFirebase

/** The fraud-block sheet as MainActivity opens it: with the server's details, or by block type alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollusionDetailBottomSheetTest {

    /**
     * A new activity on each call gives every sheet its own fragment manager.
     */
    private fun show(sheet: CollusionDetailBottomSheet): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.show(activity.supportFragmentManager, "collusion")
        shadowOf(Looper.getMainLooper()).idle()
        // isVisible holds only when the sheet is added, not hidden, and its view is attached and
        // visible.
        assertTrue(sheet.isVisible)
        return sheet.requireView()
    }

    @Test
    fun givenDetailsAreShownAtOnceWithNoFetch() {
        val root = show(CollusionDetailBottomSheet.newInstance(GetBottomSheetResponse("Account on hold", "Two accounts on one table", listOf("Same device"))))
        val texts = root.descendants().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.containsAll(listOf("Account on hold", "Two accounts on one table")))
        assertFalse(root.descendants().filterIsInstance<ProgressBar>().single().isShown)
    }

    @Test
    fun theCloseMarkTouchedClosesTheSheet() {
        val sheet = CollusionDetailBottomSheet.newInstance(GetBottomSheetResponse("Account on hold", "Two accounts on one table", listOf("Same device")))
        // The close mark is reached through the data binding bound to the sheet's root view;
        // isAdded turning false shows the sheet removed itself.
        ContainerStart.touch(DataBindingUtil.getBinding<ContactsSheetBinding>(show(sheet))!!.imageView)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aBlockTypeAloneWaitsForTheDetailsUnderTheDefaultTexts() {
        // no signed-in player: nothing is fetched, the sheet keeps loading
        val root = show(CollusionDetailBottomSheet.newInstance(blockingType = "COLLUSION"))
        val texts = root.descendants().filterIsInstance<TextView>().map { it.text.toString() }
        val context = root.context
        // With nothing fetched, the texts are expected to be the two default string resources,
        // read through the sheet's own context.
        assertTrue(texts.containsAll(listOf(context.getString(R.string.you_have_been_banned), context.getString(R.string.we_found_suspicious_subtitle))))
        // Visibility is checked directly, so the bar counts as loading even where isShown would
        // depend on its parents.
        assertEquals(View.VISIBLE, root.descendants().filterIsInstance<ProgressBar>().single().visibility)
    }

    // For a signed-in player: the sheet fetched for the block type reads the block and the reports in words.
    @Test
    fun aBlockedPlayersSheetReadsTheBlockAndTheReportsInWords() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
        signInRegisteredPlayer("blocked-player")
        try {
            // One report, filed by reporter against blocked-player with type CHEATING; the sheet
            // is expected to word it as the second line checked below.
            ConnectRoutes.reports["reporter"] = mutableListOf(JsonParser.parseString("""{"report_type":"CHEATING","player_ids":["blocked-player"]}""").asJsonObject)
            val root = show(CollusionDetailBottomSheet.newInstance(blockingType = "COLLUSION"))
            // Polls at most 50 times, each pass advancing the main looper by 200 ms and sleeping
            // 50 ms of real time for background work; it stops once the bar is hidden, and a sheet
            // still loading after all passes fails in the line checks instead.
            for (step in 1..50) {
                if (!root.descendants().filterIsInstance<ProgressBar>().single().isShown) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            // each line shown, laid out inside the window, as a player reads it
            for (line in listOf("Other players reported your play for collusion", "Cheating at the table")) {
                // Exactly one shown TextView must match; when none does, the error lists every
                // TextView's text.
                val view = root.descendants().filterIsInstance<TextView>().singleOrNull { it.text.toString() == line && it.isShown }
                    ?: throw AssertionError("no \"$line\" in ${root.descendants().filterIsInstance<TextView>().map { it.text }}")
                val at = IntArray(2).also(view::getLocationInWindow)
                // getLocationInWindow fills the view's top-left corner, so the line must have a
                // size, start at or below the top and end within the root view's height.
                assertTrue(line, view.width > 0 && view.height > 0 && at[1] >= 0 && at[1] + view.height <= view.rootView.height)
            }
        } finally {
            // Runs even when an assertion fails, so later tests start with no signed-in player and
            // RestStandIn stopped.
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    /**
     * Depth-first in child order, with the view itself first; a non-group view yields only itself.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
