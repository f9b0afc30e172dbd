/*
 * Turns a component list into Epoxy models. Each progress section is wrapped in a carousel model
 * bound to the order id and the two click callbacks, and every other component is added under an
 * id built from its position.
 */
package com.pribenia.app.ui.wallet.txn.txndetails

import com.airbnb.epoxy.Typed2EpoxyController
import app.contentbox.carousel.ContentBoxCarouselModel
import app.contentbox.carousel.ContentBoxData
import app.game.ComponentList
import app.alretro.ProgressSectionModel

class
TxnDetailsController(private val id: String, private val onChevronClick: () -> Unit,
                     private val onLinkClick: (String, String) -> Unit) :
    Typed2EpoxyController<ComponentList, Boolean>() {

    override fun buildModels(data: ComponentList?, showProgressStatus: Boolean) {
        data?.components?.forEachIndexed { index, component ->
            if (component is ProgressSectionModel) {
                add(ContentBoxCarouselModel(ContentBoxData(id, component), showProgressStatus, onChevronClick,
                    onLinkClick))
            } else {
                // Ids come from the position in the list, so the third component gets item2 and a
                // reorder changes its id.
                component.id("item$index")?.addTo(this)
            }
        }
    }
}
