/*
 * Formats a number using India rules, removes spaces and strips a leading +91.
 */
package app.format

import android.telephony.PhoneNumberUtils
import java.text.NumberFormat

private val numberFormat = NumberFormat.getInstance(DateFormats.locale)

fun String.formatIndianPhone(): String {
    // If formatNumber returns null, the raw input is used instead.
    val formatPhone = PhoneNumberUtils.formatNumber(this, "IN") ?: this
    var result = formatPhone.replace(" ", "")
    if (result.startsWith("+91")) {
        result = result.substring(3)
    }
    return result
}
