/*
 * Parcelable response holding an optional game template and optional nudge text.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GetGameTemplateResponse(
    val template: GameTemplate?,
    val nudgeText: NudgeText?
) : Parcelable
