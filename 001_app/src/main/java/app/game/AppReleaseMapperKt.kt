package app.game

import com.pribenia.app.datalayer.model.AppRelease
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import java.util.UUID

fun CheckUpdateResponse.mapToAppRelease(releaseNotes: String): AppRelease {
    return AppRelease(
        tsPublished = UUID.randomUUID().toString(),
        appVersion = update?.versionCode?.toLong() ?: 0L,
        downloadUrl = url ?: "",
        sha256 = sha256 ?: "",
        arch = null,
        releaseNotes = update?.releaseNotes ?: releaseNotes,
        appReleaseName = update?.versionName ?: "",
        raw = this,
        isUrgentUpdate = this.showMigrationComms==true
    )
}
