/*
 * Paged Epoxy controller that lists player connections the user can add to a group. Each loaded
 * row shows a check taken from viewModel.hasMember, and tapping it calls onPlayerSelected.
 * Positions that are not loaded yet become a progress row. When a build produces no item models
 * and hasReachedEnd is true, it adds either a contact-sync card, if the view model's layout has
 * one, or a "no friends" text. The source string is added to the card's id and is also passed to
 * the card.
 */
package com.pribenia.app.ui.chatter.selectfriends

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import app.chatter.ChatterViewModel
import app.databinding.CheckableItemBinding
import app.epoxy.models.ItemAddFriendGroupBindingModel
import app.epoxy.models.RowProgressTextModel
import app.epoxy.models.RowTextCenterModel
import app.epoxy.models.SyncContactsCardModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse
import com.pribenia.app.ktextensions.getStringRes

class SelectFriendsController(
    private val viewModel: ChatterViewModel,
    private val onPlayerSelected: (PlayerConnection) -> Unit,
    private val onSyncContactsClick: () -> Unit,
    private val source: String
) : PagingDataEpoxyController<PlayerConnection>() {

    /**
     * Gates the empty-state models, so an empty list that is still loading shows no placeholder.
     * Changing it has no effect until models are built again.
     */
    var hasReachedEnd: Boolean = false

    override fun addModels(models: List<EpoxyModel<*>>) {
        super.addModels(models)
        // Tests the incoming paged models, so the empty state appears only when paging produced
        // none at all.
        if (models.isEmpty()) {
            val contactSync =
                viewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.CONTACT_SYNC_CARD)?.contactSyncCard
            if (contactSync != null) {
                SyncContactsCardModel()
                    .id("ContactSyncCard_$source")
                    .setTitle(contactSync.title)
                    .setSubtitle(contactSync.subtitle)
                    .setImageUrl(contactSync.iconUrl)
                    .setButtonText(contactSync.buttonText)
                    .setCardBackgroundColor(R.color.groups_cards_and_widget)
                    .setSource(source)
                    .setDarkTheme(false)
                    .setSyncContactsClickListener { onSyncContactsClick() }
                    .addIf(hasReachedEnd, this)
            } else {
                RowTextCenterModel()
                    .id("NoResultsText")
                    .text(R.string.no_friends_to_add.getStringRes())
                    .addIf(hasReachedEnd, this)
            }
        }
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: PlayerConnection?
    ): EpoxyModel<*> {
        // A null item is a position Paging has not loaded yet. It gets a progress row instead of a
        // player row.
        return if (item != null) {
            ItemAddFriendGroupBindingModel()
                .id("itemAddFriendGroup${item.player.playerName}$currentPosition")
                .setUserImage(item.player.photoUrl)
                .setUserName(item.player.playerName)
                .setStoredId(item.player.playerId)
                .setOnModelBoundListener { model, view, _ ->
                    (view.dataBinding as CheckableItemBinding).apply {
                        // After the callback, the check is read again from hasMember, so the row
                        // shows whatever the callback changed in the view model without a rebuild.
                        setClickHandler(View.OnClickListener {
                            onPlayerSelected(item)
                            setChecked(viewModel.hasMember(model.storedId))
                        })

                        // Set on every bind because recycled views would otherwise keep the
                        // previous row's checked state.
                        setChecked(viewModel.hasMember(item.player.playerId))
                    }
                }
        } else {
            RowProgressTextModel().id("SelectFriends SearchingProgressUI")
        }
    }
}
