/*
 * Builds a row of player stat items from a possibly null stat list and places a divider between
 * neighbouring items, but not after the last one.
 */
package com.pribenia.app.ui.game.miniprofile

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.profile.InfoSvc.PlayerPublicInfo
import app.epoxy.models.ColumnDividerBindingModel
import app.epoxy.models.ItemStatMiniProfileModel

class PlayerStatsController: TypedEpoxyController<List<PlayerPublicInfo.PlayerStat>?>() {
    override fun buildModels(infoStats: List<PlayerPublicInfo.PlayerStat>?) {
        // A null list builds no models, which leaves the view empty.
        if (infoStats == null) return
        var index = 0
        infoStats.forEach { stat ->
            ItemStatMiniProfileModel().id("info_stat_$index").iconUrl(stat.key).name(stat.value).addTo(this)
            // For three stats, dividers follow indexes 0 and 1 only; addIf repeats this same
            // check.
            if (index != infoStats.lastIndex){
                ColumnDividerBindingModel().id("info_stat_divider_$index").setDrawableRes(R.dimen.margin_large)
                    .setSpanSize(R.color.black_10).addIf(index != infoStats.lastIndex, this)
            }
            index++

        }
    }

}
