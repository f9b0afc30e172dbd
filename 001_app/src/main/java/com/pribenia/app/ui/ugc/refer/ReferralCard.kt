/*
 * Builds one Epoxy referral card and adds it to the controller. Its inputs are optional reward and
 * program info, a referral summary and a top-referrer leaderboard. A missing response leaves the
 * matching fields null, and the loading flags switch the loaders on. On bind, the click listeners
 * are wired and, when leaderboard entries exist, a carousel is set up and auto-scrolled in a
 * coroutine. On unbind that coroutine is cancelled through a job holder shared by both callbacks.
 */
package com.pribenia.app.ui.ugc.refer

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.epoxy.EpoxyController
import com.pribenia.app.datalayer.model.ugc.MyReferralsSummaryResponse
import com.pribenia.app.datalayer.model.ugc.ReferralRewardAndProgramInfoResponse
import com.pribenia.app.ktextensions.autoScroll
import app.databinding.ReferralCardBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.epoxy.models.ReferralCardModel
import app.lobby.ReferralLeaderboard

fun EpoxyController.buildReferralCard(
    id: String,
    referralRewardAndProgramInfoResponse: ReferralRewardAndProgramInfoResponse?,
    isSummaryLoading: Boolean,
    myReferralsSummaryResponse: MyReferralsSummaryResponse?,
    areTopReferrersLoading: Boolean,
    topReferrerResponse: ReferralLeaderboard?,
    lifecycleCoroutineScope: LifecycleCoroutineScope?,
    cardBg: Int,
    buttonBg: Int,
    marginHorizontal: Int? = null,
    ctaClickListener: () -> Unit,
    onCardClick: () -> Unit,
    onTopReferrerClick: (ReferralLeaderboard.ReferrerEntry, Int, String) -> Unit,
    onReferralsCountClick: (ReferralLeaderboard.ReferrerEntry, Int, Int) -> Unit,
) {
    // This is a mutable holder captured by both the onBind and onUnbind lambdas, so the job
    // launched on bind can be cancelled on unbind. Each bind that launches a scroll overwrites it.
    val scrollJob: Ref.ObjectRef<Job?> = Ref.ObjectRef()

    ReferralCardModel()
        .also { cardModel ->
            val model = referralRewardAndProgramInfoResponse?.referralRewardCard
            // summary1 fills the first label/value/red-flag trio and summary2 fills the second.
            val monthlyReferralsSummary = myReferralsSummaryResponse?.summary1
            val totalWinningsSummary = myReferralsSummaryResponse?.summary2

            cardModel.run {
                title(id)
                setTitle(model?.title)
                setDescription(model?.subtitle)
                setIconUrl(model?.iconImageUrl)

                setInfo1(monthlyReferralsSummary?.shortLabel)
                setValue1(monthlyReferralsSummary?.value)
                setShowInRedValue1(monthlyReferralsSummary?.showValueInRed)

                setInfo2(totalWinningsSummary?.shortLabel)
                setValue2(totalWinningsSummary?.value)
                setShowInRedValue2(totalWinningsSummary?.showValueInRed)
                setCtaTitle(model?.buttonText)

                setShowReferralLoader(isSummaryLoading)
                setCardBg(cardBg)
                setButtonBg(buttonBg)
                setMarginHorizontal(marginHorizontal)
                setShowTopReferrerLoader(areTopReferrersLoading)
                // Top referrers show only when loading has finished and the list has at least one
                // entry. A null response or a null list counts as empty, so loading=false with no
                // entries hides them.
                setShowTopReferrers(!areTopReferrersLoading && !topReferrerResponse?.topReferrers.isNullOrEmpty())

                onBind { model, holder, _ ->
                    val referralCardBinding = holder.dataBinding as ReferralCardBinding
                    referralCardBinding.shareClickListener = View.OnClickListener { ctaClickListener() }
                    referralCardBinding.inviteClickListener = View.OnClickListener { onCardClick() }

                    // When the list is null, no carousel is set up and scrollJob keeps whatever
                    // job a previous bind stored.
                    topReferrerResponse?.topReferrers?.let { topReferrers ->
                        val carousel = referralCardBinding.carousel
                        setupTopReferrersCarousel(
                            carousel,
                            topReferrers,
                            true,
                            onTopReferrerClick,
                            onReferralsCountClick
                        )
                        // If the scope is null, launch is skipped and the holder is set to null,
                        // so the carousel does not auto-scroll.
                        scrollJob.element = lifecycleCoroutineScope?.launch {
                            carousel.autoScroll(1, topReferrers.size, 4000L)
                        }
                    }
                }

                onUnbind { cardModel, holder ->
                    scrollJob.element?.cancel()
                }
            }
        }
        .also(::add)
}
