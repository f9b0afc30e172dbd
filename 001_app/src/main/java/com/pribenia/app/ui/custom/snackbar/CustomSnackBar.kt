/*
 * Builds a Material bottom bar whose content is a CustomSnackBarView showing a status icon and a
 * message. make finds a root container from the given view and inflates the layout into it without
 * attaching. It then fills the text, picks the icon by status and wraps the view in a
 * CustomSnackBar with slide animation and the given duration. The init block clears the bar's own
 * background and padding so only the inflated layout is visible.
 */
package com.pribenia.app.ui.custom.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.pribenia.app.BuildConfig
import com.pribenia.app.R
import com.pribenia.app.ktextensions.findRootContainer
import com.pribenia.app.ktextensions.getStringRes
import app.databinding.CustomSnackBarBinding

/**
 * The content view is passed twice, once as the displayed view and once as the ContentViewCallback
 * that animates it in.
 */
class CustomSnackBar(parent: ViewGroup, content: CustomSnackBarView) : BaseTransientBottomBar<CustomSnackBar>(parent, content, content) {
    companion object {
        fun make(
            view: View,
            status: Status,
            message: String?,
            duration: Int
        ): CustomSnackBar? {
            // In release builds a null return is possible, so callers must handle a null bar.
            val parent = view.findRootContainer() ?: run {
                // Outside release builds a missing parent is a programming error
                if (BuildConfig.BUILD_TYPE != "release") {
                    throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                }
                return null
            }

            // The parent is passed only to resolve layout params; attachToParent is false so the
            // bar can add the view itself.
            val binding: CustomSnackBarBinding = CustomSnackBarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val tvText = binding.snackBar.findViewById<TextView>(R.id.tv_message)!!
            // Null, empty and whitespace-only messages all fall back to the generic error string.
            tvText.text = if (message.isNullOrBlank()) R.string.error_generic_try_later.getStringRes() else message

            // The when covers every Status value with no else, so adding a status will not compile
            // until it has an icon.
            val icon = when (status) {
                Status.ERROR -> R.drawable.ic_info_warning_hollow_red
                Status.SUCCESS -> R.drawable.ic_success_border
            }

            binding.snackBar.findViewById<ImageView>(R.id.iv_start)!!.setImageResource(icon)
            return CustomSnackBar(parent, binding.snackBar).apply {
                setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                setDuration(duration)
            }
        }
    }

    init {
        this.view.apply {
            // With no background or padding of its own, the bar shows only the inflated layout's
            // look and size.
            this.setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent))
            setPadding(0, 0, 0, 0)
        }
    }

    enum class Status {
        SUCCESS, ERROR
    }
}
