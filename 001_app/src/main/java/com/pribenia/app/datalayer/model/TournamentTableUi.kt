/*
 * Describes one tournament table for display: its call-to-action button, game, capacity and
 * current state, all parcelable. Two methods fill placeholder tokens in the state's title and
 * subtitle. The subtitle uses a clock-corrected current time, and the title depends on which
 * player is viewing.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import app.game.Identifiable
import com.google.firebase.Timestamp
import app.util2.DateFormatter
import app.clock.ClockSync
import kotlinx.parcelize.Parcelize

@Parcelize
class TournamentTableUi(
    override var id: String,
    val cta: Cta,
    val gameUI: GameUi,
    val maxCapacity: Int,
    val tableStateUI: TableStateUi,
) : Identifiable,
    Parcelable {
    @Parcelize
    class Cta(
        val backgroundColor: String,
        val buttonText: String,
        val deeplink: String,
        val enabled: Boolean,
    ) : Parcelable

    @Parcelize
    class GameUi(
        val id: String,
        val description: List<String>,
        val displayName: String,
        val iconUrl: String,
    ) : Parcelable

    @Parcelize
    class TableStateUi(
        val title: String,
        val subtitle: String,
        val status: String,
        val createdBy: Player,
        val currentlyPlaying: List<Player>?,
        val expireTime: Timestamp,
    ) : Parcelable {
        @Parcelize
        class Player(
            val id: String,
            val displayName: String,
            val iconUrl: String,
        ) : Parcelable
    }

    companion object

    fun getFormattedSubTitle(): String {
        var subtitle = tableStateUI.subtitle
        // Seconds left until the table expires
        val expireTimeInSec = tableStateUI.expireTime.seconds - ClockSync.instance.getCorrectedTimeMillis() / 1000
        val expireTime = DateFormatter.TimeFormat.formatDuration(expireTimeInSec)
        subtitle = subtitle.replace("<EXPIRE_TIME>", expireTime)
        return subtitle
    }

    fun getFormattedTitle(playerId: String): String {
        // The creator placeholder reads "You" when the viewer is the one who created the table.
        val playerName = if (playerId == tableStateUI.createdBy.id) "You" else tableStateUI.createdBy.displayName
        // A null or empty player list leaves any <TABLE_PLAYER> tokens untouched. Otherwise the
        // first two tokens are filled in order by players 0 and 1, and an empty string is used
        // where a player is missing.
        return if (tableStateUI.currentlyPlaying?.size ?: 0 == 0) {
            tableStateUI.title.replace("<TABLE_CREATOR>", playerName)
        } else {
            tableStateUI.title
                .replace("<TABLE_CREATOR>", playerName)
                .replaceFirst("<TABLE_PLAYER>", tableStateUI.currentlyPlaying?.firstOrNull()?.displayName ?: "")
                .replaceFirst("<TABLE_PLAYER>", tableStateUI.currentlyPlaying?.getOrNull(1)?.displayName ?: "")
        }
    }
}
