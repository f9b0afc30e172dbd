/*
 * Holds optional drawable and background resource ids, a status and a duration in seconds.
 */
package com.pribenia.app.ui.ugc.ftue

import com.pribenia.app.datalayer.mapi.social.SuggestionsSvc.FTUEStatus

class FtueConfig(
    val avdDrawableRes: Int?,
    val bgRes: Int?,
    val status: FTUEStatus,
    val durationInSec: Int
)
