/*
 * Turns each paged contest item into a row that shows avatars for the first two players, a title
 * built from the players' first names plus the sport and match title, and tag chips. The two
 * avatar click handlers send the chosen player to onFriendProfileClicked with the Avatar click
 * type. When a row is bound, its subtitle is replaced with clickable spans and its tag views are
 * rebuilt. Unbinding clears both, so recycled views carry no stale content.
 */
package com.pribenia.app.ui.gamedetail.viewall

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pribenia.app.datalayer.mapi.components.ComponentsV2.PlayerInfo
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext
import com.pribenia.app.ui.gamedetail.GameContestListController
import com.pribenia.app.ui.gamedetail.buildPlayerSpans
import com.pribenia.app.ui.ugc.parseColorOr
import app.databinding.BarrierLayoutBaseBinding
import app.databinding.TagBinding
import app.garbezo.grpc.ContestListItem
import app.epoxy.models.BlankSpaceModel
import app.epoxy.models.ContestRowEntryBindingModel

class ViewAllFriendContestsController(
    private val onFriendProfileClicked: (ContestListItem, PlayerInfo, String) -> Unit,
    private val onPlayerCountTextClicked: (LivePlayersContext) -> Unit,
) : PagingDataEpoxyController<ContestListItem>() {

    /**
     * A null item gets a BlankSpaceModel keyed by position instead of a contest row.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: ContestListItem?
    ): EpoxyModel<*> {
        item?.let {
            val players = item.entry.matchInfo.playersList
            val tags = item.entry.tagsList
            val hasPill = tags.isNullOrEmpty()
            val details = item.entry.tourInfo.detailsList
            // Ids depend only on position, so a row keeps its id even if the item at that slot
            // changes. Example title: players Ann and Ben, sport "Golf", title "Open" gives "Ann,
            // Ben Golf Open".
            return ContestRowEntryBindingModel()
                .id("friend__contest__entry_$currentPosition")
                .setAvatarUrl(players.getOrNull(0)?.avatarUrl)
                .setPillText(players.getOrNull(1)?.avatarUrl)
                .setHasMargin(true)
                .setTitle(
                    "${players.joinToString(separator = ", ") { it.firstName }} ${item.entry.matchInfo.sport} ${item.entry.matchInfo.title}"
                )
                .setSubtitle(details.joinToString(" &#8226 ") { it })
                .setBooleanOption2(false)
                .setSelected(hasPill)
                .setOnClickListenerAlt {
                    // The alternate click opens the first player and the main click opens the
                    // second. If that player is missing, the click does nothing.
                    players.getOrNull(0)?.let { player ->
                        onFriendProfileClicked.invoke(item, player, GameContestListController.ProfileClickType.Avatar.name)
                    }
                }
                .setOnClickListener {
                    players.getOrNull(1)?.let { player ->
                        onFriendProfileClicked.invoke(item, player, GameContestListController.ProfileClickType.Avatar.name)
                    }
                }
                .onModelBound { _, holder, _ ->
                    (holder.dataBinding as BarrierLayoutBaseBinding).let {
                        // The spans receive both callbacks, so taps inside the subtitle can open a
                        // profile or a live-players context.
                        it.subtitleView.text = buildPlayerSpans(
                            item,
                            onFriendProfileClicked,
                            onPlayerCountTextClicked
                        )
                        // Without LinkMovementMethod, clickable spans in the TextView would not
                        // react to taps.
                        it.subtitleView.movementMethod = LinkMovementMethod.getInstance()
                        // Clearing first stops tag views from piling up when a recycled holder is
                        // bound again.
                        it.contentLayout.removeAllViews()
                        item.entry.tagsList?.forEach { tag ->
                            TagBinding.inflate(LayoutInflater.from(holder.dataBinding.root.context)).run {
                                title = tag.title
                                subtitle = tag.subtitle
                                // The tag's colour string is parsed with parseColorOr, and the
                                // result is bound as count.
                                count = tag.color.parseColorOr()
                                it.contentLayout.addView(root)
                            }
                        }
                    }
                }
                .onModelUnbound { _, holder ->
                    (holder.dataBinding as BarrierLayoutBaseBinding).run {
                        // Releasing the spans and tag views here stops the next item from briefly
                        // showing this row's content.
                        subtitleView.text = null
                        contentLayout.removeAllViews()
                    }
                }
        }
        return BlankSpaceModel().id("blanc__space_$currentPosition")
    }
}
