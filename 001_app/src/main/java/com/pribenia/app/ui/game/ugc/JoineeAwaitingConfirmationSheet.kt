/*
 * Bottom sheet shown to a player who joined someone else's UGC match and is waiting for the host
 * to confirm. onCreateView decodes the match data stored as bytes in the arguments, sets up the
 * player list controller, renders, and inserts its layout into the parent sheet's container. Later
 * updates arrive through onMatchData, which replaces the stored data and renders again. refreshUi
 * reads lMatchData and lController, so it can run only after onCreateView has set both.
 */
package com.pribenia.app.ui.game.ugc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics4.AnalyticsEvents
import app.analytics.logBottomSheetEvent
import app.clock.ClockSync
import codec.MatchDataCodec
import app.databinding.DetailPanelBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import app.logging.Logger
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getUgcPlayer
import com.pribenia.games.support.multiplay.pb.v1.hasJoined
import kotlin.properties.Delegates

/**
 * Sheet displayed to a player who has joined an UGC match hosted by someone else and is awaiting
 * the confirmation of the host before the game begins.
 */
class JoineeAwaitingConfirmationSheet : GameBottomSheet(), MatchDataListener {

  private val binding by dataBindingLazy<DetailPanelBinding>(R.layout.bottom_sheet_joinee_awaiting_confirmation)
  private lateinit var lMatchData: ClientPlatformData
  private var startTimestamp: Long by Delegates.notNull()
  /**
   * Resolved lazily on first read, which needs the activity-scoped viewModel, so it is only usable
   * once the fragment is attached.
   */
  private val tournament: Tournament? by lazy { viewModel.tournamentProvider.invoke() }
  private val viewModel: GameHostCFViewModel by activityViewModels {
    GameHostCFViewModel.GameHostCFViewModelFactory(resources)
  }
  private var joinEventLogged = false
  private lateinit var lController: PlayerListController

  private fun onCancelClick(view: View) {
    Logger.i(TAG, "cancelClickListener")
    MultiPlayerSessionManager.exitGame(true)
  }

  /**
   * Each label comes from the first table entry; a missing dialogue, table or entry leaves that
   * binding null rather than failing.
   */
  fun refreshUi() {
    binding.actionLabel =
      lMatchData.dialogueData?.title
    binding.title =
    lMatchData.dialogueData?.ugcInfo?.tableInfoList?.getOrNull(0)?.title
    binding.subtitle =
    lMatchData.dialogueData?.ugcInfo?.tableInfoList?.getOrNull(0)?.subTitle
    binding.setClickHandler {
      onCancelClick(it)
    }

    // A null players list is passed through to setData unchanged.
    lController.setData(
      lMatchData.dialogueData?.ugcInfo?.playersList?.map {
        it.getUgcPlayer()
      },
      false
    )

    // Shows the alert text when alertInfo is present, otherwise clears any earlier message so a
    // resolved alert disappears.
    lMatchData.dialogueData?.alertInfo?.let {
      showMessage(
        it.text
      )
    } ?: clearMessage()
  }

  override fun onMatchData(matchData: ClientPlatformData) {
    this.lMatchData = matchData
    refreshUi()

    // The flag keeps the analytics event to at most once per sheet instance, however many updates
    // arrive.
    if (joinEventLogged.not()) {
      val playerState = matchData.dialogueData?.ugcInfo?.playersList
        ?.firstOrNull { it.playerId == MegaIdentity.getInstance().getCurrentUser()?.uid }
        ?.uIState
        ?.hasJoined()

      // Null when there is no signed-in user or no matching player entry, so logging waits for a
      // later update that shows the user as joined.
      if (playerState != true) {
        return
      }

      joinEventLogged = true
      AnalyticsEvents.logBottomSheetEvent(
        "Joinee awaiting confirmation BS",
        arguments?.getString(ARG_ENTRY_SECTION),
        null,
        tournament?.buildAnalyticsProps()
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Without encoded match data there is nothing to render, so no view is returned.
    val byteArray = arguments?.getByteArray(ARG_MATCH_DATA) ?: return null
    lMatchData = MatchDataCodec.decode(ClientPlatformData, byteArray)
    startTimestamp = ClockSync.correctedTimeMillis

    lController = PlayerListController()
    binding.recyclerView.apply {
      setController(lController)
      setItemSpacingDp(16)
    }

    refreshUi()

    val superView = super.onCreateView(inflater, container, savedInstanceState)

    superView?.findViewById<ViewGroup>(R.id.bottom_sheet)?.apply {
      // Index 0 puts this content above any children the base sheet already placed in the
      // container.
      addView(binding.root, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    return superView
  }

  companion object {
    private val TAG by lazy { JoineeAwaitingConfirmationSheet::class.java.simpleName }

    private const val ARG_MATCH_DATA = "key_match_data"
    private const val ARG_ENTRY_SECTION = "key_entry_section"

    fun newInstance(
      matchData: ClientPlatformData,
      section: String?
    ): JoineeAwaitingConfirmationSheet {
      return JoineeAwaitingConfirmationSheet().apply {
        arguments = Bundle().apply {
          // The match data is stored as encoded bytes so it can travel in the arguments Bundle and
          // is decoded again in onCreateView.
          putByteArray(ARG_MATCH_DATA, MatchDataCodec.encode(matchData))
          putSerializable(ARG_ENTRY_SECTION, section)
        }
      }
    }
  }
}
