/*
 * Records a device id and advertising id under an id, with update time.
 */
package app.game

import com.google.firebase.Timestamp

class DeviceProfile(
    override var id: String,
    val deviceId: String,
    val advertisingId: String,
    val updatedAt: Timestamp
) : Identifiable
