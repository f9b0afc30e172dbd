/*
 * Feeds paged player connections into an Epoxy list for choosing chat members. A loaded
 * PlayerConnection becomes a selectable row, and a position not yet loaded becomes a
 * searching-progress row. addModels puts a new-group entry or a no-results message in front of
 * these rows, based on whether any models exist and on the view model's current search query. A
 * click reports the player id through onPlayerSelected with a Toggleable that sets the row's
 * checked flag. The controller itself keeps no record of which players are selected.
 */
package com.pribenia.app.ui.chatter.selectfriends.allchats

import app.chatter.ChatterViewModel
import app.databinding.OptionBinding
import app.epoxy.models.ItemSelectFriendBindingModel
import app.epoxy.models.NewGroupItemModel
import app.epoxy.models.RowProgressTextModel
import app.epoxy.models.RowTextCenterModel
import app.friends.navigation.Toggleable
import app.logging.Logger
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.ktextensions.getStringRes

class AllChatScreenController(
    private val viewModel: ChatterViewModel,
    private val onNewGroupClicked: () -> Unit,
    private val onPlayerSelected: (String, Toggleable) -> Unit
) : PagingDataEpoxyController<PlayerConnection>() {

    /**
     * Extra models are added before super.addModels, so the new-group entry or the no-results text
     * comes ahead of the paged rows.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (models.isNotEmpty()) {
            // During an active search only the matching players are shown, with no new-group
            // entry.
            if (viewModel.searchQueryFlow.value.isBlank()) {
                Logger.d(
                    "Pagination"
                    , "buildModels: New Group")
                NewGroupItemModel().apply {
                    id("AllChats NewGroup")
                    setClickListener { _ ->
                        onNewGroupClicked()
                    }
                }.addTo(this)
            }
        } else {
            // The current query is passed to format, so the string resource decides where it
            // appears in the message.
            RowTextCenterModel().id("NoResultsText")
                .text(
                    R.string.no_friends_for_search.getStringRes().format(
                        viewModel.searchQueryFlow.value
                    )
                ).addTo(this)
        }
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: PlayerConnection?): EpoxyModel<*> {
        // item is null for placeholder positions, which fall through to the progress row below.
        return item?.let {
            ItemSelectFriendBindingModel()
                .id("itemSelectFriendGroup${item.player.playerName}$currentPosition")
                .setUserImage(item.player.photoUrl)
                .setUserName(item.player.playerName)
                .setOnBoundListener { _, holder, _ ->
                    val binding = holder.dataBinding as OptionBinding

                    binding.setClickListener { view ->
                        val playerId: String = item.player.playerId
                        // The callback decides the checked state: show() ticks the row and hide()
                        // clears it through the binding captured at bind time.
                        onPlayerSelected(playerId, object : Toggleable {
                            override fun hide() {
                                binding.setCheckedFlag(false)
                            }

                            override fun show() {
                                binding.setCheckedFlag(true)
                            }
                        })
                    }
                    Logger.d(
                        "Pagination"
                        , "buildItmeModels: " + currentPosition)
                }
        } ?: RowProgressTextModel()
            .id("SelectPlayers SearchingProgressUI")
            .setActionString(R.string.searching.getStringRes())
    }
}
