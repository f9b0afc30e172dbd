/*
 * Throwable signalling that two-factor authentication is required, with a default message. It is
 * open for subclasses.
 */
package com.pribenia.app.ui.onboard.usecase

open class TwoFactorAuthRequiredException(
   override val message: String? ="Two Factor Auth Required",
   override val cause: Throwable?    = null
) : Throwable(message, cause)
