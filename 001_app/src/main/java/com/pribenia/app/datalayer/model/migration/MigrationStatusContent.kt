/*
 * Holds the info entries and an optional contact mail for a migration status, parcelable as one
 * object.
 */
package com.pribenia.app.datalayer.model.migration

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class MigrationStatusContent(
    val infoList: List<Info>,
    val contactMail: String?
) : Parcelable {
    /**
     * A separate type from MigrationContentModel.Content.Info, though both hold a title and a
     * subtitle.
     */
    @Parcelize
    class Info(
        val title: String,
        val subTitle: String
    ) : Parcelable
}
