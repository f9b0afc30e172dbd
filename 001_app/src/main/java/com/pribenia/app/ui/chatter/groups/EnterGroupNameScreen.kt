/*
 * A fragment where the user names a new chat group, reviews the selected friends as removable
 * icons and starts group creation. It shares its state through the activity-scoped
 * ChatterViewModel: the text watcher writes groupName, the members LiveData drives the icon row
 * and count label, and selectedImageUrl comes back from the icon-selection screen. On a create
 * click it validates the member ids and the name, calls createPrivateRoomGroup in the view's
 * lifecycle scope, and on success navigates to the messaging screen. When no members remain, the
 * screen shows a toast and pops itself off the back stack.
 */
package com.pribenia.app.ui.chatter.groups

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.ui.loading.BaseLoadingFragment
import com.google.android.flexbox.FlexboxLayout
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.ktextensions.TAG
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.dpToPx
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.chatter.messaging.MessagingScreenArgs
import app.chatgroup.EnterGroupNameScreenArgs
import app.chatgroup.EnterGroupNameScreenDirections
import app.chatgroup.createPrivateRoomGroup
import app.databinding.ProfileImageBinding
import app.databinding.ProgressFormBinding2
import app.util.getInjector
import kotlinx.coroutines.launch
import livedata.observeSafely
import app.analytics.AnalyticsTracker
import app.analytics2.GroupAnalyticsTracker
import app.chatter.ChatterViewModel

class EnterGroupNameScreen : BaseLoadingFragment() {
    companion object {
        private val canonicalName by lazy { this::class.java.canonicalName }
    }

    private val binding by dataBindingLazy<ProgressFormBinding2>(R.layout.fragment_enter_group_name_screen)
    private val injector by lazy { getInjector(requireContext()) }
    /**
     * Scoped to the activity, so other screens in the same activity read and write these same
     * fields.
     */
    private val viewModel: ChatterViewModel by activityViewModels(factoryProducer = { injector.viewModelFactory() })
    private val args: EnterGroupNameScreenArgs by navArgs()

    /**
     * Every edit is copied into viewModel.groupName, so validation and analytics read the view
     * model rather than the text field.
     */
    private val nameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.groupName = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.groupName = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        observeSelectedPlayers()

        return binding.apply {
            refreshSelectedPlayers()
            setActive(false)
            setRequired(false)
            setMaxLength(viewModel.groupNameMaxLength)
            if (viewModel.groupName.isNotBlank())
                setHint(viewModel.groupName)
            setTextWatcher(nameWatcher)
            setSubtitleText(getStringRes(R.string.label_create_new_group))
            setPrimaryClickListener(safeClickListener { onCancelClick(it) })
            setSecondaryClickListener(View.OnClickListener { onCreateGroupClick(it) })
            setTertiaryClickListener(View.OnClickListener { onAvatarEditClick(it) })
            setSuffix(viewModel.selectedImageUrl)
            // Uses the same label format as refreshSelectedPlayers, which overwrites it once icons
            // are built.
            setValue("Friends (${viewModel.members.value?.size ?: 0})")
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The members count is the selected list size plus one, the same +1 that createGroup
        // reports.
        GroupAnalyticsTracker.trackCreateGroupDetailsViewed(
            entryPoint = args.entryPoint,
            membersCount = (viewModel.members.value?.size ?: 0) + 1,
            groupDummyId = args.groupDummyId,
        )

    }

    /**
     * Inflated with no parent, so the caller must set layout params. The index is fixed at build
     * time as both the badge and the removal key, so icons must be rebuilt after any removal or
     * later indexes would point at the wrong member.
     */
    private fun createPlayerIcon(
        context: Context,
        index: Int,
        url: String,
        playerName: String,
        lifecycleOwner: LifecycleOwner,
        onRemoveClick: (Int) -> Unit,
    ): View {
        return DataBindingUtil.inflate<ProfileImageBinding>(
            LayoutInflater.from(context),
            R.layout.epoxy_group_selected_player_icon,
            null,
            false
        ).apply {
            setImageUrl(url)
            setName(playerName)
            this.lifecycleOwner = lifecycleOwner
            setBadgeCount(index)
            setClickHandler(View.OnClickListener { onRemoveClick(index) })
        }.root
    }

    private fun observeSelectedPlayers() =
        viewModel.members.observeSafely(viewLifecycleOwnerOrNull) {
            onSelectedPlayersChanged(it)

        }

    private fun onCancelClick(view: View) {
        popBackStackSafely(R.id.enterGroupNameScreen)
    }

    private fun onCreateGroupClick(view: View) {
        // The group is created only when binding.visible is not true; a null value also passes.
        if (binding.visible != true) validateAndCreateGroup()
    }

    private fun onAvatarEditClick(view: View) {
        GroupAnalyticsTracker.trackEditGroupAvatarClicked(
            "EnterGroupNameScreen AvatarEdit", viewModel.members.value?.size,
            groupDummyId = args.groupDummyId
        )
        navigateSafelyWithDirections(R.id.enterGroupNameScreen,
            EnterGroupNameScreenDirections.toGroupIconSelection(args.groupDummyId)
        )
    }

    /**
     * The else branch yields Unit so that both branches of this expression-bodied function have
     * the same type.
     */
    private fun onSelectedPlayersChanged(players: ArrayList<PlayerConnection>?) =
        if (players.isNullOrEmpty()) {
            showToast("Select 1 or more friends")
            popBackStackSafely(R.id.enterGroupNameScreen)
        } else Unit

    private fun onSelectedPlayerRemove(index: Int) {
        // A null list compares as -1 and is skipped, and an index at or past the size is ignored.
        // With size 3, index 3 does nothing.
        if ((viewModel.members.value?.size ?: -1) > index) {
            // removeAt changes the list in place without setting a new value, so LiveData
            // observers are not notified. That is why the icons are refreshed and the empty check
            // is repeated here.
            viewModel.members.value?.removeAt(index)
            refreshSelectedPlayers()
        }
        if (viewModel.members.value.isNullOrEmpty()) {
            showToast("Select more friends")
            popBackStackSafely(R.id.enterGroupNameScreen)
        }
    }


    // Player icons are laid out once the container's width is known
    private fun refreshSelectedPlayers() {
        binding.setValue("Friends (${viewModel.members.value?.size ?: 0})")
        binding.chipContainer?.let {
            it.removeAllViews()
            // The listener removes itself on its first call, so the icons are built once per
            // refresh rather than on every layout pass.
            it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val width = it.width
                        val itemDimension = 60.dpToPx(requireContext())
                        val itemGap = 34.dpToPx(requireContext())
                        // This counts how many icons fit in a row, each followed by a gap. For
                        // example, with a width of 400, an item of 60 and a gap of 34:
                        // (400+34)/(60+34) = 4 items, and the margin is (400-240)/3 = 53. The
                        // itemCount > 1 check guards the division by itemCount - 1.
                        val itemCount = (width + itemGap) / (itemDimension + itemGap)
                        val margin =
                            if (itemCount > 1) (width - ((itemCount * itemDimension))) / (itemCount - 1)
                            else 0

                        viewModel.members.value?.forEachIndexed { i, entry ->
                            val player = createPlayerIcon(
                                requireContext(),
                                i,
                                entry.player.photoUrl,
                                entry.player.playerName,
                                viewLifecycleOwner,
                                ::onSelectedPlayerRemove
                            ).apply {
                                layoutParams =
                                    FlexboxLayout.LayoutParams(itemDimension, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .apply {
                                            // The expression is zero exactly when i+1 is a
                                            // multiple of itemCount, so the last icon in each row
                                            // gets no end margin. With 4 per row, i=3 gives 8 rem
                                            // 4 = 0 and gets no margin, while i=0 gives 5 rem 4 =
                                            // 1 and gets the margin.
                                            if ((i + itemCount + 1).rem(itemCount) != 0)
                                                marginEnd = margin
                                        }
                            }
                            it.addView(player)
                        }
                    }
                })
        }
    }

    private fun validateAndCreateGroup() {
        // Members with null or blank ids are dropped, and the !! follows that filter.
        val players = viewModel.members.value
            ?.filter { !it.player.playerId.isNullOrBlank() }
            ?.map { it.player.playerId!! }
        // With no usable ids, the screen simply closes without showing an error.
        if (players.isNullOrEmpty()) {
            popBackStackSafely(R.id.enterGroupNameScreen)
            return
        }

        // A blank or whitespace-only name only sets the error text, and no request is made.
        if (viewModel.groupName.isBlank())
            binding.errorText?.text = "Blank group name not allowed"
        else createGroup(players)
    }

    private fun createGroup(playerIds: List<String>) {
        // isLimitReached is true only when the id count equals maxMemberLimit exactly.
        // isAvatarChanged is true unless selectedImageIndex holds 0, so a null index counts as
        // changed.
        GroupAnalyticsTracker.trackCreateGroupClicked(
            entryPoint = "EnterGroupNameScreen Create Button",
            membersCount = playerIds.size.plus(1),
            isLimitReached = if (viewModel.maxMemberLimit == playerIds.size) true else false,
            groupName = viewModel.groupName,
            avatarId = viewModel.selectedImageUrl,
            isAvatarChanged = viewModel.selectedImageIndex.value?.equals(0) != true,
            false,
            groupDummyId = args.groupDummyId
        )

        // If the view lifecycle scope is null, nothing is launched and no group is created. The
        // coroutine is tied to the view, so it stops with it.
        viewLifecycleScope?.launch {
            // The flag is set before the request and cleared only in the error callback, because a
            // successful create navigates away.
            binding.setRequired(true)
            createPrivateRoomGroup(
                playerIds,
                args.groupDummyId,
                { streamGroupId, megaGroupId ->
                    navigateSafelyToDestination(R.id.enterGroupNameScreen,
                        R.id.messagingScreen,
                        MessagingScreenArgs(
                            entryPoint = this.TAG,
                            getStreamGroupId = streamGroupId,
                            megaGroupId = megaGroupId
                        ).toBundle(),
                        navOptions {
                            // Non-inclusive, so Back from messaging lands on groupsScreen, and
                            // this screen and any screens above groupsScreen are removed.
                            popUpTo(R.id.groupsScreen) {
                                inclusive = false
                            }
                        })
                },
                { error ->
                    showToast("Something went wrong")
                    // The error is logged in its string form under the createGroup API label,
                    // alongside the generic toast.
                    AnalyticsTracker.trackError("createGroup API", "Error : $error", ErrorType.API_ERROR)
                    binding.setRequired(false)
                })
        }
    }
}
