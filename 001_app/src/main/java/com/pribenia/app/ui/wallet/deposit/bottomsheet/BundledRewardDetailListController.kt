/*
 * Turns a list of reward entries into Epoxy row models, with one row for each entry.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.response.RewardUiInfo
import app.epoxy.models.RowBundledRewardModel

class BundledRewardDetailListController :
    TypedEpoxyController<List<RewardUiInfo>>() {
    override fun buildModels(dataList: List<RewardUiInfo>?) {
        // A null list builds no rows. Each row id joins the index and the heading, so index 2 with
        // heading "Bonus" gives "2 Bonus". Entries with the same heading still get distinct ids.
        dataList?.forEachIndexed { it, rewardUiData ->
            val model = RowBundledRewardModel()
                .id("$it ${rewardUiData.heading}")
                .setDescription(rewardUiData.iconUrl)
                .setPaymentOptionName(rewardUiData.heading)
                .setIconUrl(rewardUiData.description)
                .setSelected(rewardUiData.description.isNullOrBlank())
            // Registers the row in this build pass.
            add(model)

        }
    }
}
