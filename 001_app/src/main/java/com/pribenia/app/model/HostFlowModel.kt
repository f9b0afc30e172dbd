/*
 * Carries how a host flow was entered and what it starts with: entry point and section, privacy
 * settings, nudge text, players, chosen entry option and game template. Parcelize generates the
 * Parcelable code, so the model can be passed in a Bundle or Intent.
 */
package com.pribenia.app.model

import android.os.Parcelable
import com.pribenia.app.datalayer.model.playtab.ContestPrivacyBS
import com.pribenia.app.datalayer.model.ugc.GameTemplate
import com.pribenia.app.datalayer.model.ugc.GetAllGameTemplatesRequest
import com.pribenia.app.datalayer.model.ugc.HostEntrySection
import com.pribenia.app.datalayer.model.ugc.NudgeText
import com.pribenia.app.datalayer.model.ugc.Player
import kotlinx.parcelize.Parcelize

@Parcelize
data class HostFlowModel(
    val entryPoint: String,
    val entrySection: String,
    val contestPrivacyBS: ContestPrivacyBS?,
    val nudgeText: NudgeText?,
    val privacyType: String?,
    val players: List<Player>?,
    val entryOptionId: String?,
    val game: GameTemplate?,
    val shouldStartGame: Boolean = true,
    val gameTemplateIntent: GetAllGameTemplatesRequest.Intent = GetAllGameTemplatesRequest.Intent.HOST_GAME
) : Parcelable {
    companion object {
        /**
         * Deeplink starting state: only entryPoint and entrySection are set, every nullable field
         * is null, and shouldStartGame stays true with the HOST_GAME intent from the constructor
         * defaults.
         */
        fun default() = HostFlowModel(
            entryPoint = "Deeplink",
            entrySection = HostEntrySection.DEEPLINK.name,
            contestPrivacyBS = null,
            nudgeText = null,
            privacyType = null,
            players = null,
            entryOptionId = null,
            game = null
        )
    }
}
