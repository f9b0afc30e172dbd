/*
 * Reports an order's state and message; the balance, creation time and processing text default to
 * null.
 */
package app.lobby

class OrderStatus(
    val orderState: String,
    val message: String,
    val newBalance: Double? = null,
    val orderCreatedAt: String? = null,
    val processingMessage: String? = null
) {
    companion object Factory { }
}
