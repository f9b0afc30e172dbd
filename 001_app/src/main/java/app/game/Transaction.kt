/*
 * Transaction record keyed by id, with getters that classify its currency and state strings by
 * exact, case-sensitive match. status() maps "Complete" to "Success" and keeps "Failed" and
 * "Processing" as they are. Every other state, unknown values included, is reported as "Pending".
 */
package app.game

import com.google.firebase.Timestamp

class Transaction(
    override var id: String,
    val title: String,
    val amount: Double,
    val passMaxAmount: Double,
    val orderType: String,
    val txnType: String,
    val currency: String,
    val descriptionHtml: String,
    val imageUrl: String,
    val createdAt: Timestamp,
    val displayTime: Timestamp,
    val category: String,
    val orderingKey: String,
    val state: String,
    val passIconUrl: String,
    val orderRef: String?,
    val orderSuccessUiText: String?,
    val hasInvoice: Boolean
) : Identifiable {

    val isINR: Boolean
        get() = currency == "INR"

    val isGems: Boolean
        get() = currency == "GEM"

    val isSuccess: Boolean
        get() = state == "Complete"

    val isFailed: Boolean
        get() = state == "Failed"

    fun status(): String = when (state) {
        "Complete" -> "Success"
        "Failed" -> "Failed"
        "Processing" -> "Processing"
        else -> "Pending"
    }

    // Pass purchases are dated by their display time, everything else by creation time.
    fun timestampSeconds(): Long {
        // Any passMaxAmount above zero picks displayTime, while 0.0 or a negative value falls back
        // to createdAt.
        val ts = if (passMaxAmount > 0) displayTime else createdAt
        // Only whole seconds are returned, so the Timestamp's sub-second nanoseconds are dropped.
        return ts.seconds
    }
}
