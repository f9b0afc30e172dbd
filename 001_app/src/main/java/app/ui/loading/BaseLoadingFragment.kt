package app.ui.loading

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.pribenia.app.R
import com.pribenia.app.ktextensions.hideKeyboard
import app.dialogs2.createDialog
import app.util.KeyboardVisibilityListener

/**
 * The flag is fixed at construction. Only it decides whether the keyboard listener is attached in
 * onViewCreated and removed in onDestroyView.
 */
abstract class BaseLoadingFragment(private val addResizeGlobalLayoutListener: Boolean = false) : Fragment(), BackPressHandler {

    /** Back pressed on this screen; true when the screen consumed it. */
    open fun onBackPressed(): Boolean = false

    override fun handleBackPress(): Boolean = onBackPressed()

    private var resizeListener: KeyboardVisibilityListener? = null
    open val resizeCallback: ((Boolean) -> Unit)? = null

    private var loadingDialog: Dialog? = null

    open fun shouldAddResizeListener(): Boolean {
        return false
    }

    /**
     * Returns null, and clears any earlier reference, when the fragment is not attached to a
     * context. Callers must handle null.
     */
    protected fun showLoadingDialog(): Dialog? {
        val context = context
        if (context == null) {
            loadingDialog = null
            return null
        }

        val root = LayoutInflater.from(context).inflate(
            R.layout.dialog_loading,
            null,
            false,
        )

        // Each call replaces the stored reference, so dismissLoadingDialog only reaches the most
        // recently created dialog.
        loadingDialog = createDialog(context, root, false)

        return loadingDialog
    }

    protected fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (addResizeGlobalLayoutListener) {
            resizeListener = KeyboardVisibilityListener(
                requireActivity().window.decorView,
                requireView(),
                resizeCallback,
            )
            // The listener hangs on the activity's decor view, not this fragment's view, so it is
            // removed explicitly in onDestroyView.
            requireActivity().window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(resizeListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        if (addResizeGlobalLayoutListener) {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(resizeListener)
            resizeListener = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
        if (addResizeGlobalLayoutListener) {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
                resizeListener,
            )
            resizeListener = null
        }
    }
}
