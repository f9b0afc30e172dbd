/*
 * Maps an update-check response to an AppRelease, using 0 or empty strings for missing fields and
 * keeping the response itself.
 */
package app.game

import com.pribenia.app.datalayer.model.AppRelease
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import java.util.UUID

fun CheckUpdateResponse.mapToAppRelease(releaseNotes: String): AppRelease {
    // Each call draws a fresh random id, and the notes passed in apply only when update has none
    // of its own.
    return AppRelease(
        id = UUID.randomUUID().toString(),
        version = update?.versionCode?.toLong() ?: 0L,
        url = url ?: "",
        sha256 = sha256 ?: "",
        size = null,
        releaseNotes = update?.releaseNotes ?: releaseNotes,
        versionName = update?.versionName ?: "",
        checkUpdateResponse = this,
        showMigrationComms = this.showMigrationComms==true
    )
}
