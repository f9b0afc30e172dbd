/*
 * Renders address state values as Epoxy location rows, each reporting its tapped value through the
 * onLocationClick callback.
 */
package com.pribenia.app.ui.player.profile

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.data.address.model.AddressState
import com.pribenia.app.itemLocation

class LocationDialogController constructor(val onLocationClick: (AddressState.AddressStateValue) -> Unit) : TypedEpoxyController<List<AddressState.AddressStateValue>>() {
    override fun buildModels(locationList: List<AddressState.AddressStateValue>) {
        locationList.forEachIndexed { index, item ->
            itemLocation {
                // Ids come from list position, for example itemLocation 0 for the first row.
                id("itemLocation $index")
                state(item.state)
                onClick(LocationClickListener(index, item, this@LocationDialogController))
            }
        }
    }
}
