/*
 * Parcelable pairing of a package name with its mutable click count.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class InviteViaCount(val packageName: String, var clickCount: Int = 0) : Parcelable
