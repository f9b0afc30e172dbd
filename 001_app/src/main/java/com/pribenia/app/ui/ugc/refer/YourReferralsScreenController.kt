/*
 * Renders the "your referrals" screen from a ReferAndEarnViewModel. When there are no pending or
 * completed referrals it shows only a placeholder. Otherwise it shows an optional refer card, then
 * a pending section and a completed section, each with a header and spacers. renderReferredFriends
 * turns each referral into a status row. Its steps are ordered with OrderKeyComparator, and its
 * call-to-action type picks which button flags are set. Row clicks are wired at bind time and
 * forwarded to the four constructor callbacks.
 */
package com.pribenia.app.ui.ugc.refer

import android.net.Uri
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.MyReferralsResponse
import com.pribenia.app.datalayer.model.reward.TaskState
import app.databinding.StepProgressBinding as EpoxyReferralStatusBinding
import app.epoxy.models.AddReferCardModel
import app.epoxy.models.Header14Model
import app.epoxy.models.ReferralStatusModel
import app.epoxy.models.ZeroReferPlaceholderBindingModel
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.getStringRes
import reward.staggered.TaskEntry

/**
 * The three referral callbacks receive the clicked referral, and onReferMore receives a string
 * naming where the tap came from.
 */
class YourReferralsScreenController(private val onProfileIconClicked: (MyReferralsResponse.Referral) -> Unit,
                                    private val onPlayNowClicked: (MyReferralsResponse.Referral) -> Unit,
                                    private val onRemindNowClicked: (MyReferralsResponse.Referral) -> Unit,
                                    private val onReferMore: (String) -> Unit,
) : TypedEpoxyController<ReferAndEarnViewModel>() {

    /**
     * Adds one row per referral in list order. Ids come from referredId, so a referral that
     * appears in both lists would produce a repeated id.
     */
    private fun renderReferredFriends(referrals: List<MyReferralsResponse.Referral>,
                                      showDot: Boolean) {
        // Null steps count as no steps. For example, steps with orderKeys 2 (done) and 1 (not
        // done) become [1 DISABLED, 2 COMPLETED].
        referrals.forEach { referral: MyReferralsResponse.Referral ->
            val stages = (referral.steps ?: emptyList()).sortedWith(OrderKeyComparator()).map { step: MyReferralsResponse.Referral.Step ->
                TaskEntry(
                        name = step.name,
                        state = if (step.completed) TaskState.COMPLETED else TaskState.DISABLED
                )
            }
            // A referral whose status is in endStatusSet shows its message in place of its steps.
            val isReferralActive = !MyReferralsResponse.Referral.endStatusSet.contains(referral.status)
            // If ctaInfo is null or has another type, both flags stay false.
            val showPlayNowButton = referral.ctaInfo?.type == "PLAY_GAME"
            val showRemindNowButton = referral.ctaInfo?.type == "SEND_REMINDER"
            // The play flag drives setShowDivider and the remind flag drives setExpanded. showDot
            // is passed on through setEnabled.
            ReferralStatusModel()
                    .id("referralStatus_${referral.referredId}")
                    .setSubtitle(referral.referredProfileUrl)
                    .setImageUri(referral.photoUri?.let { Uri.parse(it) })
                    .setHint(referral.referredName)
                    .setLabel(referral.message)
                    .setShowProgress(isReferralActive)
                    .setItems(stages)
                    .setActionText(referral.ctaInfo?.title)
                    .setVisible(true)
                    .setShowDivider(showPlayNowButton)
                    .setExpanded(showRemindNowButton)
                    .setBoundListener { _: ReferralStatusModel, holder: DataBindingEpoxyModel.DataBindingHolder, _: Int ->
                        val binding = holder.dataBinding as EpoxyReferralStatusBinding
                        // The listeners capture this loop's referral, so each row reports its own
                        // referral.
                        binding.setSecondaryClickListener { _: View -> onProfileIconClicked(referral) }
                        binding.setPrimaryClickListener { _: View -> onPlayNowClicked(referral) }
                        binding.setTertiaryClickListener { _: View -> onRemindNowClicked(referral) }
                    }
                    .setUnbindListener { _: ReferralStatusModel, holder: DataBindingEpoxyModel.DataBindingHolder -> holder.dataBinding.invalidateAll() }
                    .setEnabled(showDot)
                    .also { add(it) }
        }
    }

    /**
     * Models are added in a fixed order: refer card, pending section, completed section. Their
     * spacer ids must stay unique within one build.
     */
    override fun buildModels(viewModel: ReferAndEarnViewModel) {

        // The placeholder stands alone; when both lists are empty the refer card is not added
        // either.
        if (viewModel.pendingReferrals.size == 0 && viewModel.completedReferrals.size == 0) {
            ZeroReferPlaceholderBindingModel()
                    .setLabel("zero_refer_placeholder")
                    .setOnClickListener { view -> onReferMore("empty my referral screen") }
                    .also { add(it) }
        } else {
            // The refer card is added only when the LiveData currently holds a response whose data
            // has a referCard.
            viewModel.referralsResponseLiveData.value?.data?.referCard?.let { referCard: MyReferralsResponse.ReferCard ->
                AddReferCardModel().apply {
                    id("add_refer_card")
                    setName(referCard.title)
                    setNumber(referCard.subtitle)
                    setCtaTitle(referCard.button.text)
                    setOnInviteClick { view -> onReferMore("refer more card") }
                }.also { add(it) }

            }
            // The header count is passed to the string resource through String.format, so the
            // resource must contain a matching format argument.
            if (viewModel.pendingReferrals.size > 0) {
                addBlankSpace("top_space_title_pending", R.dimen.margin_normal_header)
                Header14Model()
                        .id("title_pending")
                        .text(String.format(getStringRes(R.string.pending_referrals), viewModel.pendingReferrals.size))
                        .setCount(R.color.white)
                        .also { add(it) }
                addBlankSpace("bottom_space_title_pending", R.dimen.margin_small_header)
                // Pending rows get showDot true and completed rows get false.
                renderReferredFriends(referrals = viewModel.pendingReferrals, showDot = true)
            }

            if (viewModel.completedReferrals.size > 0) {
                // The spacer comes before the completed header, separating it from whatever was
                // added above.
                addBlankSpace("bottom_space_summary_content", R.dimen.margin_normal_header)
                Header14Model()
                        .id("title_referred_friends")
                        .text(String.format(getStringRes(R.string.referred_friends), viewModel.completedReferrals.size))
                        .setCount(R.color.white)
                        .also { add(it) }
                renderReferredFriends(referrals = viewModel.completedReferrals, showDot = false)
                // The trailing spacer is added only when the completed section is shown.
                addBlankSpace("bottom_space_your_referrals", R.dimen.margin_small_header)
            }
        }


    }
}
