/*
 * Locates a table within a house and tour by three id strings.
 */
package app.connect

class TourLocation(
    val houseId: String,
    val tableId: String,
    val tourId: String
)
