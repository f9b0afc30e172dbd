/*
 * A base bottom-sheet dialog fragment that opens its sheet expanded and not draggable. Subclasses
 * can switch on an edge-to-edge mode that hides the system bars, and a non-touch-modal mode. Both
 * switches are plain fields that must be set before the dialog is built, so subclasses set them
 * from their initializers. onCreateDialog reads edge-to-edge once to apply the immersive flags and
 * install a window-focus listener, and onResume applies both modes again. The window insets are
 * rewritten so that, in edge-to-edge mode, the navigation bar does not push the sheet up.
 */
package app.dialogue

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.ktextensions.fragmentTag
import app.analytics.AnalyticsTracker

/**
 * BottomSheets fragments supposed to inherit this class.
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read by onCreateDialog, applyInsets, onResume and applyImmersiveUi, and set through
     * setEdgeToEdge. It has to be set before onCreateDialog runs for the focus listener to be
     * installed.
     */
    private var edgeToEdge: Boolean = false
    private var notTouchModal: Boolean = false
    protected lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Kept in a field so the same instance can be passed to both addOnWindowFocusChangeListener
     * and removeOnWindowFocusChangeListener.
     */
    private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        onWindowFocusChanged(hasFocus)
    }

    companion object {
        const val DEFAULT_SPACING = 8
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assigned first because setBottomSheetBehaviour and isDialogAttached use this property
        // from here on.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Installs the default show listener. A subclass that calls setBottomSheetBehaviour later
        // replaces it, because a dialog keeps only one show listener.
        setBottomSheetBehaviour(
            BottomSheetBehavior.STATE_EXPANDED,
            false
        )

        // Listening to Window's focus change even and hiding phone navigation when app window gets
        // focus back from display(force hide) navigations
        try {
            if (edgeToEdge) {
                applyImmersiveUi()
                bottomSheetDialog.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(
                    windowFocusListener
                )
            }
        } catch (e: Exception) {
            AnalyticsTracker.logError(
                fragmentTag,
                "Error adding WindowFocusChangeListener, ${e.message}",
                ErrorType.CLIENT_ERROR
            )
        }


        // Taken once, for the orientation at dialog creation, and captured by the inset listener
        // below.
        val navigationBarHeight = getNavigationBarHeight(requireContext())
        ViewCompat.setOnApplyWindowInsetsListener(bottomSheetDialog.window!!.decorView) { view, insets ->
            applyInsets(navigationBarHeight, view, insets)
        }

        return bottomSheetDialog
    }

    /**
     * Apply the insets
     */
    private fun applyInsets(
        navigationBarHeight: Int,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The right inset is dropped in landscape. The bottom inset is dropped only in
        // edge-to-edge mode and only when it equals the captured navigation bar height: with a
        // height of 126, a bottom inset of 126 becomes 0, while 300 stays 300.
        return insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0 else insets.systemWindowInsetRight,
            if (insets.systemWindowInsetBottom == navigationBarHeight && edgeToEdge) 0 else insets.systemWindowInsetBottom
        )
    }

    override fun onDestroyView() {
        // Failures while detaching the focus listener are logged and swallowed, so teardown still
        // reaches super.onDestroyView.
        try {
            view?.viewTreeObserver?.removeOnWindowFocusChangeListener(
                windowFocusListener
            )
        } catch (e: Exception) {
            AnalyticsTracker.logError(
                fragmentTag,
                "Error removing WindowFocusChangeListener, ${e.message}",
                ErrorType.CLIENT_ERROR
            )
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, together with the non-touch-modal flag, which lets
        // touches outside the sheet reach the windows behind it.
        if (edgeToEdge) applyImmersiveUi()
        if (notTouchModal) dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
    }

    protected fun getNavigationBarHeight(context: Context): Int {
        val resources: Resources = context.resources
        val orientation: Int = resources.configuration.orientation
        // Looks up the platform's own dimension resource by name. getIdentifier returns 0 when no
        // such resource exists, which yields a height of 0.
        val resourceId = resources.getIdentifier(
            if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height"
            else "navigation_bar_height_landscape",
            "dimen", "android"
        )
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * Whether BottomSheet is attached with Dialog or not.
     */
    protected fun isDialogAttached() = ::bottomSheetDialog.isInitialized

    /**
     * Handle Window's focus change event for force removal of phone navigation.
     */
    private fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) applyImmersiveUi()
    }

    protected fun setEdgeToEdge(edgeToEdge: Boolean) {
        this.edgeToEdge = edgeToEdge
    }

    /**
     * Add window flag to make dialog non modal, that allows to interact with activity window and
     * makes sheet non cancelable on outside click.
     */
    protected fun setNotTouchModal(notTouchModal: Boolean) {
        this.notTouchModal = notTouchModal
    }

    /**
     * Must only be called after onCreateDialog has assigned bottomSheetDialog, otherwise the
     * lateinit access throws. The settings take effect when the dialog is shown, not at call time.
     */
    protected fun setBottomSheetBehaviour(
        bottomSheetState: Int = BottomSheetBehavior.STATE_EXPANDED,
        draggable: Boolean = false
    ) {
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            configureBehaviour(bottomSheetState, draggable, dialogInterface)
        }
    }

    private fun configureBehaviour(
        bottomSheetState: Int,
        draggable: Boolean,
        dialogInterface: DialogInterface
    ) {
        // When the sheet container is not found, the show listener does nothing.
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behaviour = BottomSheetBehavior.from(it)
            behaviour.state = bottomSheetState
            // The sheet slides to a place taken from its height when it set off; content that grew or
            // shrank meanwhile is placed again once it rests there.
            behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(sheet: View, newState: Int) {
                    if (newState == bottomSheetState) sheet.requestLayout()
                }

                override fun onSlide(sheet: View, slideOffset: Float) = Unit
            })
            behaviour.isDraggable = draggable
            if (draggable) {
                // The peek height is half the screen height, so 2000 pixels gives 1000. Without a
                // context, half of the fallback value is used.
                behaviour.peekHeight = (context?.resources?.displayMetrics?.heightPixels ?: 700) / 2
            }
        }
    }

    private fun applyImmersiveUi() {
        // Does nothing unless edge-to-edge is on and the dialog exists, so calls from onResume or
        // the focus listener before onCreateDialog have no effect.
        if (edgeToEdge && isDialogAttached()) {
            bottomSheetDialog.window?.decorView?.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )

        }

    }

}
