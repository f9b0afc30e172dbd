/*
 * Shows StepsBottomSheet with its arguments in a bundle and lays out its view by hand at phone
 * size. It then checks that the title, a step number and a step's text are drawn, and that the
 * list holds one row per step. It also checks that tapping the action button posts true under the
 * cta_clicked result key and dismisses the sheet. The descendants helper flattens the view tree
 * for the text search.
 */
package com.pribenia.app.ui.ugc

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The social FTUE's steps sheet lists the steps in order and hands a CTA tap back to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepsBottomSheetTest {

    @Test
    fun stepsAreNumberedAndTheCtaIsReportedBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        // The listener is on the activity's fragment manager, where the sheet posts its result.
        // Each delivered boolean is appended, so the final check also proves the result arrived
        // exactly once.
        activity.supportFragmentManager.setFragmentResultListener("cta_clicked", activity) { _, bundle -> results += bundle.getBoolean("cta_clicked") }
        val sheet = StepsBottomSheet().apply {
            arguments = bundleOf(
                "entryPoint" to "SocialFtueScreen", "type" to "HOW_TO_PLAY", "title" to "Play with friends",
                "showDivider" to true, "ctaText" to "Create a table", "showCta" to true,
                "steps" to arrayOf("Create a table", "Invite friends", "Play"),
            )
        }
        sheet.show(activity.supportFragmentManager, "steps")
        shadowOf(Looper.getMainLooper()).idle()
        val root = sheet.requireView()
        // Measuring 1080 wide and at most 1920 high, then laying out at the measured height, gives
        // the list a size to create its rows in before the texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = root.descendants().filterIsInstance<TextView>().map { it.text.toString() }
        // Step numbers are separate texts, so "1" is the first step's number; on failure the
        // message lists every text found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Play with friends", "1", "Create a table")))

        // The sheet's root is bound with ContactPickerBinding, so its recycler view and action
        // button are read from that binding.
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.ContactPickerBinding>(root)!!
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), results)
        // Either the sheet is already gone or its removal is under way; both count as dismissed.
        assertTrue(!sheet.isAdded || sheet.isRemoving)
    }

    /**
     * Walks the tree depth first with the view itself first; a view that is not a group returns
     * only itself.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
