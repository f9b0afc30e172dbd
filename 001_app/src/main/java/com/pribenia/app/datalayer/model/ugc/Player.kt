/*
 * Parcelable player summary with a name, icon URL and id, all non-null.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Player(
    val name   : String,
    val iconUrl: String,
    val playerId: String) : Parcelable
