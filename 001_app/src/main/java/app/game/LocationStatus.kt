/*
 * Pairs a location-allowed flag with a location name and a message.
 */
package app.game

class LocationStatus(
    val isLocationAllowed: Boolean,
    val locationName: String,
    val message: String
)
