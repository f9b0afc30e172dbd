/*
 * Puts Epoxy models made with their generated builders into a RecyclerView and checks what each
 * row shows and what its taps report. `show` hands the models to an anonymous EpoxyController,
 * runs the model build on the main looper, then measures and lays the list out so every row is
 * bound. Each model becomes one child, in argument order. The tests then read text, selection and
 * activation off those children and click them to check that listeners get the expected position.
 */
package com.pribenia.app

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The epoxy models written for the screens' callers bind into a RecyclerView through a controller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneratedModelsBindTest {

    /**
     * Wraps the application in AppTheme so that theme attributes in the row layouts resolve when
     * they are inflated.
     */
    private val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Children exist only after the build request has run and a measure and layout pass has taken
     * place; without `layout`, `childCount` would be 0.
     */
    private fun show(vararg models: EpoxyModel<*>): RecyclerView {
        val controller = object : EpoxyController() {
            // Adds the models in vararg order, so child i is the i-th argument.
            override fun buildModels() = models.forEach { it.addTo(this) }
        }
        return RecyclerView(themed).apply {
            layoutManager = LinearLayoutManager(themed)
            adapter = controller.adapter
            controller.requestModelBuild()
            // Runs the main-looper tasks left by `requestModelBuild`, so the adapter holds the
            // models before the list is measured.
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    /**
     * The row index is used as the adapter position, which holds only because the list is
     * unscrolled and every row fits on the 1920-pixel screen. The `!!` fails the test if that row
     * has no view with this id.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id)!!.text.toString()

    // A tile shows its name and selection and hands its tap, with its position, to the listener.
    @Test
    fun rowsShowTheirTextSelectionAndReportClicksWithTheirPosition() {
        // Collects the taps in the order they happen, as pairs of row name and reported position.
        val tapped = mutableListOf<Pair<String, Int>>()
        val list = show(
            HeaderBindingModel_().id("games").text("Games"),
            GameBindingModel_().id("ludo").name("Ludo").selected(false).onClick { model, _, _, position -> tapped += model.id().toString() to position },
            GameBindingModel_().id("carrom").name("Carrom").selected(true).onClick { _, _, _, position -> tapped += "carrom" to position },
            BeneficiaryRowModel_().id("upi-1").label("player@bank").selected(true).clickListener(View.OnClickListener { tapped += "upi" to -1 }),
        )

        assertEquals(4, list.childCount)
        assertEquals("Games", list.text(0, R.id.tv_header))
        assertEquals("Ludo", list.text(1, R.id.tv_game_name))
        assertFalse(list.getChildAt(1).isSelected)
        assertTrue(list.getChildAt(2).isSelected)
        assertEquals("player@bank", list.text(3, R.id.tv_beneficiary_label))

        // Clicking row 2 adds ("carrom", 2) and clicking row 3 adds ("upi", -1); comparing lists
        // checks both the values and the order of the taps.
        list.getChildAt(2).performClick()
        list.getChildAt(3).performClick()
        assertEquals(listOf("carrom" to 2, "upi" to -1), tapped)
    }

    // A play button marks a first-time user; the results lines show their texts, money tags as text.
    @Test
    fun buttonsAndStatusLinesShowWhatTheirSettersSet() {
        var played = 0
        val list = show(
            PlayButtonBindingModel_().id("play").text("Play").isFtue(true).onClick(View.OnClickListener { played++ }),
            ContestStatusModel_().id("status").statusText("Round 2 of 5"),
            WinnerStatusModel_().id("winner").winnerText("You win <money>INR 40</money>"),
        )

        val play = list.getChildAt(0).findViewById<TextView>(R.id.btn_play)!!
        assertEquals("Play", play.text.toString())
        // The first-time flag shows up as the button's activated state.
        assertTrue(play.isActivated)
        play.performClick()
        assertEquals(1, played)
        assertEquals("Round 2 of 5", list.text(1, R.id.tv_contest_status))
        // Passing the shown text as the message puts the actual text in the failure report.
        assertTrue(list.text(2, R.id.tv_winner_status), list.text(2, R.id.tv_winner_status).startsWith("You win"))
        assertFalse(list.text(2, R.id.tv_winner_status).contains("<money>"))
    }
    // The lobby's download row shows its progress bar only while loading, at the progress given.
    @Test
    fun theDownloadRowShowsItsProgressOnlyWhileLoading() {
        val list = show(
            DownloadingGameModel_().id("loading").titleRes(R.string.btn_try_again).loading(true).progress(40).subtitle("40% downloaded"),
            DownloadingGameModel_().id("done").titleRes(R.string.btn_try_again).loading(false).progress(null).subtitle("Ready"),
        )

        val bar = list.getChildAt(0).findViewById<android.widget.ProgressBar>(R.id.pb_downloading)!!
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(40, bar.progress)
        assertEquals("40% downloaded", list.text(0, R.id.tv_downloading_subtitle))
        // With loading false, the bar is GONE, not merely invisible.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.pb_downloading)!!.visibility)
    }
}
