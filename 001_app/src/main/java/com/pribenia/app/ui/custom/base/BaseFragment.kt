/*
 * Gives fragments a shared loading dialog and a back-press hook. showLoadingDialog inflates the
 * loading layout and keeps the dialog from createDialog in one private field, which
 * dismissLoadingDialog and onDestroy dismiss.
 */
package com.pribenia.app.ui.custom.base

import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.pribenia.app.R
import app.dialogs2.createDialog

/**
 * Tracks a single loading dialog; each show first dismisses the one shown before.
 */
abstract class BaseFragment : Fragment() {
    protected fun dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    /**
     * Returns null when the fragment has no context, and the field is cleared too, so a later
     * dismiss does nothing.
     */
    protected fun showLoadingDialog(): Dialog? {
        dismissLoadingDialog()
        val context = this.context
        if (context != null) {
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false)
            loadingDialog = createDialog(context, dialogView, false)
        } else {
            loadingDialog = null
        }
        return loadingDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    private var loadingDialog: Dialog? = null

    /**
     * Defaults to false; subclasses may override it.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
