/*
 * Ways an OTP can be sent, each with its expected code length, six for both.
 */
package com.pribenia.app.datalayer.model

enum class OtpProvider(
    val optLength: Int
) {
    FIREBASE(6),
    BACKEND(6)
}
