/*
 * Describes a game with its asset bundles, skills, media, rules and player counts, and offers
 * image getters that turn a missing URL into an empty string. Game implements Identifiable through
 * its mutable id and is Parcelable through @Parcelize.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import app.game.Identifiable
import kotlinx.parcelize.Parcelize

@Parcelize
class Game(
    override var id: String,
    val name: String,
    val displayName: String?,
    val category: String?,
    val description: String?,
    val maxPlayersCount: Int?,
    val orientation: String? = "PORTRAIT",
    val imageUrlsMap: ImageUrlsMap,
    val cfBundle: TelriRen?,
    val engineBundle: GameEngineBundle?,
    val botBundle: TelriRen?,
    val skillSetList: List<Skill>?,
    val isScoreHidden: Boolean = false,
    val nakamaGameLabel: String?,
    val videoUrls: Videos?,
    val statutes: Statutes?,
    val livePlayersCount: Int? = 0
) : Identifiable, Parcelable {
    private fun bannerImage(): String {
        return imageUrlsMap.banner ?: ""
    }

    fun thumbnailImage(): String {
        return imageUrlsMap.thumbnail ?: ""
    }

    fun previewImage(): String {
        return imageUrlsMap.preview ?: ""
    }

    fun iPosterImage(): String {
        return imageUrlsMap.iPoster ?: ""
    }

    fun cfBannerImage(): String {
        // Falls back to the banner URL, so when both cfBanner and banner are null the result is an
        // empty string.
        return imageUrlsMap.cfBanner ?: bannerImage()
    }

    /**
     * Uses name only when displayName is null; an empty displayName is returned unchanged.
     */
    fun displayName(): String {
        return displayName ?: name
    }

    companion object {
    }
}
