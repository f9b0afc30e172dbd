package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same as TelriRen but without className, fileName or numSamples.
 */
@Parcelize
class GameEngineBundle(
    val version: Int,
    val checksum: String,
    val url: String
) : Parcelable
