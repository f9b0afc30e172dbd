/*
 * Parcelable update-check result with every field nullable; the offered version code, name and
 * release notes are nested as Version.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CheckUpdateResponse(
    val required: Boolean?,
    val url: String?,
    val sha256: String?,
    val flavor: String?,
    val showMigrationComms: Boolean?,
    val update: Version?,
) : Parcelable {
    @Parcelize
    class Version(
        val versionCode: Int?,
        val versionName: String?,
        val releaseNotes: String?,
    ) : Parcelable
}
