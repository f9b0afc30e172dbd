/*
 * Shows one game's detail screen. The fragment builds a view model keyed by the navigation
 * argument gameId, observes the game, saved rooms, contest entries and the profile's tag rooms,
 * and folds each result into one shared GameControllerModel. After each change it hands that
 * model, with the tag-to-rooms map, to an Epoxy GameScreenController. That controller renders the
 * room list and calls back into the fragment to show room info or open a room screen. The layout
 * is inflated in onCreateView, and listeners and observers are wired only later in
 * onActivityCreated, so their lookups can use requireView().
 */
package com.pribenia.app.ui.game

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.pribenia.app.R
import com.pribenia.app.ViewIds
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.base.view.hide
import com.pribenia.app.base.view.show
import com.pribenia.app.databinding.FragmentGameScreenBinding
import com.pribenia.app.datalayer.livedata.observeWith
import com.pribenia.app.datalayer.livedata.startObserving
import com.pribenia.app.datalayer.model.ContestEntry
import com.pribenia.app.datalayer.model.PlayerRoomJoinState
import com.pribenia.app.datalayer.model.Room
import com.pribenia.app.di.InjectorUtils
import com.pribenia.app.logging.Logger
import com.pribenia.app.ui.main.PrivateProfileViewModel
import com.pribenia.app.util.FragmentHelper
import com.pribenia.app.util.LifecycleScopes
import com.pribenia.app.util.NavigationHelper
import com.pribenia.app.util.RoomInfoFactory
import f.q.b0

class GameScreen : Fragment() {

    private lateinit var mNavController: NavController
    private lateinit var binding: FragmentGameScreenBinding
    /**
     * Scoped to this fragment; its factory reads args.gameId, so the navigation arguments must be
     * available when the model is first accessed.
     */
    private val gameViewModel: GameScreenViewModel by viewModels(
            ownerProducer = { this },
            factoryProducer = {
                val context = requireContext()
                InjectorUtils.getInjector(context).provideGameScreenViewModelFactory(args.gameId)
            }
    )

    private val args: GameScreenArgs by navArgs()
    private val profileViewModel: PrivateProfileViewModel by activityViewModels()
    /**
     * Single mutable model shared by every observer below; each one changes its own part and then
     * passes the whole object back to the controller.
     */
    private val roomData: GameControllerModel = GameControllerModel()
    /**
     * Read once from the view model in onCreateView and never reassigned, so every setData call
     * passes that same map.
     */
    private var tagRooms: Map<String, List<String>> = mapOf()

    /**
     * Stateless singleton reused as the toolbar nav icon listener; it resolves the NavController
     * from the clicked view and calls h() on it.
     */
    object NavBackClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            Navigation.findNavController(view).h()
        }
    }

    class TipsClickableSpan : ClickableSpan() {
        override fun onClick(v: View) {

        }
    }

    companion object {
        private val TAG by lazy { GameScreen::class.java.canonicalName }
    }

    /**
     * Both spans run from the first index of the literal phrase to the end of the label, so the
     * phrase must close the string for the link to cover exactly it; SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge outside the spans.
     */
    private fun createTipsLink(): SpannableString {
        val string = SpannableString(getString(R.string.label_tips_n_tricks))
        val clickableSpan = TipsClickableSpan()
        string.setSpan(clickableSpan, string.indexOf("See tips & Tricks"),
                string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(TextAppearanceSpan(context, R.style.AppTheme_LinkText),
                string.indexOf("See tips & Tricks"),
                string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept for roomBtnClickListener, which hands it to RoomInfoFactory.
        mNavController = NavHostFragment.findNavController(this)
        FragmentHelper.injectOnCreate(this)
        tagRooms = gameViewModel.tagRooms
        updateAnimation()
        // set binding
        binding = DataBindingUtil.inflate<FragmentGameScreenBinding>(inflater, R.layout.fragment_game_screen, container, false).apply {
            viewModel = gameViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // context!! throws if the fragment is detached; the same font goes to both collapsed and
        // expanded titles, so the title keeps its face while the toolbar collapses.
        val typeFace = ResourcesCompat.getFont(context!!, R.font.gothamrounded_medium)
        binding.collapsing.collapsedTitleTypeface = typeFace
        binding.collapsing.expandedTitleTypeface = typeFace
        binding.collapsing.setContentScrimResource(R.color.black)


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageButton>(ViewIds.nav_icon).setOnClickListener(NavBackClickListener)
        // Does nothing until the view model holds a preview URL.
        requireView().findViewById<ImageView>(ViewIds.btn_play).setOnClickListener {
            gameViewModel.previewUrl.value?.let {
                openUrl(it)
            }
        }
        // Callbacks are passed as function references, so list clicks run this fragment's methods;
        // the first setData renders the still empty model before any observer fires.
        val controller = GameScreenController(::roomBtnClickListener, ::visitRoomScreen,
                createTipsLink())
        requireView().findViewById<EpoxyRecyclerView>(ViewIds.game_room_list).setController(controller)
        controller.setData(roomData, tagRooms)
        // Load rooms of the profile's tags
        profileViewModel.profile.observeWith(LifecycleScopes.viewOwner(this), Observer { resource ->
            if (resource.isSuccess()) {
                // Only successful profile loads trigger tag room loading; a null tag list leaves
                // taggedRooms unset.
                val tags = resource.data?.tagIds
                loadTagRooms(tags, controller)
            }
        })
        gameViewModel.game.observeWith(LifecycleScopes.viewOwner(this), Observer {
            if (!it.isLoading()) {
                updateAnimation()
                gameViewModel.game.startObserving(LifecycleScopes.viewOwner(this@GameScreen))
            }
            if (it.isSuccess()) {
                // A null game means this is the first successful load, so the view is logged to
                // analytics once per fragment instance rather than on every refresh.
                if (roomData.game == null) {
                    Analytics.logGameView(gameId = it.data?.id, gameName = it.data?.name)
                }
                roomData.game = it.data
                controller.setData(roomData, tagRooms)
            }
        })
        gameViewModel.contestEntries.observeWith(LifecycleScopes.viewOwner(this),
                ActiveRoomsObserver(controller))
        gameViewModel.savedRooms.observeWith(LifecycleScopes.viewOwner(this), Observer {
            if (!it.isLoading()) {
                updateAnimation()
            }
            if (it.isSuccess()) {
                // A null payload becomes an empty list, so the saved section is cleared instead of
                // keeping old rooms.
                val savedRooms = it.data?.toMutableList() ?: arrayListOf()
                roomData.savedRooms = savedRooms
                controller.setData(roomData, tagRooms)
            }
        })

    }

    private fun removeRoomFromLists(roomEntry: ContestEntry) {
        // Matches by roster.roomId, so every entry for the same room is dropped from both lists; a
        // list that is still null is skipped.
        roomData.activeRooms?.removeAll {
            isThisRoomEntry(roomEntry, it)
        }
        roomData.upcomingRooms?.removeAll {
            isThisRoomEntry(roomEntry, it)
        }
    }

    private fun isThisRoomEntry(roomEntry: ContestEntry, it: ContestEntry): Boolean {
        if (it.roster.roomId == roomEntry.roster.roomId) {
            return true
        }
        return false
    }

    private fun loadTagRooms(tagIds: List<String>?, controller: GameScreenController) {
        // One observer per tag; each success replaces taggedRooms with the mapping of that tag's
        // result alone, so the tag that loads last decides what is shown.
        tagIds?.forEach({ tagId ->
            gameViewModel.roomsForTag(tagId)
                    .observeWith(LifecycleScopes.viewOwner(this), Observer {
                        if (it.isSuccess()) {
                            if (it.data != null) {
                                roomData.taggedRooms = gameViewModel
                                        .mapTaggedRooms(it.data!!)
                            }
                            controller.setData(roomData, tagRooms)

                        }
                    })
        })
    }

    /**
     * Routes contest entries into the active and upcoming lists by watching each entry's live
     * room.
     */
    private inner class ActiveRoomsObserver: Observer<b0<List<ContestEntry>>> {
        private val controller: GameScreenController
        @Suppress("UNUSED")
        constructor(controller: GameScreenController) {
            this.controller = controller
        }
        override fun onChanged(contestEntries: b0<List<ContestEntry>>) {
            Logger.log(TAG, "active rooms loaded")
            updateAnimation()
            // Lists are created here so the non-null assertions in the nested observer hold.
            if (roomData.activeRooms == null) {
                roomData.activeRooms = arrayListOf()
            }
            if (roomData.upcomingRooms == null) {
                roomData.upcomingRooms = arrayListOf()
            }

            // Only entries whose liveRoom is non-null and whose d() is exactly false get an
            // observer; a null liveRoom makes the comparison false and is skipped.
            contestEntries.a()?.forEach { entry ->
                if (entry.liveRoom?.d() == false) {
                    entry.liveRoom?.observeWith(LifecycleScopes.viewOwner(this@GameScreen), Observer {
                        if (it.isSuccess()) {
                            val room = it.data
                            if (room != null) {
                                // Removing first keeps one entry per room. For example, an entry
                                // for room r1 sitting in upcomingRooms whose room turns
                                // play-or-closed is taken out of upcoming and appended to
                                // activeRooms, and a repeated update re-adds it only once.
                                removeRoomFromLists(entry)
                                if (room.isPlayOrClosed()) {
                                    roomData.activeRooms!!.add(entry)
                                } else {
                                    roomData.upcomingRooms!!.add(entry)
                                }
                                controller.setData(roomData, tagRooms)
                            }
                        } else if (it.isError()) {
                            // Errors show a long toast with the resource message and leave both
                            // lists unchanged.
                            Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
                        }
                    })
                }
            }
        }

    }

    private fun updateAnimation() {
        val animationView = view?.findViewById<LottieAnimationView>(ViewIds.animation_view)
        // The loading animation stays visible until the game value is set; when called before the
        // view exists, view is null and nothing happens.
        if (gameViewModel.game.value != null) {
            animationView?.hide()
        } else {
            animationView?.show()
        }
    }


    private fun visitRoomScreen(roomId: String, isJoined: Boolean) : Unit {
        // Maps the controller's flag onto the navigation enum: true gives JOINED, false gives
        // NOT_JOINED.
        val joinState = when(isJoined) {
            true -> PlayerRoomJoinState.JOINED
            else -> PlayerRoomJoinState.NOT_JOINED
        }
        NavigationHelper.navigate(this, R.id.game_screen,
                GameScreenDirections.actionToRoomScreen(roomId, joinState)
        )

    }
    /**
     * Navigate to the `room detail screen`.
     */
    private fun roomBtnClickListener(room: Room, isJoined: Boolean): Unit {
        // Passes this screen's destination id, the source label GAME_SCREEN, the nav controller
        // captured in onCreateView and this fragment's child fragment manager.
        RoomInfoFactory.showRoomInfo(room, R.id.game_screen,
                "GAME_SCREEN", null, mNavController, childFragmentManager, isJoined)
    }

    /**
     * Open the live preview URL in `fullscreen` mode.
     * @param url The URL for live preview.
     */
    private fun openUrl(url: String) : Unit {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity confirms that some app can handle the view intent before starting it,
        // which avoids the ActivityNotFoundException startActivity throws when none can; a missing
        // context also falls through to the toast.
        intent.putExtra("force_fullscreen", true)
        val packageManager = context?.packageManager
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {

            Toast.makeText(activity, getString(R.string.preview_not_available), Toast.LENGTH_SHORT)
                    .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
