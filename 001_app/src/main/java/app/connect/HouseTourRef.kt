/*
 * Pairs a house id with a tour id, both required strings.
 */
package app.connect

class HouseTourRef(
    val houseId: String,
    val tourId: String
)
