/*
 * Shows the template's suggested group icons in a wrapping grid and records the user's pick in the
 * activity-scoped ChatterViewModel. onCreateView binds the title and the two buttons.
 * onViewCreated then logs a screen-view event and adds one bound icon view per image URL. Tapping
 * an icon only stores its position. Submit logs the choice and pops this destination, while cancel
 * pops without logging.
 */
package com.pribenia.app.ui.chatter.groups

import app.analytics2.GroupAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.GroupIconBinding
import app.databinding.ScrollFlexBinding
import com.google.android.flexbox.FlexboxLayout
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dpToPx
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import app.util.Injector
import app.util.ViewModelFactory
import app.chatgroup.GroupIconSelectionFragmentArgs
import app.chatter.ChatterViewModel

/**
 * Lets the user pick one of the suggested icons for a new group.
 */
class GroupIconSelectionFragment : Fragment() {

    private val binding: ScrollFlexBinding by dataBindingLazy(R.layout.fragment_group_icon_selection)
    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the activity, so the index stored here can still be read by other fragments of the
     * activity after this one is popped.
     */
    private val viewModel: ChatterViewModel by activityViewModels { injector.viewModelFactory() }
    /**
     * Supplies groupDummyId, which this fragment uses only as an analytics field.
     */
    private val navArgs: GroupIconSelectionFragmentArgs by navArgs()
    /**
     * Inflates a detached view with no parent, so the caller can set flexbox layout params before
     * adding it. The click handler captures this icon's index.
     */
    private fun inflateIconView(index: Int, url: String?): View {
        return DataBindingUtil.inflate<GroupIconBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.group_icon,
            null,
            false
        ).apply {
            label = url
            lifecycleOwner = viewLifecycleOwnerOrNull
            count = index
            item = viewModel
            clickListener = View.OnClickListener { onIconClicked(index, it) }
        }.root
    }

    private fun onIconClicked(index: Int, view: View) {
        // Stores only the position; submit later reads viewModel.selectedImageUrl rather than a
        // URL passed in here.
        viewModel.selectedImageIndex.value = index
    }

    private fun onCancelClicked(view: View) {
        popBackStackSafely(R.id.groupIconSelection)
    }

    private fun onSubmitClicked(view: View) {
        // Member count and icon count are null when the view model has no members or no template;
        // the source field is always the fixed string "SUGGESTED".
        GroupAnalyticsTracker.trackAvatarSubmitted(
            "AvatarSelectedScreen Submit",
            viewModel.members.value?.size,
            viewModel.getTemplate()?.imageUrls?.size,
            viewModel.selectedImageUrl,
            "SUGGESTED",
            navArgs.groupDummyId
        )
        popBackStackSafely(R.id.groupIconSelection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwnerOrNull
        binding.label = formatString(R.string.create_new_group)
        // The second button cancels and the first submits.
        binding.secondClickListener = safeClickListener { onCancelClicked(it) }
        binding.firstClickListener = safeClickListener { onSubmitClicked(it) }
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, not once per fragment instance.
        GroupAnalyticsTracker.trackEditAvatarScreenViewed(
            "EnterGroupNameScreen AvatarEdit",
            viewModel.members.value?.size,
            viewModel.getTemplate()?.imageUrls?.size,
            navArgs.groupDummyId
        )
        val container: ViewGroup = binding.chipLayout
        // Clearing first means a second run rebuilds the grid instead of appending duplicate
        // icons.
        container.removeAllViews()
        viewModel.getTemplate()?.imageUrls?.forEachIndexed { i, url ->
            inflateIconView(i, url).apply {
                // Each icon is 64dp wide. Indices 0, 4 and 8 start a new line, so index 5 shares a
                // row with index 4 while index 8 wraps.
                layoutParams =
                    FlexboxLayout.LayoutParams(64.dpToPx(container.context), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // four icons per row
                        if (i % 4 == 0) {
                            isWrapBefore = true
                        }
                    }
                container.addView(this)
            }
        } ?: kotlin.run {
            Toast.makeText(container.context, "Error loading group icons", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
