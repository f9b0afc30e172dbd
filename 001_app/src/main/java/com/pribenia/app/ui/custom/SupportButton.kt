/*
 * Shows a support icon with a label styled from XML attributes, and routes taps on the icon to one
 * of two support channels. Construction reads the attributes, inflates the layout and starts a
 * coroutine that sets the icon from the cached VIP flag. That coroutine then fetches remote
 * config, stores the VIP and chat flags in `UserPrefs` and sets the icon again. Taps read
 * `UserPrefs.isUserVIP` at click time, so they follow whatever the last fetch stored. The job is
 * cancelled on detach and restarted on attach only if it was cancelled.
 */
package com.pribenia.app.ui.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.databinding.SupportButtonBinding
import ui.shape.SharedStateHolder
import app.logging.Logger
import app.prefs.UserPrefs
import app.remote.FirestoreDocumentRepository
import com.pribenia.app.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: SupportButtonBinding
    private val repository: FirestoreDocumentRepository by lazy { FirestoreDocumentRepository }

    private var clickListener: OnClickListener? = null
    var source: String? = null
        set(value) {
            if (value != null) {
                field = value
            }
            invalidate()
        }

    private var loadJob: Job? = null

    init {

        // Every attribute is copied into a local before `recycle()`, because the typed array must
        // not be used after it is recycled.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SupportButton, defStyleAttr, 0)
        source = a.getString(R.styleable.SupportButton_supportSource)
        val lbl = a.getString(R.styleable.SupportButton_supportLabel)
            ?: context.getString(R.string.label_support)
        val typography =
            a.getResourceId(R.styleable.SupportButton_supportLabelTypography, R.style.MediumTextSmall)
        val colorVal = TypedValue()
        a.getValue(R.styleable.SupportButton_supportLabelColor, colorVal)
        val colorInt =
            when (colorVal.type) {
                TypedValue.TYPE_REFERENCE -> ContextCompat.getColor(context, colorVal.resourceId)
                TypedValue.TYPE_INT_COLOR_ARGB8 -> colorVal.data
                else -> ContextCompat.getColor(context, R.color.white_80)
            }
        // The value -1 marks an absent attribute. `getDimension` returns pixels, which is why the
        // size is applied with `COMPLEX_UNIT_PX`.
        val size = a.getDimension(R.styleable.SupportButton_supportLabelSize, -1f)
        val vis = a.getInt(R.styleable.SupportButton_supportLabelVisibility, View.VISIBLE)
        val lineSpacingExtra = a.getDimension(R.styleable.SupportButton_android_lineSpacingExtra, 0f)
        val lineSpacingMultiplier = a.getFloat(R.styleable.SupportButton_android_lineSpacingMultiplier, 1f)

        a.recycle()

        binding = SupportButtonBinding.inflate(LayoutInflater.from(context), this, true)
        binding.labelView.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(typography)
            } else {
                setTextAppearance(context, typography)
            }
            text = lbl
            setTextColor(colorInt)
            if (size != -1f) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
            visibility = vis
            setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        }
        startStatusLoading()
    }

    private fun startStatusLoading() {
        val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

        // Cancels the previous job when loading is restarted from `onAttachedToWindow`, so two
        // refreshes never run at once.
        loadJob?.cancel("Cancel previous running task!")

        // Show the cached state first, then refresh the VIP and chat flags and update the icon again
        loadJob = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                setIcon(UserPrefs.isUserVIP)
            }
            // Only a successful result with non-null data overwrites the stored flags. Otherwise
            // the second `setIcon` shows the cached state again.
            repository.fetchConfigData().apply {
                if (isSuccess) {
                    data?.let {
                        UserPrefs.isUserVIP = it.isVip
                        UserPrefs.isChatSupportEnabled = it.isChatSupportEnabled
                    }
                }
            }
            withContext(Dispatchers.Main) {
                setIcon(UserPrefs.isUserVIP)
            }
        }

        // The caller's listener runs first. Then VIP users get an event carrying `source`, or an
        // empty string when it is null, and other users get Freshchat support.
        binding.iconView.setOnClickListener { view ->
            clickListener?.onClick(view)

            if (UserPrefs.isUserVIP) {
                SharedStateHolder.state.postEvent(Pair(true, source ?: ""))
            } else {
                FreshchatHelper.showSupport(context)
            }
            AnalyticsTracker.logSupportButtonClicked(source, UserPrefs.isUserVIP)
        }
    }

    /**
     * Receives `UserPrefs.isUserVIP`; `true` selects the chat-and-call drawable.
     */
    private fun setIcon(isChatSupport: Boolean) {
        if (isChatSupport) {
            binding.iconView.setImageResource(R.drawable.ic_support_button_chat_call)
        } else {
            binding.iconView.setImageResource(R.drawable.ic_support_button_chat)
        }
    }

    /**
     * Stores the listener instead of attaching it to the root view, so it fires only from icon
     * taps.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.clickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A job that already finished normally is not marked cancelled, so re-attaching after a
        // completed fetch does not fetch again.
        if (loadJob?.isCancelled == true) {
            startStatusLoading()
        }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        super.onDetachedFromWindow()
    }

    companion object

    /**
     * Registered under the `CoroutineExceptionHandler` key, so exceptions thrown in the loading
     * coroutine are only logged.
     */
    private class ErrorHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e("SupportButton", "Error: ${exception.message}")
        }
    }
}
