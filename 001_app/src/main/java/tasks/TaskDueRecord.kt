/*
 * Identifiable task record with a status string and nullable due and expiry timestamps.
 */
package tasks

import app.game.Identifiable
import com.google.firebase.Timestamp

class TaskDueRecord(
    override var id: String,
    val status: String,
    val expectedDueDt: Timestamp?,
    val expiry: Timestamp?
) : Identifiable {}
