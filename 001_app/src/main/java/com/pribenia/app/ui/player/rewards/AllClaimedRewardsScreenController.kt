/*
 * Builds the Epoxy list for the claimed-rewards screen from one RewardsScreen. The list has an
 * optional block of total-reward cards in a horizontal carousel under its own header, then a
 * claimed-history header and one row per claimed reward. Tapping a row passes that reward's id to
 * the showProgressBS callback given at construction.
 */
package com.pribenia.app.ui.player.rewards

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.KarmaType
import app.epoxy.models.ClaimedRewardBindingModel
import app.epoxy.models.Header14Model
import app.epoxy.models.Header16BindingModel
import app.epoxy.models.RewardTotalModel_
import app.format.wrapMoneyTag
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.formatString
import app.lobby.RewardsScreen

class AllClaimedRewardsScreenController(private val showProgressBS: (taskId: String) -> Unit) :
    TypedEpoxyController<RewardsScreen>() {

    /**
     * A null screen builds no models at all, not even the history header.
     */
    override fun buildModels(claimedRewardsResponse: RewardsScreen?) {
        if (claimedRewardsResponse == null) return

        // The header, carousel and spacer are added only when totalRewards is non-null. An empty
        // list still adds them, with an empty carousel. Model ids come from list position.
        claimedRewardsResponse.totalRewards?.mapIndexed { index, d ->
            RewardTotalModel_()
                .id("item_total_reward $index")
                .setRewardAmountText("INR ${d.rewardsCount.formatNumber()}".wrapMoneyTag())
                .setClaimedReward(d)
        }?.let {
            Header16BindingModel().apply {
                id("total_reward_header")
                text(formatString(R.string.total_earned))
                setValidPassCount(R.color.white)
                setTotalPassCount(R.dimen.margin_normal)
            }.addTo(this)

            CarouselModel_()
                .id("total_reward_carousel")
                .models(it).addTo(this)

            addBlankSpace("blank_space", R.dimen.margin_large)
        }

        // Added whenever the screen is non-null, even if claimedRewards is null or empty.
        Header14Model().apply {
            id("claimed_reward_header")
            text(formatString(R.string.claimed_history))
            setCount(R.color.white)
            setMaxCount(R.dimen.margin_normal)
        }.addTo(this)


        // STAGGERED rewards get the default progress colour and every other type gets the yellow
        // one. A reward with a null id still gets a click listener, but tapping it does nothing.
        claimedRewardsResponse.claimedRewards?.forEachIndexed { index, it ->
            ClaimedRewardBindingModel()
                .id("reward $index")
                .setSubtitle(it.rewardDescription.title)
                .setDescription(it.rewardDescription.footerNote)
                .setIconUrl(it.iconInfo.iconUrl)
                .setTitle(it.iconInfo.belowIconText)
                .setProgressBarInfo(it.progressInfo)
                .setProgress(
                    if (it.type == KarmaType.STAGGERED) it.progressInfo?.getProgressColorDefault()
                    else it.progressInfo?.getProgressColorDefaultYellow()
                )
                .setClickListener { view ->
                    it.id?.let { id -> showProgressBS.invoke(id) }
                }
                .setProgressListener(it)
                .addTo(this)
        }
    }
}
