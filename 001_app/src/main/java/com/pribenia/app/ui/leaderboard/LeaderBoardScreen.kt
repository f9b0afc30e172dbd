/*
 * Shows one game's leaderboard in an Epoxy list and keeps a footer row for the signed-in player.
 * The view model is built from the navigation arguments and publishes the leaderboard. On success,
 * the entries go to LeaderBoardController, and bindCurrentPlayer finds the current user's entry,
 * binds it to the footer and stores its index in selectedRank. Whether the footer shows is held in
 * footerVisible and recomputed from the list's layout manager each time the player's entry is
 * found or the controller reports a visibility state. Clicking any player, the footer included,
 * opens the same dialog.
 */
package com.pribenia.app.ui.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.lottie.LottieAnimationView
import com.pribenia.app.R
import com.pribenia.app.analytics.Tracker
import com.pribenia.app.analytics.logEvent
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.common.views.hideLoading
import com.pribenia.app.common.views.showLoading
import com.pribenia.app.databinding.FragmentLeaderBoardScreenBinding
import com.pribenia.app.datalayer.livedata.observeData
import com.pribenia.app.datalayer.model.LeaderboardEntry
import com.pribenia.app.datalayer.model.PublicProfile
import app.util.getInjector as appComponent
import com.pribenia.app.extensions.observerOwner
import com.pribenia.app.extensions.setupFragment
import com.pribenia.app.ui.showDialog

class LeaderBoardScreen : Fragment() {

    companion object {
        val TAG: String by lazy { LeaderBoardScreen::class.java.canonicalName }
    }

    private lateinit var binding: FragmentLeaderBoardScreenBinding
    private val args: LeaderBoardScreenArgs by navArgs()
    /**
     * Index of the current user in the latest leaderboard list, or -1 until bindCurrentPlayer
     * finds them; it is never reset when a later list lacks them.
     */
    private var selectedRank = -1

    /**
     * The factory reads navArgs, so the view model is only created once the fragment's arguments
     * exist, on first access in onCreateView.
     */
    private val leaderBoardViewModel: LeaderBoardViewModel by viewModels {
        val context = requireContext()
        appComponent(context).let {
            LeaderBoardViewModel.Factory(
                it.dataRepository(),
                args.gameId,
                args.leaderboardId
            )
        }
    }

    /**
     * Adapter position of the player's row, one further along when the list has a header:
     * selectedRank 5 gives 7 with a header and 6 without.
     */
    private val targetPosition: Int
        get() = selectedRank + (if (leaderBoardViewModel.hasHeader) 2 else 1)

    /**
     * Starts false so the footer stays hidden until a position has been computed.
     */
    private val footerVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupFragment(this)
        Tracker.start(context!!)
        // The binding is assigned here and used later by bindCurrentPlayer, so data must not
        // arrive before onCreateView.
        binding = FragmentLeaderBoardScreenBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData observation to the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = getString(R.string.label_game_leaderboard, leaderBoardViewModel.gameName)
        binding.bgColor = R.color.error_text_color
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<ImageButton>(R.id.nav_icon_leaderboard)?.setOnClickListener {
            Navigation.findNavController(it).h()
        }
        this.view?.findViewById<LottieAnimationView>(R.id.animation_view)
            ?.let { showLoading(it) }

        // The same id is used by the controller and for finding the player's own entry.
        val currentUserId = MegaIdentity.getInstance().currentUser()?.id!!
        val controller = LeaderBoardController(
            currentUserId,
            leaderBoardViewModel,
            ::onPlayerProfileClick,
            ::onVisibilityStateChangedListener
        )
        this.view?.findViewById<EpoxyRecyclerView>(R.id.leaderboard_list)?.apply {
            setController(controller)
            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.a(this)
        }

        controller.addModelBuildListener {
            this.view?.findViewById<RecyclerView>(R.id.leaderboard_list)?.h(0)
        }

        // Get data from the view model
        observeData(leaderBoardViewModel.leaderboard, observerOwner(this), Observer {
            // Only success and error are handled; any other state leaves the loading animation
            // running, and an error keeps whatever the controller last showed.
            when {
                it.isSuccess() -> {
                    controller.setData(it.data!!.leaderboard)
                    bindCurrentPlayer(it.data!!.leaderboard, currentUserId)
                    this.view?.findViewById<LottieAnimationView>(R.id.animation_view)
                        ?.let { hideLoading(it) }
                }
                it.isError() -> this.view?.findViewById<LottieAnimationView>(R.id.animation_view)
                    ?.let { hideLoading(it) }
            }
        })

        observeData(footerVisible, observerOwner(this), Observer {
            this.view?.findViewById<View>(R.id.footer)?.visibility =
                if (it) View.VISIBLE else View.GONE
        })

        // The nested blocks only name the arguments; the event is logged once per view creation.
        args.screenName.also { screenName ->
            args.gameId.also { gameId ->
                args.source.also { source ->
                    logEvent(screenName, gameId, args.leaderboardId, source, null, "Dynamic")
                }
            }
        }
    }

    /**
     * Passed to the controller as its visibility callback. Other states recompute only once the
     * list has a layout manager, because updateFooterVisibility casts it to LinearLayoutManager.
     */
    fun onVisibilityStateChangedListener(visibility: Int) {
        // State 4 hides the footer
        if (visibility == 4) {
            footerVisible.a(false)
        } else if (view?.findViewById<RecyclerView>(R.id.leaderboard_list)?.layoutManager != null) {
            updateFooterVisibility()
        }
    }

    fun updateFooterVisibility() {
        val layoutManager = (requireView().findViewById<EpoxyRecyclerView>(R.id.leaderboard_list)
            .layoutManager as LinearLayoutManager)
        // With a header, ranks 0 to 3 never show the footer. For example, with a header and
        // selectedRank 10, targetPosition is 12, and the footer shows only while H() returns less
        // than 12.
        footerVisible.a(layoutManager.H() < targetPosition &&
                (!leaderBoardViewModel.hasHeader || selectedRank > 3))
    }

    /**
     * Every entry is checked, so if the id matches more than once, the last match sets the
     * bindings. selectedRank comes from indexOf, which gives the first entry equal to that match.
     * With no match, the bindings and selectedRank keep their previous values.
     */
    fun bindCurrentPlayer(leaderboard: List<LeaderboardEntry>, currentUserId: String) {
        leaderboard.forEach {
            if (it.player.id == currentUserId) {
                binding.entry = it
                binding.name = it.player.firstName + " " + it.player.lastName
                binding.winnings = "<money>${it.currency}</money>${it.winnings}"
                // The footer's click goes through the same handler as the list rows, with the
                // matched entry's player.
                binding.clickListener = View.OnClickListener { _ ->
                    onPlayerProfileClick(player = it.player)
                }
                selectedRank = leaderboard.indexOf(it)
                updateFooterVisibility()
            }
        }
    }

    /**
     * The dialog's title and message are fixed strings and do not depend on which player was
     * clicked.
     */
    fun onPlayerProfileClick(player: PublicProfile) {
        val context = this.context!!
        showDialog(
            context,
            context.resources.getString(R.string.dialog_stop_stalking_title),
            context.resources.getString(R.string.dialog_stop_stalking_message)
        )
    }
}
