/*
 * Normalizes user-entered phone numbers to Indian E.164 form, reporting success or failure to
 * analytics and returning null on rejection or error. Android's E.164 formatting is tried first
 * with region IN. If that gives nothing, a fallback accepts input already starting with +91 and
 * prefixes +91 to numbers in the mobile range or the test set. A separate helper reads the
 * national number for the SIM's country through a lazily created PhoneNumberUtil.
 */
package app.format3

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import app.analytics.AnalyticsTracker
import app.contacts.getMobileRange
import app.logging.Logger
import performance.PerformanceTracer
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pribenia.app.ktextensions.logToCrashlytics
import java.util.Locale

fun formatPhoneNumber(input: String?, entryPoint: String): String? {
    Logger.d("formatPhoneNumber", "formatting phone $input")
    return try {
        if (input.isNullOrBlank()) return null
        val phoneNumberE164 = PhoneNumberUtils.formatNumberToE164(input, "IN")


        return if (phoneNumberE164 != null) {
            // Success is tracked before the +91 check, so a number formatted for another country
            // counts as a success yet returns null.
            AnalyticsTracker.trackEvent("phone_auto_format_success", hashMapOf("entry_point" to entryPoint))
            if (!phoneNumberE164.startsWith("+91")) {
                Logger.d("formatPhoneNumber", "$phoneNumberE164 doesn't start with Indian country code. rejecting")
                return null
            }
            phoneNumberE164
        } else {
            AnalyticsTracker.trackEvent("phone_auto_format_failure", hashMapOf("phone_number" to input, "entry_point" to entryPoint))
            if (input.startsWith("+91")) {
                return input
            }
            try {
                // Non-numeric input makes toLong throw, which is logged, and the method then
                // returns the null E.164 result. With no E.164 result, "5555555555" becomes
                // "+915555555555".
                if (input.toLong() in getMobileRange() || input in testNumbers) {
                    return "+91$input"
                }
            } catch (t: Throwable) {
                Logger.e("formatPhoneNumber", "invalid string passed for a phone number $input", t)
                t.logToCrashlytics()
            }
            phoneNumberE164
        }
    } catch (t: Throwable) {
        Logger.e("formatPhoneNumber", "errorMessage formatting phone", t)
        t.logToCrashlytics()
        null
    }
}

fun Context.formatForSimCountry(phoneNumber: String): String {
    return try {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM's ISO country is the default region for numbers written without a leading +. Any
        // failure returns the input unchanged.
        val countryCode = tm.simCountryIso.uppercase(Locale.ROOT)
        val numberObject = phoneUtil.parse(phoneNumber, countryCode)
        numberObject.nationalNumber.toString()
    } catch (t: Exception) {
        phoneNumber
    }
}

fun formatRegisterPhone(input: String?): String? {
    // The trace covers only the formatting call.
    val perf = PerformanceTracer.startTrace("RegisterStepPhone.formatPhoneNumber()")
    val phone = formatPhoneNumber(input, "RegisterStepPhone")
    perf.stop()
    return phone
}

/** formats like [formatPhoneNumber], tracked under its own entry point */
fun formatClevertapPhone(input: String?): String? {
    return formatPhoneNumber(input, "ClevertapProfileUpdate")
}

/** numbers which are whitelisted but dont follow any pattern for indian mobile
 */
val testNumbers = setOf("5555555555", "4444444444")

private val phoneUtilLazy = lazy {
    PhoneNumberUtil.getInstance()
}

private val phoneUtil by phoneUtilLazy
