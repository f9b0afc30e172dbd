/*
 * Combines a referrer id, an OtpEntryType and a string map of UTM values.
 */
package app.landing

import com.pribenia.app.datalayer.model.enum_.OtpEntryType

class OtpEntryRequest(val referrerId: String, val otpEntryType: OtpEntryType, val utmInfo: Map<String, String>)
