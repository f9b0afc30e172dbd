/*
 * Identifiable record holding a last sync time and optional force-sync flag.
 */
package tasks

import app.game.Identifiable
import com.google.firebase.Timestamp

class SyncRecord(
    override var id: String,
    val lastSyncTime: Timestamp?,
    val forceSync: Boolean?
) : Identifiable {}
