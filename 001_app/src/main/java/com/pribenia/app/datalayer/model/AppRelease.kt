/*
 * Parcelable, Identifiable release record: version, download url with sha256 and size, release
 * notes, and an optional update-check response.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import app.game.Identifiable
import kotlinx.parcelize.Parcelize

@Parcelize
class AppRelease(
    override var id: String,
    val version: Long,
    val url: String,
    val sha256: String,
    val size: String?,
    val releaseNotes: String,
    val versionName: String?,
    val checkUpdateResponse: CheckUpdateResponse?,
    val showMigrationComms: Boolean
) : Parcelable, Identifiable
