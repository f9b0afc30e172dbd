/*
 * Builds one connection row per friend entry, skipping entries with no player suggestion, and
 * wires each row's callbacks back to the host. Three inputs drive it: the entries, the ids whose
 * friend request was already sent, and the id currently loading. Sent entries show a fixed label
 * and fixed colours, and the loading id shows a progress bar. Bind, visibility and unbind events
 * call the injected lambdas with the entry id, the position with its suggestion, or a profile URL.
 */
package com.pribenia.app.ui.ugc.exploregames

import android.view.View
import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.components.PlayerSuggestion
import com.pribenia.app.datalayer.mapi.friend.FriendSuggestion.FriendEntry
import com.pribenia.app.ui.ugc.colorForState
import com.pribenia.app.ui.ugc.parseColorOr
import app.ui4.ProfileUrls
import app.epoxy.models.RowUgcArenaConnectionModel

class FindFriendsController(
  private val actionClicked: (entityId: String) -> Unit,
  private val onPlayerIconClickListener: (newProfileUrl: String) -> Unit,
  private val sendImpressionEvent: (
    index: Int,
    playerSuggestion: PlayerSuggestion,
  ) -> Unit
) : Typed3EpoxyController<List<FriendEntry>, List<String>, String?>() {
  override fun buildModels(
    tabs: List<FriendEntry>?,
    sentFriendRequestIds: List<String>,
    loadingClickAction: String?,
  ) {
    // index counts all entries, skipped ones included, so model ids and impression indexes keep
    // the entry's position in tabs.
    tabs?.forEachIndexed { index, tab ->
      val tabPlayerSuggestion = tab.playerSuggestion ?: return@forEachIndexed
      RowUgcArenaConnectionModel()
          .id("rowUgcArenaConnection__$index")
          .setIconRes(R.drawable.bg_white)
          .setBgRes(R.color.transparent)
          .setIsBonusTag(
              (index != tabs.lastIndex)
          )
          .apply {
            val player = tabPlayerSuggestion.playersList.firstOrNull()
            setButtonText(
                player?.avatarUrl
            )
            // The second player is optional. getOrNull leaves the tag text null when the list has
            // fewer than two players.
            val secondPlayer = tabPlayerSuggestion.playersList
                .getOrNull(1)
            setTextColorRes(
                player.colorForState()
            )
            setTagText(
                secondPlayer?.avatarUrl
            )
            setTitle(
                tabPlayerSuggestion.header.title
            )
            setDescription(
                tabPlayerSuggestion.header.description
            )

            setSubtitle(tab.id)

            // Request already sent for this player: fixed "Sent!" state
            if (sentFriendRequestIds.contains(tab.id)) {
              setTagColor("Sent!")
              setMarginRes(
                  "#FF32E0C7".parseColorOr()
              )
              setProgressPercent(
                  "#000000".parseColorOr()
              )
            } else {
              setTagColor(
                  tabPlayerSuggestion.action.button.text
              )
              setMarginRes(
                  tabPlayerSuggestion.action.button.bgColor.parseColorOr()
              )
              setProgressPercent(
                  tabPlayerSuggestion.action.button.textColor.parseColorOr()
              )
            }
            setShowBadge(true)
            setShowProgressBar(tab.id == loadingClickAction)

            // actionClicked fires on every bind while nothing is loading and no request was sent
            // for this entry, and it receives the model's stored id.
            setOnModelBoundListener { epoxyModel: RowUgcArenaConnectionModel, _, _: View?, _: Int ->
              if (loadingClickAction == null && !sentFriendRequestIds.contains(tab.id)) {
                actionClicked.invoke(epoxyModel.getStoredId())
              }
            }

            /** Report an impression once the row is fully visible. */
            setOnVisibilityStateChangedListener { model: RowUgcArenaConnectionModel,
              _,
              visibilityState: Int ->

              if (visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
                sendImpressionEvent.invoke(
                    index,
                    tabPlayerSuggestion
                )
              }
            }

            // On unbind, this looks up the entry by stored id in the tabs list captured at build
            // time. When that entry's first player has a non-blank id, it passes that player's
            // profile URL.
            setOnModelUnboundListener { epoxyModel: RowUgcArenaConnectionModel, _, view: View?, _: Int ->
              val playerId = tabs
                  .firstOrNull { it.id == epoxyModel.getStoredId() }
                  ?.playerSuggestion
                  ?.playersList
                  ?.firstOrNull()
                  ?.getPlayerId()
              if (!playerId.isNullOrBlank()) {
                onPlayerIconClickListener.invoke(ProfileUrls.playerProfileUrl(playerId))
              }
            }
          }
          .also { model -> add(model) }
    }
  }
}
