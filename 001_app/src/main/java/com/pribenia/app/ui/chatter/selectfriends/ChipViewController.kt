package com.pribenia.app.ui.chatter.selectfriends

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import app.auth.AuthUser
import app.chatter.ChatterViewModel
import app.databinding.EpoxyGroupSelectedPlayerIconBinding
import app.epoxy.models.GroupSelectedPlayerIconBindingModel

/**
 * Shows the current user's chip first, then one chip per selected member. onPlayerRemoved receives
 * the member's index in members, not an id.
 */
class ChipViewController(
    private val selfPlayer: AuthUser?,
    private val onPlayerRemoved: (Int) -> Unit
) : TypedEpoxyController<ChatterViewModel>() {

    override fun buildModels(viewModel: ChatterViewModel?) {
        // Self selected item at the start of the view
        add(
            GroupSelectedPlayerIconBindingModel()
                .id("selected_player_self")
                .caption(selfPlayer?.profileImageUrl)
                .subtitle(selfPlayer?.displayName)
                .selected(true)
        )

        // Ids and the click index both come from the list position, so removing a member shifts
        // every later chip's id and index.
        viewModel?.members?.value?.forEachIndexed { position, player ->
            add(
                GroupSelectedPlayerIconBindingModel()
                    .id("selected_player_$position")
                    .caption(player.player.imageUrl)
                    .subtitle(player.player.name)
                    .count(position)
                    .onBind { _, view, _ ->
                        (view.dataBinding as EpoxyGroupSelectedPlayerIconBinding).clickHandler =
                            View.OnClickListener {
                                // This is the index captured at the last build. It matches members
                                // only until the list changes and the models are rebuilt.
                                onPlayerRemoved(position)
                            }
                    }
            )
        }
    }
}
