/*
 * Parcelable model of a game template: icon URLs, title, category, player-count range, optional
 * entry options and tags, plus game ids. Its nested types are also parcelable, so a whole template
 * can be passed as one Parcelable. It picks an entry option by id with a preselected fallback, and
 * builds an analytics property map.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import com.pribenia.app.analytics.GameFormat
import kotlinx.parcelize.Parcelize

@Parcelize
class GameTemplate(
    val id: String,
    val iconUrlInfo: IconUrlInfo,
    val title: String,
    val category: String,
    val playerCountInfo: PlayerCountInfo,
    val entryOptions: List<EntryOption>?,
    val tags: List<Tag>?,
    val gameId: String,
    val gameDocRef: String
) : Parcelable {

    @Parcelize
    class IconUrlInfo(val squareImageUrl: String, val rectangleImageUrl: String) : Parcelable
    @Parcelize
    class PlayerCountInfo(val min: Int, val max: Int) : Parcelable
    @Parcelize
    class Tag(val text: String, val textColor: String, val bgColor: String) : Parcelable

    // Falls back to the preselected entry option when no option matches the given id
    fun getSelectedEntryOption(entryOptionId: String?): EntryOption? {
        // A null entryOptions list yields null at both steps. For example, with options "a" and
        // "b" where "b" is selected, asking for "x" returns "b".
        val entryOption = entryOptions?.firstOrNull {
            it.id == entryOptionId
        }
        return entryOption ?: entryOptions?.firstOrNull {
            it.isSelected
        }
    }

    /**
     * A new map is built on every access. entry_option holds the selected EntryOption object
     * itself, or null, not its id, and game_format is always the cash format type.
     */
    val analyticsPropsMap: Map<String, *>
        get() = mutableMapOf(
            "template_id" to id,
            "game_name" to title,
            "category" to category,
            "entry_option" to entryOptions?.firstOrNull{it.isSelected},
            "game_format" to GameFormat.CASH_FORMAT.type
        )

    @Parcelize
    class EntryOption(
        val id: String,
        val buyInAmount: Double,
        val description: String,
        var isSelected: Boolean,
        val rakeInfoText: String,
        val buyinBbprDesc: List<String>?
    ) : Parcelable

    companion object {
        /**
         * A single lazily created placeholder with empty strings, a zero player range and empty
         * lists.
         */
        val gameTemplate by lazy {
            GameTemplate(
                "", IconUrlInfo("", ""), "", "", PlayerCountInfo(0, 0), emptyList(), emptyList(), "", ""
            )
        }
    }
}
