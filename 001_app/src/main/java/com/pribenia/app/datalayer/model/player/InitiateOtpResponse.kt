/*
 * Parcelable response that carries only the resend delay, in seconds.
 */
package com.pribenia.app.datalayer.model.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class InitiateOtpResponse(
    val otpResendDelayInSec: Int
) : Parcelable
