/*
 * Identifiable record pairing an id with a nullable task last-updated timestamp.
 */
package tasks

import app.game.Identifiable
import com.google.firebase.Timestamp

class TaskUpdateRecord(
    override var id: String,
    val taskLastUpdatedAt: Timestamp?
) : Identifiable {}
