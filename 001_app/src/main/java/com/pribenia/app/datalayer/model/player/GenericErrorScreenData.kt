/*
 * Parcelable holder of a player's names, avatar, phone and provider identifiers; only playerId may
 * be null.
 */
package com.pribenia.app.datalayer.model.player

import android.os.Parcelable
import app.util2.PatternFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
class GenericErrorScreenData(
    val firstName: String,
    val fullName: String,
    val avatarUrl: String,
    val phone: String,
    val providerName: String,
    val providerId: String,
    val providerUserId: String,
    val playerId: String?
) : Parcelable {

    /**
     * This is a getter with no backing field, so the pattern is reapplied on each read and the
     * result is not parcelled.
     */
    val phoneMasked get() = PatternFormatter.getInstance().applyPattern(phone)
}
