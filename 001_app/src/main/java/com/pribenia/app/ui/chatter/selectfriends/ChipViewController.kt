/*
 * Builds the horizontal row of selected-player chips from a ChatterViewModel passed in as data. A
 * fixed chip for the signed-in user always comes first and has no click handler. After it comes
 * one chip for each entry in the view model's members list. Tapping a member chip passes that
 * chip's list index to onPlayerRemoved.
 */
package com.pribenia.app.ui.chatter.selectfriends

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import app.auth.AuthUser
import app.chatter.ChatterViewModel
import app.databinding.ProfileImageBinding
import app.epoxy.models.GroupSelectedPlayerIconBindingModel

class ChipViewController(
    private val selfPlayer: AuthUser?,
    private val onPlayerRemoved: (Int) -> Unit
) : TypedEpoxyController<ChatterViewModel>() {

    override fun buildModels(viewModel: ChatterViewModel?) {
        // Self selected item at the start of the view
        add(
            GroupSelectedPlayerIconBindingModel()
                .id("selected_player_self")
                .setCaption(selfPlayer?.getProfileImageUrl())
                .setSubtitle(selfPlayer?.displayName)
                .setSelected(true)
        )

        // Ids and the captured position both come from the list index. After removing index 1 of
        // 3, the old index 2 only becomes "selected_player_1" once the controller is rebuilt;
        // until then its click still reports 2.
        viewModel?.members?.value?.forEachIndexed { position, player ->
            add(
                GroupSelectedPlayerIconBindingModel()
                    .id("selected_player_$position")
                    .setCaption(player.player.photoUrl)
                    .setSubtitle(player.player.playerName)
                    .setCount(position)
                    .onBind { _, view, _ ->
                        (view.dataBinding as ProfileImageBinding).setClickHandler(
                            View.OnClickListener {
                                onPlayerRemoved(position)
                            })
                    }
            )
        }
    }
}
