/*
 * Lays out the about list with an optional description row followed by one numbered row per
 * comment.
 */
package com.pribenia.app.ui.wallet.about

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.WalletUI
import app.epoxy.models.InfoTextModel

class AboutWalletBottomSheetController : TypedEpoxyController<WalletUI.AboutInfo>() {

    override fun buildModels(aboutInfo: WalletUI.AboutInfo) {
        if (!aboutInfo.description.isNullOrBlank()) {
            add(InfoTextModel().apply {
                id("data title")
                text(aboutInfo.description)
            })
        }
        // A null comments list adds no rows. For ["a","b"] it adds "1. a" and "2. b" with ids
        // "data 0" and "data 1".
        aboutInfo.comments?.forEachIndexed { index, s ->
            val number = index + 1
            add(InfoTextModel().apply {
                id("data $index")
                text("$number. $s")
            })
        }
    }
}
