/*
 * Shows a full-screen mini profile card for one player in a live match, built from base64 match
 * data passed in the navigation arguments. The selected player id lives in a LiveData. Carousel
 * taps, the self button and the initial argument all write to it, and its observer rebinds the
 * card once the view model reports that profiles have loaded. The match data must be decoded in
 * onCreate before onCreateView reads it, and the stats controller must exist before the observers
 * set up in onViewCreated can bind. Audio and video mute buttons act through the host playback
 * controller, and the report action opens a report screen.
 */
package com.pribenia.app.ui.game.miniprofile

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.hideSystemUi
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayer
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayerInfo
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.app.auth.firebase.MegaIdentity
import app.analytics2.ReportAnalytics
import app.analytics2.SocialEventLogger
import app.analytics.AnalyticsTracker
import app.util.injector
import app.dialogue.isActivePlayer
import app.databinding.BaseCardBinding
import app.epoxy.models.TabPlayerIconModel
import app.game.host.GameHostCFViewModel
import livedata.observe
import codec.decode
import kotlinx.coroutines.launch

class MiniProfileDialogFragment : DialogFragment() {
    companion object {

        private val CLASS_NAME by lazy {
            MiniProfileDialogFragment::class.java.canonicalName
        }
    }

    private val binding by dataBindingLazy<BaseCardBinding>(R.layout.dialog_mini_profile_fragment)
    /**
     * The single source of which player the card shows. It starts null and onCreate sets it from
     * the clicked pid argument.
     */
    private val selectedPid = MutableLiveData<String?>(null)

    private val args by navArgs<MiniProfileDialogFragmentArgs>()
    private val identity by lazy {
        MegaIdentity.getInstance().getCurrentUser()
    }
    private val viewModel: MiniProfileViewModel by activityViewModels { requireContext().injector.viewModelFactory() }
    private val playbackViewModel: GameHostCFViewModel by activityViewModels { GameHostCFViewModel.GameHostCFViewModelFactory(resources) }
    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var lMatchData: ClientPlatformData
    /**
     * Created in onViewCreated just before the observers are registered, so every
     * bindPlayerProfile call finds it set.
     */
    private lateinit var lPlayerStatsController: PlayerStatsController
    private var tournament: Tournament? = null
    private var description: String? = null
    /**
     * Remembers the last pid whose view was logged, so rebinding the same player (for example
     * after the load signal fires again) does not log a second view.
     */
    private var lastLoadedPid: String? = null
    private var selectedPlayerInfo: ClientDataPlayerInfo? = null
    /**
     * Holds every active player except the match's own player; this list drives both the carousel
     * and the report list.
     */
    private var otherPlayers: List<ClientDataPlayerInfo?>? = null
    private var isSelf = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_NonFloatingFullScreenDialog)
        // The argument is a base64 string of a serialized ClientPlatformData; malformed input
        // throws here, before any view exists.
        lMatchData = ClientPlatformData.decode(Base64.decode(args.matchData, Base64.DEFAULT))
        selectedPid.value = args.clickedPid

        // This first lookup searches all players, self included, unlike the later lookup in
        // onSelectedPidChanged.
        selectedPlayerInfo =
            lMatchData.allPlayersInfo.firstOrNull { it.player?.id == selectedPid.value }

        otherPlayers = lMatchData.allPlayersInfo
            .filter {
                // Players are compared by id. If there is no self info, the self id is null, so
                // every entry with a player is kept and entries without one are dropped; the entry
                // must also pass isActivePlayer.
                it.player?.id != lMatchData.playerSelfInfo?.player?.id && it.isActivePlayer()
            }
        tournament = args.tournament
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.run {
        hideSystemUi()

        // Sets the mute buttons to their current state before any profile is bound.
        refreshMuteControls()

        setSecondaryClick(safeClickListener(View.OnClickListener {
            onProfileClick(it)
        }))

        setDescription(lMatchData.playerSelfInfo?.player?.picURL)

        setExtraClick(safeClickListener(View.OnClickListener {
            onSelfClick(it)
        }))

        // Mute listeners are attached only for UGC contests; in any other match both clicks get a
        // null listener.
        setCancelClick(if (lMatchData.ugcInfo?.isUgcContest == true) View.OnClickListener { muteAudioClick(it) } else null)
        setConfirmClick(if (lMatchData.ugcInfo?.isUgcContest == true) View.OnClickListener { muteVideoClick(it) } else null)

        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lPlayerStatsController = PlayerStatsController()
        bindStats()
        observeViewModels()
    }

    private fun bindStats() {
        initModels()
        binding.recyclerView.setController(lPlayerStatsController)
    }

    private fun observeViewModels() = with(viewModel) {
        viewLifecycleScope?.launch {
            // Requests profiles for every player that has one, self included; completion is
            // reported through loadedSignal. If the view lifecycle scope is null, no load is
            // started.
            loadProfiles(lMatchData.allPlayersInfo.filter { it.player != null }.map { it.player!!.id })
        }

        // LiveData delivers its current value when the owner becomes active, so the initial
        // clicked pid reaches onSelectedPidChanged without any tap.
        selectedPid.observe(viewLifecycleOwnerOrNull) {
            onSelectedPidChanged(it)
        }

        loadedSignal.observe(viewLifecycleOwnerOrNull) { dataFetched ->
            onDataFetched(dataFetched)
        }

        // Any new platform data only refreshes the mute buttons; the profile itself is not
        // rebound.
        playbackViewModel.platformDataState.observe(viewLifecycleOwnerOrNull) { clientPlatformData ->
            onMatchDataChanged(clientPlatformData)
        }
    }

    private fun onSelectedPidChanged(pid: String?) {
        if (pid != null) {
            // Compares against the signed-in user's uid, not against the match's self id.
            isSelf = pid == identity?.uid
            // Searches the other players first and falls back to the self info. A pid of an
            // inactive player other than self therefore leaves selectedPlayerInfo null, although
            // onCreate's lookup would have found it.
            selectedPlayerInfo =
                otherPlayers?.firstOrNull { it?.player?.id == selectedPid.value }
                    ?: if (pid == lMatchData.playerSelfInfo?.player?.id) lMatchData.playerSelfInfo else null
            // Together with onDataFetched, this means whichever happens last, selection or load,
            // performs the bind.
            if (viewModel.loadedSignal.value == true) {
                bindPlayerProfile()
            }
        }
    }

    private fun onDataFetched(dataFetched: Boolean) {
        if (dataFetched) {
            bindPlayerProfile()
        }
    }

    private fun onMatchDataChanged(data: ClientPlatformData?) {
        if (data != null) {
            refreshMuteControls()
        }
    }

    private fun bindPlayerProfile()  {
        // Reads the profile cached by loadProfiles. A null profile binds its handle and stats as
        // null.
        val profile = viewModel.getPlayerProfile(selectedPid.value!!)
        // The profile service's entry carries no relationship, so none is described.
        description = null
        if (lastLoadedPid != selectedPid.value) {
            lastLoadedPid = selectedPid.value
            val stats = profile?.playerPublicInfo?.infoStatsList
            // Stats are taken by position: 0 is play time, 1 is win ratio and 2 is friends count.
            // With a two-entry list, getOrNull logs the friends count as null.
            SocialEventLogger.logUserMiniProfileViewed(entryPoint = args.entryPoint,
                                                       profileUserId = selectedPid.value,
                                                       profileName = profile?.playerPublicInfo?.handle,
                                                       relationship = description,
                                                       playTime = stats?.getOrNull(0)?.value,
                                                       winRatio = stats?.getOrNull(1)?.value,
                                                       profileFriendsCount = stats?.getOrNull(2)?.value,
                                                       requestStatus = null)
        }
        lPlayerStatsController.setData(profile?.playerPublicInfo?.infoStatsList)
        refreshMuteControls()
        initModels()
        updateActionButtons()
        binding.run {
            // The toolbar is shown only when the selected pid is the match's own player id.
            toolbar.setVisible(selectedPid.value == lMatchData.playerSelfInfo?.player?.id)
            setFooter(selectedPlayerInfo?.player?.name)
            setMessage(selectedPlayerInfo?.player?.picURL)
            // The entry has the handle and the stats; no bio or location.
            setHint(profile?.playerPublicInfo?.handle)
            otherPlayers?.run {
                // Model ids are "player_" plus the player id, so Epoxy diffs the carousel per
                // player and a new selection only changes which icon is marked selected.
                carousel.setModels(this.map { _it ->
                    TabPlayerIconModel()
                        .id("player_${_it?.player?.id}")
                        .setUrl(_it?.player?.picURL)
                        .setPlayerId(_it?.player?.id)
                        .setPlayerSelected(
                            _it?.player?.id == selectedPid.value
                        ).setOnPlayerClick(
                            ::onPlayerRowClickFromProfile
                        )
                })
            }

            recyclerView.setController(lPlayerStatsController)
        }
    }

    /**
     * Builds one icon per other player and marks the one matching the selected pid. It runs from
     * bindStats before profiles load, so the carousel appears at once. If otherPlayers is null, no
     * models are set.
     */
    private fun initModels() {
        otherPlayers?.map { info ->
            TabPlayerIconModel()
                .id("player_${info?.player?.id}")
                .setPlayerId(info?.player?.id)
                .setUrl(info?.player?.picURL)
                .setPlayerSelected(
                    info?.player?.id == selectedPid.value
                ).setOnPlayerClick(
                    ::onPlayerRowClickFromProfile
                )
        }?.let {
            binding.carousel.setModels(it)
        }
    }

    private fun refreshMuteControls() {
        binding.updateAudioButton()
        binding.updateVideoButton()
    }

    private fun updateActionButtons() {
        binding.run {
            // The label reads "Report" only when the selected player is not the signed-in user and
            // is active; otherwise the subtitle is null.
            setSubtitle(if (selectedPid.value != identity?.uid && selectedPlayerInfo?.isActivePlayer() == true) "Report" else null)

            // The flag is the inverse of isActivePlayer; a null selectedPlayerInfo counts as not
            // active, so the flag is true.
            setEnabled(selectedPlayerInfo?.isActivePlayer() != true)
            setPrimaryClick(safeClickListener(View.OnClickListener {
                // The pid is read when the button is clicked, not when it is bound, so the report
                // targets whoever is selected at that moment.
                reportPlayer(selectedPid.value!!)
            }))
        }
    }

    private fun BaseCardBinding.onProfileClick(view: View) {
        AnalyticsTracker.logScreenEvent("Mini Player Profile Screen", tournamentProps = tournament?.buildAnalyticsProps())
        // Logs the screen event first, then pops this dialog off the back stack.
        popBackStackSafely(R.id.miniProfileDialogFragment)
    }

    private fun onPlayerRowClickFromProfile(
        model: TabPlayerIconModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        view: View,
        position: Int
    ) {
        selectPid(model.playerId)
    }


    private fun BaseCardBinding.muteAudioClick(view: View) {
        val pid = selectedPid.value
        pid?.let {
            // A tap is ignored when the state is "DISABLED", which also covers a missing playback
            // controller.
            if (getAudioState(pid) == "DISABLED") {
                return
            }
            // The flag is true only when audio is currently "ON", so a tap on live audio mutes it
            // and a tap in any other state passes false. The button is redrawn afterward.
            playbackViewModel.services.playbackController?.muteAudio(pid, getAudioState(pid) == "ON")
            updateAudioButton()
        } ?: AnalyticsTracker.logError(
            getObjectTag(), "Missing pid, couldn't perform mute", ErrorType.CLIENT_ERROR
        )
    }

    private fun BaseCardBinding.muteVideoClick(view: View) {
        val pid = selectedPid.value
        // If no player is selected, the else branch logs a client error instead of changing
        // anything.
        pid?.let {
            if (getVideoState(pid) == "DISABLED") {
                return
            }
            playbackViewModel.services.playbackController?.muteVideo(pid, getVideoState(pid) == "ON")
            updateVideoButton()
        } ?: AnalyticsTracker.logError(
            getObjectTag(), "Missing pid, couldn't perform mute", ErrorType.CLIENT_ERROR
        )
    }

    /**
     * A null pid, a missing controller or a null state from the controller all become "DISABLED".
     */
    private fun getAudioState(pid: String?) = pid?.let { playbackViewModel.services.playbackController?.getAudioState(pid) } ?: "DISABLED"

    private fun getVideoState(pid: String?) = pid?.let { playbackViewModel.services.playbackController?.getVideoState(pid) } ?: "DISABLED"

    /**
     * "ON" shows the mute-voice style, "OFF" and "DISABLED" share the "No Audio" style, and any
     * other string the controller returns falls into the "Muted" style.
     */
    private fun BaseCardBinding.updateAudioButton() = when (getAudioState(selectedPid.value)) {
        "ON" -> {
            setIconRes(R.color.blue_button)
            setBadgeCount(R.drawable.ic_mute_voice)
            setTitle("Mute Voice")
        }
        "OFF", "DISABLED" -> {
            setIconRes(R.color.black_40)
            setBadgeCount(R.drawable.ic_muted_disabled)
            setTitle("No Audio")
        }
        else -> {
            setIconRes(R.color.error_red)
            setBadgeCount(R.drawable.ic_muted)
            setTitle("Muted")
        }
    }

    /**
     * Uses the same three-way mapping as the audio button, applied to the video state and the
     * video setters.
     */
    private fun BaseCardBinding.updateVideoButton() = when (getVideoState(selectedPid.value)) {
        "ON" -> {
            setMarginRes(R.color.blue_button)
            setTextColorValue(R.drawable.ic_video_mini_on)
            setValue("Stop Video")
        }
        "OFF", "DISABLED" -> {
            setMarginRes(R.color.black_40)
            setTextColorValue(R.drawable.ic_video_mini_disabled)
            setValue("No Video")
        }
        else -> {
            setMarginRes(R.color.error_red)
            setTextColorValue(R.drawable.ic_video_mini_off)
            setValue("Stopped")
        }
    }

    private fun onSelfClick(view: View) {
        // With no self info this selects null, which onSelectedPidChanged ignores.
        selectPid(lMatchData.playerSelfInfo?.player?.id)
    }

    private fun selectPid(pid: String?) {
        // LiveData's setValue dispatches even when the value is unchanged, so selecting the same
        // player rebinds it; lastLoadedPid keeps that from being logged again.
        selectedPid.value = pid
    }

    private fun reportPlayer(pid: String) {
        val profile = viewModel.getPlayerProfile(pid)
        // The click is logged whether or not navigation follows; navigation happens only when the
        // profile has loaded.
        ReportAnalytics.logMiniProfileReportClicked(entryPoint = args.entryPoint,
                                                    profileUserId = selectedPid.value,
                                                    relationship = description,
                                                    roomId = lMatchData.contestDetails?.roomId,
                                                    meta = args.tournament?.buildAnalyticsProps())
        if (profile != null) {
            // The profile entry names the player by handle; the picture is the table's.
            val reportedByProfile = ReportedPlayerProfile(
                playerId = pid,
                displayName = profile.playerPublicInfo.handle,
                photoUrl = selectedPlayerInfo?.player?.picURL,
                locationString = "")
            // Players without a player object are dropped. The list comes from otherPlayers and is
            // not filtered by pid, so the reported player can appear in it too.
            val reportedPlayers = otherPlayers?.mapNotNull { clientDataPII: ClientDataPlayerInfo?
                ->
                clientDataPII?.player?.let {
                    dataObject: ClientDataPlayer ->
                        ReportedPlayerProfile(playerId = dataObject.id, displayName = dataObject.name, photoUrl = dataObject.picURL, locationString = reportedByProfile.locationString)
                }
            }?.toTypedArray()
            // The original base64 match data is passed through unchanged, so the next screen can
            // decode the same match.
            val current = MiniProfileDialogDirections.actionToMiniProfile(
                reportedByProfile,
                reportedPlayers,
                "Mini Player Profile Screen",
                args.tournament,
                description,
                MultiPlayerSessionManager.getActiveMatchId(),
                args.matchData)
            navigateSafelyWithDirections(R.id.miniProfileDialogFragment, current)
        }
    }
}
