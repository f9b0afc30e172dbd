/*
 * Builds an Epoxy list with one image row per RewardUiInfo. The row model class is chosen by the
 * IconSize fixed at construction, and each row is keyed by its heading with iconUrl passed through
 * setTitle.
 */
package com.pribenia.app.ui.wallet.deposit

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.response.RewardUiInfo
import app.epoxy.models.ImageRowModel2
import app.epoxy.models.ImageRowModel_

class RewardIconListController(private val iconSize: IconSize) :
    TypedEpoxyController<List<RewardUiInfo>>() {

    override fun buildModels(data: List<RewardUiInfo>?) {
        // Null data builds no rows. Entries with the same heading get the same model id.
        data?.forEach { data ->
            when (iconSize) {
                IconSize.OFFER -> {
                    add(ImageRowModel2().id(data.heading).setTitle(data.iconUrl))
                }
                IconSize.DEPOSIT_PACK -> {
                    add(ImageRowModel_().id(data.heading).setTitle(data.iconUrl))
                }
            }
        }
    }

    enum class IconSize {
        OFFER,
        DEPOSIT_PACK
    }
}
