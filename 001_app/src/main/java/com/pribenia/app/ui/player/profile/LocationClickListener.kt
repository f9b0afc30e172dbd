/*
 * Forwards a tap on one location row to the owning controller's callback, passing that row's
 * address state value.
 */
package com.pribenia.app.ui.player.profile

import android.view.View
import com.pribenia.app.data.address.model.AddressState

class LocationClickListener(index: Int, private val item: AddressState.AddressStateValue, private val controller: LocationDialogController) : View.OnClickListener {
    override fun onClick(view: View?) {
        controller.onLocationClick.invoke(item)
    }

}
