/*
 * Builds clickable, styled text for game list rows. buildPlayerSpans joins player first names with
 * a prefix and a suffix and bolds everything but the suffix. It then lays one click span per name
 * and one for the player-count prefix, each placed by a running offset. buildActivitySummarySpans
 * joins a clickable summary and a plain summary and styles only the first part. Clicks go back to
 * the caller through the supplied lambdas.
 */
package com.pribenia.app.ui.gamedetail

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.garbezo.grpc.ContestListItem
import app.game.TournamentItem
import app.util.NoUnderlineClickableSpan
import com.pribenia.app.datalayer.mapi.components.ComponentsV2
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext

/**
 * A single StyleSpan instance, shared by every builder call in this file.
 */
private val boldSpan = StyleSpan(Typeface.BOLD)

fun buildPlayerSpans(
    item: ContestListItem,
    onFriendClicked: (item: ContestListItem, info: ComponentsV2.PlayerInfo, viewtag: String) -> Unit,
    onPlayerCountTextClicked: (context: LivePlayersContext) -> Unit
): SpannableStringBuilder {
    val players = item.details.summary.players
    // The trailing space is added only when a prefix exists, so an empty or null prefix adds
    // nothing to the text.
    val prefix = if (item.details.summary.prefix.isNullOrEmpty()) "" else "${item.details.summary.prefix} "
    val text = players.joinToString(", ", transform = { it.firstName }) +
            " " +
            prefix +
            item.details.summary.suffix

    val sb = SpannableStringBuilder(text)
    sb.setSpan(
        boldSpan,
        0,
        text.length - item.details.summary.suffix.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    var index = 0
    for (player in players) {

        // Player first name click
        val pclickable = object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                onFriendClicked(
                    item,
                    player,
                    GameContestListController.ProfileClickType.PlayerName.name
                )
            }
        }
        // Each span covers the name plus the next two characters. For the names Ann and Bob, the
        // first span covers 0 to 5, "Ann, ", and index moves to 5.
        sb.setSpan(
            pclickable,
            index,
            index + player.firstName.length + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        index += player.firstName.length + 2
    }

    // Player count text click
    val typecount = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
            val tinfo = item.seating.tableSeating.tableInfo
            onPlayerCountTextClicked(
                LivePlayersContext(
                    LivePlayersContext.ContextType.TABLE,
                    null,
                    null,
                    LivePlayersContext.TableParams(
                        tinfo.houseId,
                        tinfo.houseId,
                        tinfo.tableId
                    )
                )
            )
        }
    }
    // Starts at the offset left after the last name span and runs for the length of the prefix.
    sb.setSpan(
        typecount,
        index,
        index + item.details.summary.prefix.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return sb
}

fun buildActivitySummarySpans(
    entry: TournamentItem,
    onClickableClicked: () -> Unit
): SpannableStringBuilder {
    val string1 = entry.activityInfo.clickableSummary + " " +
            entry.activityInfo.nonClickableSummary
    val spannableString = SpannableStringBuilder(string1)
    // Bold, white and the click span all cover 0 to clickableSummary.length. With "Join now" and
    // "to win" that is 0 to 8, which leaves the space and the second part plain.
    spannableString.setSpan(
        boldSpan, 0, entry.activityInfo.clickableSummary.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(Color.WHITE), 0, entry.activityInfo.clickableSummary.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                onClickableClicked()
            }
        }, 0, entry.activityInfo.clickableSummary.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}
