/*
 * Shows a message dialog through showMessageDialog on a Robolectric activity and walks the
 * window's view tree to find its texts and button. It then clicks the button and checks that the
 * handler ran once and the dialog closed. The main looper is idled after showing and after
 * clicking, so queued work has run before each check.
 */
package app.dialogs2

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The message dialog as DialogFactory builds it: on screen at once, its button runs the caller's click, then closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogFactoryTest {

    @Test
    fun messageDialogShowsItsTextsAndItsButtonRunsTheClickThenCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var clicks = 0
        val dialog = showMessageDialog(activity, title = "Heads up", msg = "Table is full", action = "Got it", handleClick = { clicks++ })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        val views = dialog.window!!.decorView.descendants()
        val texts = views.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.containsAll(listOf("Heads up", "Table is full", "Got it")))

        // single fails if no MaterialButton, or more than one, carries the action text.
        views.filterIsInstance<MaterialButton>().single { it.text == "Got it" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
        assertFalse(dialog.isShowing)
    }

    /**
     * Depth-first list of this view and all its descendants, each parent before its children; a
     * view that is not a ViewGroup yields only itself.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
}
