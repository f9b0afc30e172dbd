/*
 * One player's migration record, identifiable by a mutable id, with its status string, Firebase
 * start and done timestamps, and migratedApp.
 */
package app.wallet

import app.game.Identifiable
import com.google.firebase.Timestamp

class PlayerMigration(
    override var id : String,
    val playerId: String,
    val migrationStatus : String,
    val migrationStartedAt : Timestamp,
    val migrationDoneAt : Timestamp,
    val migratedApp : String,
) : Identifiable
