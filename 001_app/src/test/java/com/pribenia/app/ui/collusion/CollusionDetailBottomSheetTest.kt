package com.pribenia.app.ui.collusion

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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

/** The fraud-block sheet as MainActivity opens it: with the server's details, or by block type alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollusionDetailBottomSheetTest {

    private fun show(sheet: CollusionDetailBottomSheet): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.show(activity.supportFragmentManager, "collusion")
        shadowOf(Looper.getMainLooper()).idle()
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
    fun aBlockTypeAloneWaitsForTheDetailsUnderTheDefaultTexts() {
        // no signed-in player: nothing is fetched, the sheet keeps loading
        val root = show(CollusionDetailBottomSheet.newInstance(blockingType = "COLLUSION"))
        val texts = root.descendants().filterIsInstance<TextView>().map { it.text.toString() }
        val context = root.context
        assertTrue(texts.containsAll(listOf(context.getString(R.string.you_have_been_banned), context.getString(R.string.we_found_suspicious_subtitle))))
        assertEquals(View.VISIBLE, root.descendants().filterIsInstance<ProgressBar>().single().visibility)
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
