package app.onboard.phonenumber

import androidx.compose.runtime.Composable
import app.onboard.otp2.PhoneNumberSingletons

/** The phone field's placeholder: "Enter your phone number". */
@Composable
fun PhoneNumberPlaceholder() = PhoneNumberSingletons.enterPhoneNumberLambda()

/** The phone field's leading slot: the flag and the +91 code. */
@Composable
fun MobilePrefixFlag() = PhoneNumberSingletons.countryCodeLambda()
