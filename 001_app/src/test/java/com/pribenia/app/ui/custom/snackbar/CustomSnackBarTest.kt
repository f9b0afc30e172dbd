/*
 * Builds a plain activity whose content is a CoordinatorLayout holding one child view, then makes
 * a CustomSnackBar from that child and checks its message, its parent once shown and its state
 * after dismiss. A second test makes a bar from a view that was never added to any layout.
 */
package com.pribenia.app.ui.custom.snackbar

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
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

/** The bar attaches to the screen's root container, falls back to the generic text, and leaves again on dismiss. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomSnackBarTest {

    @Test
    fun barShowsInTheRootContainerAndGoesOnDismiss() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = CoordinatorLayout(activity)
        val anchor = View(activity)
        root.addView(anchor)
        activity.setContentView(root)

        // The message is a single space, and the assertion expects the generic error text in its
        // place; the !! is needed because make returns a nullable bar.
        val bar = CustomSnackBar.make(anchor, CustomSnackBar.Status.ERROR, " ", BaseTransientBottomBar.LENGTH_INDEFINITE)!!
        assertEquals(activity.getString(R.string.error_generic_try_later), bar.view.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        bar.show()
        // Robolectric's main looper holds the queued show until it is idled, so isShown and the
        // parent are only checked after this.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bar.isShown)
        assertEquals(root, bar.view.parent)

        bar.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // isShownOrQueued being false means the dismiss both hid the bar and took it out of the
        // queue.
        assertFalse(bar.isShownOrQueued)
    }

    // In the release build that users run, a view with no container to attach to gets no bar.
    @Test
    fun viewWithoutAContainerGetsNoBar() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The view has a context but no parent, so make has no container to search and returns
        // null.
        assertNull(CustomSnackBar.make(View(activity), CustomSnackBar.Status.SUCCESS, "Saved", BaseTransientBottomBar.LENGTH_SHORT))
    }
}
