/*
 * Parcelable group summary holding a required id plus an optional type and member count.
 */
package com.pribenia.app.ui.chatter.groups

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupDataModel(
    val groupId: String,
    val groupType: String?,
    val groupMembersCount: Int?
) : Parcelable
