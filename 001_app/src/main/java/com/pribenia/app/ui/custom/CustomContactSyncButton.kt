/*
 * Shows contact-sync progress and result messages from a shared ContactSyncViewModel in a
 * data-bound layout. Once the view is attached, it finds the view model and a lifecycle owner from
 * its context. It then registers three observers. A true syncDone value starts a background sync,
 * progress values fill the bar and status text, and a message replaces them with footer text. The
 * public setters write straight into the binding's layout variables.
 */
package com.pribenia.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.contactsync.ContactSyncViewModel
import app.databinding.DepositDialogBinding
import livedata.observe
import logging.Logger
import app.util.Injector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomContactSyncButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the layout variables (title, subtitle, footer, count, progress, click handler, enabled
     * flag) that every setter below writes to.
     */
    private val binding: DepositDialogBinding
    /**
     * Reassigned on each sync launch; because it runs in the owner's lifecycleScope, it is
     * cancelled when that owner is destroyed.
     */
    private var syncJob: Job? = null
    var source: String = ""

    init {
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_contact_sync_button,
            this,
            true
        )
        // Runs once the view is first attached, so an activity context binds the observers to the
        // view tree's owner (a fragment's view, when the button sits in one) instead of the activity.
        doOnAttach { observeViewModel(context) }
    }

    /**
     * Picks the view model and owner by context type, then registers observers; doOnAttach makes
     * this run once per view instance.
     */
    private fun observeViewModel(context: Context) {
        Logger.debug(TAG, "ContextType: ${context.javaClass}, ${this.hashCode()}")

        // The factory is only used if the activity's view model store has no ContactSyncViewModel
        // yet; later lookups reuse the stored instance.
        val factory = Injector.getInjector(context).contactSyncViewModelFactory()

        val viewModel : ContactSyncViewModel
        val viewLifecycleOwner: LifecycleOwner?
        when (val host: Any = context) {
            is AppCompatActivity -> {
                // Activity-scoped, so every button in the same activity shares one view model and
                // its LiveData.
                viewModel = activityViewModel(host.viewModels(factoryProducer = { factory }))
                // Uses the activity itself as the owner when the view tree has no owner set.
                viewLifecycleOwner = findViewTreeLifecycleOwner() ?: context as LifecycleOwner
            }

            is Fragment -> {
                // activityViewModels resolves to the same activity-scoped instance as the activity
                // branch.
                val viewModelLazy = host.activityViewModels<ContactSyncViewModel>(
                    factoryProducer = { factory }
                )
                viewLifecycleOwner = (host as Fragment).getViewLifecycleOwnerOrNull()
                viewModel = fragmentViewModel(viewModelLazy)
            }

            is BottomSheetDialogFragment -> {
                val viewModelLazy = host.activityViewModels<ContactSyncViewModel>(
                    factoryProducer = { factory }
                )
                viewLifecycleOwner = (host as Fragment).getViewLifecycleOwnerOrNull()
                viewModel = bottomSheetViewModel(viewModelLazy)
            }

            is ContextThemeWrapper -> {
                // AppCompatActivity is itself a ContextThemeWrapper, so it must be matched first;
                // other wrappers are peeled one layer per recursive call.
                observeViewModel(host.baseContext)
                return
            }

            else -> {
                // Any other context leaves the button without observers, so it never shows sync
                // state.
                Logger.error(TAG, "ContextType-ElseBranch: ${context.javaClass.simpleName}")
                return
            }
        }

        // syncDone carries whether the contacts permission was granted; only true starts a sync,
        // while false or null does nothing.
        viewModel.syncDone.observe(viewLifecycleOwner) { hasContactsPermission ->
            Logger.debug(TAG, "ContactsPermission: $hasContactsPermission, ViewModelHashCode: ${viewModel.hashCode()}")
            if (hasContactsPermission == true) {
                // Runs on Dispatchers.IO because the repositories read through the content
                // resolver; the safe calls skip the launch when there is no owner.
                syncJob = viewLifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
                    // Uses the context passed into this call, which after the wrapper recursion is
                    // the unwrapped base context.
                    val contactsRepository = ContactsRepository(context, context.contentResolver)
                    val callLogRepository = CallLogRepository(context)
                    viewModel.syncContacts(contactsRepository, callLogRepository, true)
                }
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            Logger.debug(TAG, "Progress: $it")
            // progress is a fraction; null or NaN clears the footer, status and bar, and 0.42
            // shows 42 with "Syncing contacts".
            if (null == it || it.isNaN()) {
                setFooterText(null)
                setStatusText(null)
                setProgressValue(null)
            } else {
                // toInt truncates, so 0.999 becomes 99, not 100.
                setProgressValue((it * 100).toInt())
                setStatusText("Syncing contacts")
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            Logger.debug(TAG, "SuccessMessage: $it")
            // A null or blank message clears only the footer and leaves the progress display
            // unchanged.
            if (null == it || it.isBlank()) {
                setFooterText(null)
            } else {
                setStatusText(null)
                setProgressValue(null)
                setFooterText(it)
            }
        }
    }

    /**
     * Reading Lazy.value creates or fetches the view model at this point; the other two helpers
     * work the same way.
     */
    private fun activityViewModel(viewModel: Lazy<ContactSyncViewModel>): ContactSyncViewModel {
        return viewModel.value
    }

    private fun fragmentViewModel(viewModel: Lazy<ContactSyncViewModel>): ContactSyncViewModel {
        return viewModel.value
    }

    private fun bottomSheetViewModel(viewModel: Lazy<ContactSyncViewModel>): ContactSyncViewModel {
        return viewModel.value
    }

    /**
     * A null argument is treated as false.
     */
    fun setOutline(outline: Boolean?) {
        binding.setEnabledFlag(outline ?: false)
    }

    fun setOnSyncClickListener(clickListener: OnClickListener?) {
        binding.setClickHandler(clickListener)
    }

    fun setProgressValue(value: Int?) {
        binding.setCount(value)
    }

    fun setButtonText(text: String?) {
        binding.setTitle(text)
    }

    private fun setStatusText(text: String?) {
        binding.setSubtitle(text)
    }

    private fun setFooterText(text: String?) {
        binding.setFooter(text)
    }

    fun setHorizontalBias(bias: Float) {
        binding.setProgress(bias)
    }

    /**
     * Only true changes the colours; false leaves whatever colours are current.
     */
    fun setDarkTheme(dark: Boolean) {
        if (dark) {
            with(binding) {
                progressBar.setBackgroundColorRes(R.color.colorDisabledButton)
                subtitleView.setTextColor(ContextCompat.getColor(context, R.color.black_60))
            }
        }
    }

    companion object {
        private const val TAG = "CustomContactSyncButton"
    }
}
