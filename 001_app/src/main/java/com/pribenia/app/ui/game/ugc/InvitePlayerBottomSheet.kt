package com.pribenia.app.ui.game.ugc

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.analytics4.AnalyticsEvents
import app.analytics.*
import app.databinding.DialogButtonsBinding5 as DialogButtonsBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.invite2.InviteShareHelper
import app.remote.GameRepository
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkRequest
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.copyToClipboard
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import codec.MatchDataCodec
import kotlinx.coroutines.launch

/**
 * Bottom sheet that shows a match's invite code and lets the user copy it, share a referral link,
 * open connections, defer inviting or start the session; lListener is lateinit, so setListener
 * must run before any click, cancel or onMatchData callback fires.
 */
class InvitePlayerBottomSheet() : GameBottomSheet(), MatchDataListener {

    private lateinit var lMatchData: ClientPlatformData
    private var tournament: Tournament? = null
    private val binding by dataBindingLazy<DialogButtonsBinding>(R.layout.bottom_sheet_invite_player)
    private lateinit var lListener: BottomSheetClickHandler
    /**
     * Set in onCreateView from the decoded match data; copy and link generation read it, so they
     * only work after the view is created.
     */
    private lateinit var lInviteCode: String
    /**
     * Filled on the first successful link request; while it stays blank, each share tap issues a
     * new request.
     */
    private var referralLink: String = ""

    companion object Factory {
        val TAG by lazy { InvitePlayerBottomSheet::class.java.simpleName }
        /**
         * The argument keys written here must match the ones onCreateView reads; match data
         * travels as bytes from MatchDataCodec and tournament as a Serializable.
         */
        fun newInstance(matchData: ClientPlatformData, tournament: Tournament?, entryPoint: String?, entrySection: String?): InvitePlayerBottomSheet {
            val fragment = InvitePlayerBottomSheet()
            val args = Bundle()
            args.putByteArray("key_match_data", MatchDataCodec.encode(matchData))
            args.putSerializable("key_tournament", tournament)
            args.putString("entryPoint", entryPoint)
            args.putString("entrySection", entrySection)
            fragment.arguments = args
            return fragment
        }
    }

    // Switches the sheet texts between the invite prompt and the cancel confirmation
    private fun setCancelMode(isCancel: Boolean) {
        // The cancel analytics event is logged only when entering cancel mode, not when leaving
        // it.
        if (isCancel) AnalyticsEvents.logCancelInvite("Invite player BS", tournament?.buildAnalyticsProps())
        binding.setSpacerVisible(isCancel)
        binding.thirdLabel.text = formatString(
            if (isCancel) R.string.cancel_confirm_title else R.string.invite_player_title
        )
        binding.secondLabel.text = formatString(
            if (isCancel) R.string.cancel_confirm_subtitle else R.string.invite_player_subtitle
        )
    }

    private fun copyInviteCode(v: View) {
        requireContext().copyToClipboard(lInviteCode)
        requireContext().showShortToast("Copied Invite Code!")
        AnalyticsEvents.logCopyInviteCode("Invite player BS", buttonText = "INVITE_CODE", arguments?.getString("entrySection"))
    }

    private fun onConnectionsClick(v: View) {
        AnalyticsEvents.logConnectionsClicked("Invite player BS", arguments?.getString("entrySection"), tournament?.buildAnalyticsProps())
        // The listener hears CONNECTIONS before the sheet is dismissed.
        lListener.onActionButtonClicked("CONNECTIONS")
        dismiss()
    }

    private fun onInviteLaterClick(v: View) {
        dismiss()
        // After dismissing, the listener is told to show its sheet again.
        lListener.setSheetVisible(true)
        AnalyticsEvents.logInviteLaterClicked("Invite player BS", arguments?.getString("entrySection"), tournament = tournament?.buildAnalyticsProps())
    }

    private fun onStartSessionClick(v: View) {
        AnalyticsEvents.logStartSessionClicked("Invite player BS", tournament?.buildAnalyticsProps())
        MultiPlayerSessionManager.exitGame(true)
    }

    private fun onBackClick(v: View) {
        AnalyticsEvents.logBackClicked("Invite player BS", tournament?.buildAnalyticsProps())
        setCancelMode(false)
    }

    fun bindActions() {
        // The divider is shown only when WhatsApp is installed, which matches the branch
        // generateInviteLink takes after a successful request.
        binding.setLabel(lInviteCode)
        binding.setDividerVisible(InviteShareHelper.isWhatsAppInstalled(requireContext()))
        binding.setFooterClickListener { v -> copyInviteCode(v) }
        // The close listener starts link generation rather than closing the sheet.
        binding.setCloseClickListener { v -> onGenerateLinkClick(v) }
        binding.setQuaternaryClickListener { v -> onConnectionsClick(v) }
        binding.setPrimaryClickListener { v -> onInviteLaterClick(v) }
        binding.setSecondaryClickListener { v -> onStartSessionClick(v) }
        binding.setTertiaryClickListener { v -> onBackClick(v) }
    }

    // Closes the sheet as soon as the match reports joined players
    override fun onMatchData(matchData: ClientPlatformData) {
        // The safe-call chain yields null if any level is missing, and null fails the comparison
        // with true, so the sheet stays open.
        if (matchData.dialogueData?.ugcInfo?.playersList?.isNotEmpty() == true) {
            dismiss()
            lListener.setSheetVisible(true)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or outside tap reports INVITE_PLAYERS to the listener.
        lListener.onActionButtonClicked("INVITE_PLAYERS")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without match-data bytes no view is built and the lateinit fields stay unset.
        var data = requireArguments().getByteArray("key_match_data") ?: return null
        lMatchData = MatchDataCodec.decode(ClientPlatformData, data)
        tournament = requireArguments().getSerializable("key_tournament") as Tournament?

        lInviteCode = lMatchData.ugcInfo?.ugcInviteCode!!
        // Must run after lInviteCode is assigned, because bindActions puts the code on the label.
        bindActions()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inserts the sheet content as the first child of the bottom_sheet container, full width
        // and wrapping height; nothing is added if the container is not found.
        view?.findViewById<ViewGroup>(R.id.bottom_sheet).also { bsView ->
            bsView?.addView(binding.root, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        AnalyticsEvents.logInvitePlayerViewed(requireArguments().getString("entryPoint"), arguments?.getString("entrySection"), tournament?.buildAnalyticsProps())
        return view
    }

    // Shares the cached link if present; otherwise requests one and falls back to the bare invite code on failure
    private fun generateInviteLink() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            if (referralLink.isNotBlank()) {
                InviteShareHelper.shareAppLink(requireContext(), referralLink)
                return@launch
            }
            // context? skips the toast when detached, but the requireContext calls below throw in
            // that state.
            context?.showLongToast("Generating Invite Link! Wait")
            val res = GameRepository.getReferralLink(GameReferralLinkRequest(lInviteCode))
            if (res.isSuccess()) {
                (res.data!!).let { link ->
                    referralLink = link.link
                    // With WhatsApp installed, the response flags decide whether the APK and media
                    // are shared too; otherwise only the link goes to the generic share.
                    if (InviteShareHelper.isWhatsAppInstalled(requireContext())) {
                        InviteShareHelper.shareToWhatsApp(requireContext(), referralLink, shareApk = link.apkShareEnabled, shareMedia = link.mediaShareEnabled)
                    } else {
                        InviteShareHelper.shareAppLink(requireContext(), referralLink)
                    }
                }
            }
            else {
                // On failure the bare invite code is shared and nothing is cached, so the next tap
                // requests a link again.
                InviteShareHelper.shareAppLink(requireContext(), lInviteCode)
            }
        }
    }

    private fun onGenerateLinkClick(v: View) {
        generateInviteLink()
    }

    fun setListener(handler: BottomSheetClickHandler) {
        this.lListener = handler
    }
}
