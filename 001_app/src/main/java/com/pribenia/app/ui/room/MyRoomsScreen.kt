/*
 * Shows the signed-in player's rooms as an Epoxy list and routes taps on them. The fragment builds
 * a MyRoomsScreenController with three callbacks: the button opens the game, the card logs an
 * analytics event and opens the room screen, and a result request loads that room's result through
 * GameResultRepository. Rooms come from the fragment-scoped MyRoomsViewModel's LiveData, which
 * RoomResultsObserver watches once the activity exists.
 */
package com.pribenia.app.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.async.anim.showLoader
import com.pribenia.app.auth.IdentityProvider
import com.pribenia.app.auth.firebase.FirebaseIdentity
import com.pribenia.app.datalayer.GameResultRepository
import com.pribenia.app.datalayer.model.Room
import com.pribenia.app.ktextensions.navigateToGame
import com.pribenia.app.ktextensions.setupScreen

import kotlinx.android.synthetic.main.fragment_my_rooms_screen.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyRoomsScreen : Fragment() {

    /**
     * Read only in openRoom, to check whether the current player has joined the tapped room.
     */
    private val identity: IdentityProvider = FirebaseIdentity.getInstance()
    private lateinit var mNavController: NavController

    private lateinit var viewModel: MyRoomsViewModel
    private lateinit var mAnalytics: Analytics
    private val roomResultsRepository: GameResultRepository by lazy {
        GameResultRepository
    }
    /**
     * Made when the fragment is constructed, so the callbacks exist before any view does; the
     * third callback fires when the controller meets a declared room whose result is not in its
     * map.
     */
    private val controller = MyRoomsScreenController(
        { room -> navigateToRoomDetails(room) }, { room, pos -> openRoom(room, pos) }, fun(roomId: String) = loadRoomResults(roomId)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupScreen()
        mNavController = findNavController()
        mAnalytics = Analytics.getInstance(context!!)
        return inflater.inflate(R.layout.fragment_my_rooms_screen, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment instance, so its rooms and results are kept
        // across view re-creation.
        viewModel = ViewModelProviders.of(this)
            .get(MyRoomsViewModel::class.java)

        showLoader(room_animation_view)

        recycler_view.setController(controller)
        // The first build has no rooms but the view model's current results; later room lists
        // reach the controller through RoomResultsObserver, which is given this fragment.
        controller.setData(emptyList(), viewModel.results)
        viewModel.rooms.observe(viewLifecycleOwner, RoomResultsObserver(this))


    }

    private fun loadRoomResults(roomId: String) {
        // Runs the load on the IO dispatcher; nothing here waits for it or reads its result.
        GlobalScope.launch(Dispatchers.IO) {
            roomResultsRepository.loadRoomResult(roomId)
        }
    }

    private fun openRoom(room: Room, position: Int) {
        val bundle = Bundle().apply {
            putInt("room_position", position)
            putInt("current_slots_filled", room.totalPlayersCount.toInt())
            // getPlayer() must return a player here, or the non-null assertion throws.
            putBoolean("has_registered", room.hasPlayerJoined(identity.getPlayer()!!.uid))
        }
        // The bundle only feeds the analytics event; position is whatever the controller's card
        // callback passes.
        mAnalytics.logEvent("RoomSelected", bundle)

        // Only the room id is handed to the room screen.
        mNavController.navigate(MyRoomsScreenDirections.openRoomScreen(room.id))
    }

    private fun navigateToRoomDetails(room: Room) {
        room.navigateToGame(mNavController, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
