/*
 * Forwards a click on an upcoming-tournament card to the controller's onTournamentClick callback,
 * passing the tournament from the entry this listener was created with; the model, holder, view
 * and position are ignored.
 */
package com.pribenia.app.ui.instant

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.OnModelClickListener
import com.platform.app.TournamentCardModel
import com.platform.app.data.model.TournamentEntry

class TournamentRowClickListener(
    val entry: Map.Entry<String, TournamentEntry>,
    val controller: TournamentDetailController
) :
    OnModelClickListener<TournamentCardModel, DataBindingHolder> {
    override fun onClick(
        model: TournamentCardModel?, holder: DataBindingHolder?, clickedView: View?, position: Int
    ) {
        controller.onTournamentClick.invoke(entry.value.tournament)
    }
}
