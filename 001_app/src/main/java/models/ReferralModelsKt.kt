package models

import app.epoxy.models.ReferralEpoxyModel
import app.epoxy.models.TextItemModelBuilder
import com.airbnb.epoxy.ModelCollector

/** Adds a referral row (`epoxy_item_referral`), set up by [modelInitializer]. */
inline fun ModelCollector.referral(modelInitializer: TextItemModelBuilder.() -> Unit) {
    add(ReferralEpoxyModel().apply(modelInitializer))
}
