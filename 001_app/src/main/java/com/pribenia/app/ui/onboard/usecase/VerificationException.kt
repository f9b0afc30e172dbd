/*
 * An open Throwable subtype that passes its optional message and cause to Throwable.
 */
package com.pribenia.app.ui.onboard.usecase

open class VerificationException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable(message, cause)
