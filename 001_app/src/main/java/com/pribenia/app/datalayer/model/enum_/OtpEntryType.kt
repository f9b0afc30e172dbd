/*
 * Classifies an OTP entry as automatic, manual or not known.
 */
package com.pribenia.app.datalayer.model.enum_

enum class OtpEntryType {
    UNKNOWN,
    AUTO,
    MANUAL
}
