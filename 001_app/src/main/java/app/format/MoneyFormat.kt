/*
 * Wraps an amount in <money> tags; formatMoney("INR", null) yields "<money>INR 0.0</money>".
 */
package app.format

fun formatMoney(currencyCode: String, amount: Double?): String {
    return formatMoney("$currencyCode ${amount ?: 0.0}")
}

fun formatMoney(amount: String): String {
    return "<money>$amount</money>"
}
