/*
 * Reads a contact's phone number from a contacts cursor and tests whether number strings are
 * Indian mobile numbers. isValidPhoneNumber reduces a full number to ten digits and hands them to
 * isValidMobileNumber, which checks the parsed value against mobileRange, also returned by
 * getMobileRange.
 */
package app.contacts

import android.database.Cursor
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import app.analytics.AnalyticsTracker
import app.format.formatIndianPhone
import app.logging.Logger
import com.pribenia.app.analytics.ErrorType
import kotlin.ranges.LongRange

/**
 * Inclusive bounds; "9876543210" parses to a Long inside the range and is accepted.
 */
private val mobileRange = 6000000001..9999999998

/**
 * Uses only the first row's NUMBER column and closes the cursor; a null or empty cursor returns
 * null.
 */
fun readPhoneNumber(cursor: Cursor?): String? {
    var phone: String? = null
    if (cursor != null) {
        try {
            if (cursor.moveToFirst()) {
                phone = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                )?.let { it.formatIndianPhone() }
                Logger.d("getContact()", "PhoneNumber : $phone")
            }
            cursor.close()
        } catch (e: IllegalStateException) {
            cursor.close()
            e.printStackTrace()
            AnalyticsTracker.instance.trackError(
                "ContactsReader",
                "Phone Number Column not found", ErrorType.CLIENT_ERROR
            )
            Logger.e("ContactsReader", "Phone Number Column not found")
        }
    }
    return phone
}

val String.isValidPhoneNumber: Boolean
get() {
    val number = PhoneNumberUtils.stripSeparators(this).removePrefix("+")
    // Example: "+91 98765-43210" strips to "919876543210", which has 12 digits and starts with
    // "91", so "9876543210" is checked; any other length, or an 11- or 12-digit number without its
    // prefix, is rejected.
    return when (number.length) {
       in 10..12 -> {
            when {
                number.length == 12 && number.startsWith("91") ->
                    number.substring(number.length - 10, number.length).isValidMobileNumber
                number.length == 11 && number.startsWith("0") ->
                    number.substring(number.length - 10, number.length).isValidMobileNumber
                number.length == 10 -> number.isValidMobileNumber
                else -> false
            }
        }
        else -> false
    }
}

/**
 * This function validates if a passed string correctly represents an Indian Mobile Number.
 *
 * Format Assumption = <10DigitPhoneNumber>
 */
val String.isValidMobileNumber: Boolean
    get() {
        // Any non-numeric text, such as a space or a letter, makes toLong throw, which is logged
        // and gives false.
        return try {
            toLong() in mobileRange
        } catch (t: Throwable) {
            Logger.e(
                "isValidMobileNumber",
                "invalid string passed for a phone number $this", t
            )
            false
        }
    }

fun getMobileRange(): LongRange {
    return mobileRange
}
