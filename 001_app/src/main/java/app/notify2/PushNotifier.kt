/*
 * Posts a system notification for each push. showNotification moves to a background coroutine,
 * loads the optional icon and picture through the injected image loader, and takes a fresh id from
 * the shared counter. It then passes everything to createBuilder, whose content intent comes from
 * createPendingIntent and opens RootActivity with the push's actionURL. The injector, image loader
 * and notification manager are looked up lazily, on first use inside that coroutine, not when the
 * object is built.
 */
package app.notify2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import androidx.core.app.NotificationCompat
import com.pribenia.app.R
import com.pribenia.app.ui.root.RootActivity
import app.util.Injector
import fn.Logger
import app.remote.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class PushNotifier(context: Context) : ContextWrapper(context) {

    private val contextLazy = lazy { context }
    /**
     * Resolved only on first access, so constructing a PushNotifier does not touch the injector.
     */
    private val storeLazy = lazy { Injector.getInjector(contextLazy.value) }
    private val imageLoaderLazy = lazy { storeLazy.value.imageLoader }
    private val notificationManagerLazy =
        lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    private val imageLoader: ImageLoader by imageLoaderLazy
    private val notificationManager: NotificationManager by notificationManagerLazy

    /**
     * Both branches set the same title, small icon, alert-once, auto-cancel and content intent,
     * and differ only in whether a channel is given. The id doubles as the pending intent's
     * request code.
     */
    private fun createBuilder(
        title: String,
        body: String?, bigPicture: Bitmap?,
        bigIcon: Bitmap?,
        channelID: String,
        data: Map<String?, String?>?,
        id: Int,
    ): NotificationCompat.Builder {
        val nBuilder: NotificationCompat.Builder
        // Channels exist from Android O on, so only there is channelID passed; older versions use
        // the constructor without a channel.
        if (SDK_INT >= O) {
            nBuilder = NotificationCompat.Builder(applicationContext, channelID)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_notification)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(createPendingIntent(data, id))
            if (body != null) {
                nBuilder.setContentText(body)
            }
            nBuilder.setChannelId(channelID)
        } else {
            nBuilder = NotificationCompat.Builder(applicationContext)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_notification)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(createPendingIntent(data, id))
            if (body != null) {
                nBuilder.setContentText(body)
            }

        }
        // The expanded picture style is set only when the picture loaded; bigIcon may still be
        // null and is passed as is.
        bigPicture?.also {
            Logger.d(tag, "Showing big picture in notification")
            nBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bigPicture)
                    .bigLargeIcon(bigIcon)
            )
        }

        return nBuilder
    }

    private fun createPendingIntent(data: Map<String?, String?>?, id: Int): PendingIntent {
        val intent = Intent(this, RootActivity::class.java)
        // With no data the extra is left out; with data lacking the key, actionURL is put as null.
        if (data != null) {
            intent.putExtra("actionURL", data["actionURL"])
        }
        // If RootActivity is already in the task, the activities above it are closed instead of a
        // new copy being stacked on top.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        // Android 12 and later requires a mutability flag, so FLAG_IMMUTABLE is set; FLAG_ONE_SHOT
        // lets the intent be sent only once. The push's own request code keeps its link apart from
        // the other pushes' links.
        return PendingIntent.getActivity(
            this,
            id, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        private val tag by lazy { PushNotifier::class.java.canonicalName }

        /** The last push's notification id: each push takes the next, so none replaces another. */
        private val lastId = AtomicInteger(System.currentTimeMillis().toInt())

    }

    /**
     * Returns at once; the work runs in GlobalScope, so it is not tied to any caller's lifecycle.
     * The channel defaults to "100".
     */
    fun showNotification(
        title: String,
        body: String?,
        imageUrl: String?,
        iconUrl: String?,
        channelID: String = "100",
        data: Map<String?, String?>? = null,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val bigIcon = iconUrl?.let {
                imageLoader.loadBitmap(it)
            }
            val bitmap = imageUrl?.let {
                imageLoader.loadBitmap(it)
            }
            // The id is taken only after both images load, so a later call whose images load
            // faster can get the smaller id. The counter starts at the current time in
            // milliseconds truncated to Int, so the first push gets that value plus one.
            val id = lastId.incrementAndGet()
            notificationManager.notify(
                id,
                createBuilder(
                    title,
                    body,
                    bitmap,
                    bigIcon,
                    channelID,
                    data,
                    id,
                ).build()
            )
        }
    }

}
