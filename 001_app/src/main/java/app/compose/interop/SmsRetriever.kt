package app.compose.interop

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pribenia.app.ktextensions.logToCrashlytics
import com.google.android.gms.auth.api.phone.SmsRetriever as PlaySmsRetriever

/** The first run of [otpLength] digits in an SMS, or null when it has none. */
private fun otpOf(message: String, otpLength: Int): String? =
    Regex("\\d{$otpLength}").find(message)?.value

/**
 * Listens, while in composition, for the SMS that Play services' SMS Retriever hands over (an SMS
 * carrying the app's hash, as the backend sends it) and passes its text and code on.
 */
@Composable
fun SmsRetriever(otpLength: Int, onSmsReceived: (message: String, otp: String) -> Unit) {
    val context = LocalContext.current
    val onReceived = rememberUpdatedState(onSmsReceived)
    SmsBroadcast(context) { intent ->
        val message = intent.getStringExtra(PlaySmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
        otpOf(message, otpLength)?.let { onReceived.value(message, it) }
    }
    LaunchedEffect(Unit) { startRetriever(context) { startSmsRetriever() } }
}

/**
 * Asks, through Play services' SMS User Consent, to read the next SMS (a Firebase OTP carries no app
 * hash); once the user allows it, passes its text and code on.
 */
@Composable
fun SmsRetrieverUserConsentBroadcast(otpLength: Int, onSmsReceived: (message: String, otp: String) -> Unit) {
    val context = LocalContext.current
    val onReceived = rememberUpdatedState(onSmsReceived)
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val message = result.data?.getStringExtra(PlaySmsRetriever.EXTRA_SMS_MESSAGE)
        if (result.resultCode == Activity.RESULT_OK && message != null) {
            otpOf(message, otpLength)?.let { onReceived.value(message, it) }
        }
    }
    SmsBroadcast(context) { intent ->
        @Suppress("DEPRECATION")
        val consentIntent = intent.getParcelableExtra<Intent>(PlaySmsRetriever.EXTRA_CONSENT_INTENT)
        if (consentIntent != null) consent.launch(consentIntent)
    }
    LaunchedEffect(Unit) { startRetriever(context) { startSmsUserConsent(null) } }
}

private fun startRetriever(context: Context, start: com.google.android.gms.auth.api.phone.SmsRetrieverClient.() -> Any) {
    try {
        start(PlaySmsRetriever.getClient(context))
    } catch (e: Exception) {
        // Without Play services the code is typed by hand.
        e.logToCrashlytics()
    }
}

/** Registers, while in composition, for the SMS Retriever's broadcast of a received SMS. */
@Composable
private fun SmsBroadcast(context: Context, onSuccess: (Intent) -> Unit) {
    val handler = rememberUpdatedState(onSuccess)
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != PlaySmsRetriever.SMS_RETRIEVED_ACTION) return
                @Suppress("DEPRECATION")
                val status = intent.extras?.get(PlaySmsRetriever.EXTRA_STATUS) as? Status
                if (status?.statusCode == CommonStatusCodes.SUCCESS) handler.value(intent)
            }
        }
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(PlaySmsRetriever.SMS_RETRIEVED_ACTION),
            PlaySmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        onDispose { context.unregisterReceiver(receiver) }
    }
}
