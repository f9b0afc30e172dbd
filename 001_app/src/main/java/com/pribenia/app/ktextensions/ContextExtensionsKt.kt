/*
 * Context helpers around system services: a notification channel check gates an alert that plays a
 * bundled sound and vibrates, beside clipboard, activity lookup, foreground, vibration and toast
 * helpers. The suspend toast variants switch to the main dispatcher themselves, so coroutines on
 * any dispatcher can call them.
 */
package com.pribenia.app.ktextensions

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import fn.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Below API 26 channelId is ignored and only the app-wide switch counts. From API 26 each of these
 * gives false: a blank id, notifications off for the app, a missing channel, or a channel at
 * IMPORTANCE_NONE.
 */
fun Context.isNotificationChannelEnabled(channelId : String?): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // For API levels < 26, use NotificationManagerCompat
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    // Return false if the channel ID is null or blank
    if (channelId.isNullOrBlank()) {
        return false
    }

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Check if notifications are enabled for the app
    if (!notificationManager.areNotificationsEnabled()) {
        return false
    }

    // Check if the channel exists and has an importance level higher than NONE
    val channel = notificationManager.getNotificationChannel(channelId)
    return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
}

/**
 * Returns the playing Ringtone so the caller can stop it, or null when the channel check fails and
 * nothing plays or vibrates.
 */
fun Context.playSoundAndVibrate(channelId: String?, soundRes : Int): Ringtone? {
    // Check if the notification channel is enabled before playing sound and vibrating
    if (!isNotificationChannelEnabled(channelId)) {
        return null // If the channel is not enabled, return without playing sound or vibrating
    }

    // The sound is addressed by its resource id through an android.resource URI under this
    // package.
    val ringtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://$packageName/$soundRes")).also {
        it.play()
    }

    // Timings in ms: no delay, vibrate 200, pause 100, vibrate 300, 600 in all; the repeat index
    // -1 below plays it once.
    val pattern = longArrayOf(0, 200, 100, 300)

    val vibrator = ContextCompat.getSystemService(this, Vibrator::class.java)

    Logger.d("Context", "playSoundAndVibrate: IsVibratorNull: ${vibrator == null}, HasVibrator: ${vibrator?.hasVibrator()}")
    vibrator?.let { vibrationService ->
        if (vibrationService.hasVibrator()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
                vibrationService.vibrate(VibrationEffect.createWaveform(pattern, -1), audioAttributes)
            } else {
                vibrationService.vibrate(pattern, -1)
            }
        }
    }

    return ringtone
}


/**
 * The label only describes the clip; the text replaces the current primary clip.
 */
fun Context.copyToClipboard(text: CharSequence, label : String = "label")  {
    val clipboard =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Follows baseContext down the ContextWrapper chain. The activity case comes first because an
 * activity is itself a ContextWrapper, and a chain ending in a non-wrapper context throws.
 */
fun Context.getActivity(): AppCompatActivity {
    return when(this) {
        is AppCompatActivity -> {
            this
        }
        is ContextWrapper -> {
            this.baseContext.getActivity()
        }
        else -> {
            throw Exception("Activity not found")
        }
    }
}

/**
 * Matches this app's process by package name; true only at IMPORTANCE_FOREGROUND, false for a null
 * list or no match.
 */
fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    val appProcess = runningAppProcesses.firstOrNull { it.processName == this.applicationContext.packageName }
    appProcess?.let { ActivityManager.getMyMemoryState(it) }
    return appProcess != null && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}

/**
 * Plays the waveform once; without a vibrator service or hardware nothing happens.
 */
fun Context.vibratePattern(pattern: LongArray) {
    ContextCompat.getSystemService(this, Vibrator::class.java)?.let { vibrationService ->
        if (vibrationService.hasVibrator()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrationService.vibrate(VibrationEffect.createWaveform(pattern, -1))
            } else {
                vibrationService.vibrate(pattern, -1)
            }
        }
    }
}

fun Context.getTransparentColor() : Int {
    return ContextCompat.getColor(this, android.R.color.transparent)
}

fun Context.showErrorToast(errorMsg : String) {
    Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(text : CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(text : CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/**
 * Switching to Dispatchers.Main lets background coroutines request a toast; the function returns
 * once show() has been called.
 */
suspend fun Context.showLongToastAsync(text : CharSequence) {
    withContext(Dispatchers.Main) {
        Toast.makeText(this@showLongToastAsync, text, Toast.LENGTH_LONG).show()
    }
}

suspend fun Context.showShortToastAsync(text : CharSequence) {
    withContext(Dispatchers.Main) {
        Toast.makeText(this@showShortToastAsync, text, Toast.LENGTH_SHORT).show()
    }
}
