/*
 * Fragment that shows the paged results leaderboard for one room. onCreateView runs first: it
 * reads the roomId argument, creates analytics, injects dependencies and gets a
 * RoomResultViewModel built by a factory from the repository and roomId. It then inflates the
 * layout. onActivityCreated relies on those lateinit fields and on the inflated views. It tracks
 * the display event, sets up the header, attaches a RoomResultController for the signed-in profile
 * and feeds it each paged list the view model emits.
 */
package com.pribenia.app.ui.leaderboard.result

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.auth.firebase.FirebaseAuthHolder
import app.util.Injector
import com.pribenia.app.ktextensions.injectDependencies
import com.pribenia.app.log.AppLogger
import kotlinx.android.synthetic.main.fragment_leader_board_screen.*

class RoomResultScreen : Fragment() {
    private lateinit var resultviewModel : RoomResultViewModel
    private lateinit var mAnalytics: Analytics


    companion object {
        private val TAG by lazy { RoomResultScreen::class.java.simpleName }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.log(TAG, "onActivityCreated()")
        // mAnalytics must already be set by onCreateView, or this access throws.
        mAnalytics.track("LeaderboardDisplayed", Bundle().apply { putString("type", "Static") })

        // Setup the header
        nav_title.text = "Leaderboard"
        nav_icon.setOnClickListener {
            (it.context as? Activity)?.onBackPressed()
        }

        //Setup user id
        val profileId = FirebaseAuthHolder.instance().currentUser()?.profileId()!!
        val controller = RoomResultController(profileId)
        leaderboard_list.adapter = controller.adapter
        //observe
        resultviewModel.results().observe(viewLifecycleOwner, Observer(controller::submitList))
        // A refresh happens only when a list is already cached, for example when the view is
        // recreated. On the first load the value is null and nothing is refreshed.
        resultviewModel.results().value?.let { resultviewModel.dataSource().refresh() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //fetch arguments
        val roomId = arguments!!.getString("roomId")!!
        AppLogger.log(TAG, "RoomID : $roomId")

        //Setup Analytics
        mAnalytics = Analytics.factory.create(context = context!!)

        injectDependencies()
        //get dependencies
        val resultRepository = Injector.getInjector(context!!).repository()

        // The provider is scoped to this fragment, so the factory's roomId is used only when the
        // view model is first created.
        resultviewModel = ViewModelProviders
            .of(this, RoomResultViewModel.Factory(resultRepository, roomId))
            .get(RoomResultViewModel::class.java)
        return inflater.inflate(R.layout.fragment_leader_board_screen, container, false)
    }
}
