/*
 * Request pairing a phone number with the Process it starts.
 */
package com.pribenia.app.datalayer.model.player

class InitiateOtpRequest(
    val phoneNo: String,
    val process: Process,
) {
    enum class Process { UNKNOWN, RECOVERY }
}
