/*
 * Parcelable spectate and buy-in durations in seconds, with optional loader content.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GameFtueContent(
    val loaderContent: LoaderContent?,
    val spectateDurationInSec: Int,
    val buyInDurationInSec: Int
) :
    Parcelable
