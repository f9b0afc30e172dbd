/*
 * Shows the Google Play services phone-number hint picker once when this composable enters
 * composition, and passes the chosen number to the caller's callback. The result callback is
 * remembered per callback instance and registered through rememberLauncherForActivityResult. A
 * LaunchedEffect then builds the picker intent and launches it with that launcher. A cancelled or
 * empty result is only logged, and any exception while building or launching is sent to
 * logToCrashlytics instead of being thrown.
 */
package app.compose.interop

import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.pribenia.app.ktextensions.logToCrashlytics
import logging.Logger

/**
 *
 * This composable encapsulates the boilerplate of setting up the ActivityResultLauncher
 * to retrieve phone numbers from the device's Google account.
 *
 * @param onPhoneNumberFetchedFromDevice Callback which will be triggered with the fetched phone number string.
 */
@Composable
fun PhoneNumberConsent(
    onPhoneNumberFetchedFromDevice: (String) -> Unit,
) {
    val context = LocalContext.current

    // The hint picker comes back as an IntentSender rather than a plain Intent, so this contract
    // is needed to start it and receive its result.
    val resultContract = ActivityResultContracts.StartIntentSenderForResult()

    // This remember block ensures the lambda isn't recreated unnecessarily on recomposition
    val activityResultCallback = remember(onPhoneNumberFetchedFromDevice) {
        { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data!!
                // The picked hint arrives as a Credential parcelable under Credential.EXTRA_KEY;
                // if it is absent, nothing is logged and the callback is not called.
                val credential: Credential? = data.getParcelableExtra(Credential.EXTRA_KEY)

                if (credential != null) {
                    Logger.d("PhoneNumberConsent", "PhoneNumberConsent: Phone number fetched from auto fill, ${credential.id}")
                    onPhoneNumberFetchedFromDevice(credential.id)
                }
            } else {
                Logger.d("PhoneNumberConsent",
                    "PhoneNumberConsent: No number selected or unavailable. User can type manually."
                )
            }
        }
    }

    val credentialsLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> =
        rememberLauncherForActivityResult(contract = resultContract, onResult = activityResultCallback)

    // Keying on Unit runs the launch only once per entry into composition, so recomposition does
    // not reopen the picker.
    LaunchedEffect(key1 = Unit) {
        try {
            // Only phone-number identifiers are requested, so the picker offers numbers rather
            // than email accounts.
            val hintRequest: HintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
            val credentialsClient = Credentials.getClient(context)

            val intent = credentialsClient.getHintPickerIntent(hintRequest)

            // The IntentSender is wrapped in an IntentSenderRequest, the input type the launcher's
            // contract takes.
            val iSenderRequest = IntentSenderRequest.Builder(intent.intentSender).build()

            credentialsLauncher.launch(iSenderRequest)

        } catch (ise: Exception) {
            // Log failures instead of crashing
            ise.logToCrashlytics()
        }
    }
}
