/*
 * Gives the bottom sheet a typed action to the global video player destination and supplies
 * default values for every optional argument.
 */
package com.pribenia.app.ui.howtoplay

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections
import com.pribenia.app.datalayer.model.Video

/**
 * The private constructor means only the companion function is used; no instances are created.
 */
class HowToPlayBottomSheetDirections private constructor() {
    companion object {
        /**
         * Forwards the arguments in order to the global action; a call with only videoId yields
         * orientation "PORTRAIT", index 0 and null for the rest.
         */
        fun toHowToPlayAction(
            videoId: String,
            orientation: String = "PORTRAIT",
            referrerScreen: String? = null,
            gameName: String? = null,
            videoIndex: Int = 0,
            video: Video? = null
        ): NavDirections =
            NavGraphDirections.actionGlobalYoutubePlayer(
                videoId,
                orientation,
                referrerScreen,
                gameName,
                videoIndex,
                video
            )
    }
}
