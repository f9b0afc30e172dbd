/*
 * Parcelable request for game templates, stating its intent, optional entry section and metadata.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAllGameTemplatesRequest(
    val intent: Intent,
    val entrySection: String?,
    val meta: Map<String, String>?
) : Parcelable {

    enum class Intent {
        HOST_GAME, EXPLORE_GAMES, GROUP_CHAT
    }
}
