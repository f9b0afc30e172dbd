/*
 * Builds an alert dialog whose title and message come from its arguments bundle. OK opens this
 * app's details page in the system settings, and Cancel only dismisses. Create it through
 * newInstance, because onCreateDialog reads both texts with requireArguments and throws when the
 * fragment has no arguments.
 */
package com.pribenia.app.permission

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Tells the player why a permission that was refused is needed, and offers the app's system
 * settings, where it can still be granted.
 */
class PermissionRationaleDialog : DialogFragment() {

    /**
     * The texts are read again each time the dialog is built, so a recreated dialog shows them
     * from the fragment's kept arguments.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(KEY_TITLE))
            .setMessage(requireArguments().getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_MESSAGE = "key_message"

        // Both keys must be the ones onCreateDialog reads. A null title or message is not possible
        // here, because both parameters are non-null.
        fun newInstance(title: String, message: String) = PermissionRationaleDialog().apply {
            arguments = bundleOf(KEY_TITLE to title, KEY_MESSAGE to message)
        }
    }
}
