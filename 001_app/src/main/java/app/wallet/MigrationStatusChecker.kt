/*
 * Classifies migration status strings: anything except DONE or UNKNOWN counts as in progress, and
 * anything except UNKNOWN counts as locked.
 */
package app.wallet

import app.prefs.UserPrefs

object MigrationStatusChecker {

    fun isInProgress(status: String) = status !in listOf("DONE", "UNKNOWN")
    fun isLocked(status: String) = status != "UNKNOWN"
    /**
     * Requires UNKNOWN and a migration not yet started.
     */
    fun showUpdate(status: String) = status == "UNKNOWN" && !UserPrefs.hasMigrationStarted
}
