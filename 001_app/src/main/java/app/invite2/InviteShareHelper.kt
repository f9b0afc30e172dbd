/*
 * Builds Android share intents that send an invite text, optionally with a bundled APK and a promo
 * image or video, through a system chooser, straight to WhatsApp, or to one chosen app. Each
 * public share method starts the activity first and only then records the share with
 * AnalyticsTracker and launches an IO coroutine that gathers three PlayerStats values concurrently
 * before passing them to EventLogger.logInvite. Any Throwable from starting the activity shows a
 * toast whose text comes from remote config and logs a share failure instead. The three file URIs
 * are fixed values shared by the APK and WhatsApp paths.
 */
package app.invite2

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.pribenia.app.ktextensions.getDownloadFile
import com.pribenia.app.ktextensions.toFileProviderUri
import app.config.RemoteConfigProvider
import app.databinding.ReferralToastBinding
import app.events.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger
import app.remote.PlayerStats
import viewutils.gone

object InviteShareHelper {

    /**
     * Resolved once, when the object is first used, so each share reuses the same FileProvider
     * URIs for the downloaded files.
     */
    private val APK_URI = "Install GetMega App.apk".getDownloadFile().toFileProviderUri()
    private val VIDEO_URI = "mega.mp4".getDownloadFile().toFileProviderUri()
    private val JPEG_URI = "mega.jpeg".getDownloadFile().toFileProviderUri()

    fun isWhatsAppInstalled(context: Context): Boolean {
        val pm = context.packageManager
        return try {
            // A missing package throws NameNotFoundException, which is the only case mapped to
            // false here.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun shareApk(context: Context, appShareText: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, APK_URI)
        share.putExtra(Intent.EXTRA_TEXT, appShareText)
        share.type = "application/vnd.android.package-archive"
        // The read grant lets the receiving app open the FileProvider URI for the APK.
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            context.startActivity(Intent.createChooser(share, null))
            // This fire-and-forget coroutine is not tied to any lifecycle, so the invite event may
            // be logged after the caller has moved on; the three stats lookups run in parallel and
            // are awaited only when the event is built.
            CoroutineScope(Dispatchers.IO).launch {
                val ageInSystem = async { PlayerStats.getAgeInSystem() }
                val lifetimeDeposit = async { PlayerStats.getLifetimeDeposit() }
                val ftueGamePlayed = async { PlayerStats.getFtueGamePlayed() }
                EventLogger.logInvite(
                    "apk",
                    "com.pribenia.app",
                    "unknown",
                    appShareText,
                    ageInSystem.await(),
                    lifetimeDeposit.await(),
                    ftueGamePlayed.await()
                )
            }
            // Runs right after the coroutine is launched, so it does not wait for the invite
            // event.
            AnalyticsTracker.logShare(
                "apk", "com.pribenia.app"
            )
        } catch (e: Throwable) {
            showApkShareError(context)
            AnalyticsTracker.logShareFailure(
                "share_failed", meta = hashMapOf("error" to e.message)
            )
        }
    }

    fun shareToWhatsApp(
        context: Context,
        whatsAppText: String,
        whatsAppNumber: String? = null,
        shareApk: Boolean = false,
        shareMedia: Boolean = true
    ): Boolean {
        // Returning false here means WhatsApp was not found and no intent was attempted.
        if (!isWhatsAppInstalled(context)) {
            showInviteError(context)
            return false
        }

        var didIntentExecute = false
        val whatsapp = Intent()

        // Plain text uses ACTION_SEND, and any attachment switches to ACTION_SEND_MULTIPLE with a
        // wildcard type so one intent can carry both a media file and an APK.
        if (!shareApk && !shareMedia) {
            whatsapp.action = Intent.ACTION_SEND
            whatsapp.type = "text/plain"
        } else {
            val media = arrayListOf<Uri>()
            // The "share_video" flag only picks the video over the JPEG. For example,
            // shareApk=true and shareMedia=true with the flag off attach JPEG then APK, while
            // shareApk=false with the flag on attaches just the video.
            if (shareApk && shareMedia && RemoteConfigProvider.getInstance().getBoolean("share_video"))
                media.addAll(arrayListOf(VIDEO_URI, APK_URI))
            else if (shareApk && shareMedia && !RemoteConfigProvider.getInstance().getBoolean("share_video"))
                media.addAll(arrayListOf(JPEG_URI, APK_URI))
            else if (shareApk)
                media.addAll(arrayListOf(APK_URI))
            else if (RemoteConfigProvider.getInstance().getBoolean("share_video"))
                media.addAll(arrayListOf(VIDEO_URI))
            else
                media.addAll(arrayListOf(JPEG_URI))

            whatsapp.putParcelableArrayListExtra(Intent.EXTRA_STREAM, media)
            whatsapp.action = Intent.ACTION_SEND_MULTIPLE
            whatsapp.type = "*/*"
        }
        whatsapp.putExtra(Intent.EXTRA_TEXT, whatsAppText)
        whatsapp.setPackage("com.whatsapp")
        whatsAppNumber?.also {
            try {
                val trimmedNo = PhoneNumberUtils.stripSeparators(it)
                var no = trimmedNo.substring(trimmedNo.length - 10, trimmedNo.length)
                if (no.length == 10) no = "91" + no
                whatsapp.putExtra("jid", "$no@s.whatsapp.net") //phone number without "+" prefix
            } catch (e: Exception) {
                Logger.e("ApkShare", "error: ${e.message} while processing no: $it")
            }
        }
        whatsapp.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        try {
            context.startActivity(whatsapp)
            AnalyticsTracker.logShare(
                "apk", "com.pribenia.app"
            )
            // The referral toast appears only for a general share, not when a specific number is
            // targeted.
            if (whatsAppNumber == null)
                buildReferralToast(context).show()
            // Set only after startActivity succeeds, so true means the WhatsApp intent was
            // actually launched.
            didIntentExecute = true

            CoroutineScope(Dispatchers.IO).launch {
                val ageInSystem = async { PlayerStats.getAgeInSystem() }
                val lifetimeDeposit = async { PlayerStats.getLifetimeDeposit() }
                val ftueGamePlayed = async { PlayerStats.getFtueGamePlayed() }
                EventLogger.logInvite(
                    "apk",
                    "com.pribenia.app",
                    "whatsapp",
                    whatsAppText,
                    ageInSystem.await(),
                    lifetimeDeposit.await(),
                    ftueGamePlayed.await()
                )
            }
        } catch (e: Throwable) {
            showInviteError(context)
            AnalyticsTracker.logShareFailure(
                "share_failed", meta = hashMapOf("error" to e.message)
            )
            // Failure to launch returns false directly, skipping the invite event.
            return false
        }
        return didIntentExecute
    }

    @Suppress("SameParameterValue")
    fun shareAppLink(context: Context, appShareText: String, packageName: String? = null) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, appShareText)
        // With no package name, the system resolves ACTION_SEND itself rather than through an
        // explicit chooser.
        if (!packageName.isNullOrBlank())
            share.setPackage(packageName)
        try {
            context.startActivity(share)
            AnalyticsTracker.logShare(
                "UgcInviteLink",
                "com.pribenia.app"
            )
            CoroutineScope(Dispatchers.IO).launch {
                val ageInSystem = async { PlayerStats.getAgeInSystem() }
                val lifetimeDeposit = async { PlayerStats.getLifetimeDeposit() }
                val ftueGamePlayed = async { PlayerStats.getFtueGamePlayed() }
                EventLogger.logInvite(
                    "UgcInviteLink",
                    "com.pribenia.app",
                    "UgcInviteLink",
                    appShareText,
                    ageInSystem.await(),
                    lifetimeDeposit.await(),
                    ftueGamePlayed.await()
                )
            }
        } catch (e: Throwable) {
            showAppLinkError(context)
            AnalyticsTracker.logShareFailure(
                "share_failed", meta = hashMapOf("error" to e.message)
            )
        }
    }


    private fun showApkShareError(context: Context) {
        Toast.makeText(
            context,
            RemoteConfigProvider.getInstance().getString("genericAppInviteErrorMsg"),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showInviteError(context: Context) {
        Toast.makeText(
            context, RemoteConfigProvider.getInstance().getString("inviteErrorMsg"),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showAppLinkError(context: Context) {
        Toast.makeText(
            context,
            RemoteConfigProvider.getInstance().getString("genericAppInviteErrorMsg"),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Inflates the custom toast layout with no parent, fills its body from
     * "whatsapp_referral_toast_title", and shows the title view only if
     * "whatsapp_referral_toast_subtitle" is not blank.
     */
    private fun buildReferralToast(context: Context): Toast {
        val h = context.resources.displayMetrics.heightPixels
        val viewBinding =
            ReferralToastBinding.inflate(LayoutInflater.from(context), null, false)
        viewBinding.setBodyText(
            RemoteConfigProvider.getInstance().getString("whatsapp_referral_toast_title"))
        val subtitle =
            RemoteConfigProvider.getInstance().getString("whatsapp_referral_toast_subtitle")
        if (subtitle.isBlank()) viewBinding.titleView.gone()
        else viewBinding.setTitleText(subtitle)
        val toastView = viewBinding.root
        return Toast(context).apply {
            // The vertical offset is a fifth of the screen height; for example, a 2000-pixel-tall
            // display puts the toast 400 pixels below the top.
            setGravity(Gravity.TOP, 0, h / 5)
            duration = Toast.LENGTH_LONG
            view = toastView
        }
    }

}
