/*
 * Keeps one ImageStore per url, and optionally under an alias key, starts a download the first
 * time a url is requested, and serves decoded regions or a fallback. request checks the url,
 * stores a fresh entry at once and hands a CacheCallback to ImageDownloader. On success the
 * callback runs both TextureDecoder passes, and each result is written into that shared entry. The
 * entry counts as done once both regions exist or the download has failed. getRegion and isLoaded
 * only read the map, so callers poll them after request.
 */
package app.images

import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.pribenia.games.support.ImageCallback
import com.pribenia.games.support.MegaServices
import app.flags.FlagStore
import app.logging.Loggers
import app.logging.writeUntagged
import app.flags.devEnv
import app.flags.imageLog

/**
 * useAppDownloader picks the MegaServices download over the direct HTTP path, and default is
 * returned for any url that has no region yet.
 */
class ImageCache(
    services: MegaServices,
    private val default: TextureRegion,
    private val useAppDownloader: Boolean = !FlagStore.devEnv
) {

    /**
     * Url keys and alt keys share this map, and an alias points at the same ImageStore instance,
     * so results written by the callback show up under both keys.
     */
    private val cache = mutableMapOf<String, ImageStore>()

    private val downloader = ImageDownloader(services)

    private val decoder = TextureDecoder()

    fun request(url: String, altKey: String? = null) {
        val isUrlQualified = isValidUrl(url)
        if (!isUrlQualified) {
            Loggers.engineLogger.warningLogger.writeUntagged("Provided Url $url is not valid")
            return
        }
        val isUrlKeyPresent = cache.containsKey(url)
        val isAltKeyPresent = altKey?.let { cache.containsKey(it) } ?: false

        // An already cached url is additionally registered under a still free alt key
        if (isUrlKeyPresent) {
            if (!isAltKeyPresent && altKey != null) {
                val entry = cache[url]!!
                cache[altKey] = entry
            }
            return
        } else {
            if (isAltKeyPresent)
                Loggers.engineLogger.warningLogger.writeUntagged("Alt key already exists for some other url. Current url: $url")
        }
        // The entry is stored before the download starts, so a later request for the same url
        // returns early, whether the download is still running or has failed; no code here removes
        // entries or retries.
        val entry = ImageStore()
        cache[url] = entry
        // If the alt key already belongs to another url, it is overwritten here: request(a, k)
        // followed by request(b, k) leaves k pointing at b's entry.
        altKey?.let { cache[it] = entry }

        val cbk = CacheCallback(url = url, altKey = altKey, entry = entry, imageCache = this)
        downloader.load(url, useAppDownloader, cbk)
    }

    /**
     * Returns the fallback until the matching decode has been delivered, and also after a failed
     * download or a failed decode.
     */
    fun getRegion(url: String, isCircular: Boolean): TextureRegion {
        // decoded circular textures are kept in image, plain ones in circularImage
        return when (isCircular) {
            false -> {
                cache[url]?.circularImage ?: default
            }
            true  -> {
                cache[url]?.image ?: default
            }
        }
    }

    /**
     * False for unknown urls. True after both regions were delivered, but also after a download
     * error, so a caller may still get the fallback region.
     */
    fun isLoaded(url: String): Boolean {
        return cache[url]?.done ?: false
    }

    private fun isValidUrl(fullLinkPath: String): Boolean {
        // containsMatchIn accepts the string if any part of it looks like an http or https url, so
        // extra text around the url does not make the check fail.
        val urlRegex = Regex("https?://[-a-zA-Z0-9@:%._+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_+.,~#?&/=]*)")
        return urlRegex.containsMatchIn(fullLinkPath)
    }

    /**
     * This callback is responsible for decoding images
     */
    class CacheCallback(
        private val url: String,
        private val altKey: String?,
        private val entry: ImageStore,
        private val imageCache: ImageCache
    ) : ImageCallback {

        override fun onError(error: String?) {
            if (FlagStore.imageLog) {
                Loggers.engineLogger.errorLogger.writeUntagged("image download failed for url : $url, alt key: $altKey, reason : $error")
            }
            entry.done = true
            entry.loading = false
        }

        override fun onSuccess(bytes: ByteArray) {
            if (FlagStore.imageLog) {
                Loggers.engineLogger.infoLogger.writeUntagged("image download success for url : $url, alt key: $altKey")
            }
            // Both decodes write to the same entry, so done turns true only in whichever delivery
            // comes second. A pass that cannot read the bytes never calls back, which leaves done
            // false.
            val onDecoded: (TextureRegion, Boolean) -> Unit = { reg, isCircle ->
                if (isCircle) {
                    entry.image = reg
                } else if (!isCircle) {
                    entry.circularImage = reg
                }
                entry.done = (entry.image != null) && (entry.circularImage != null)
            }
            entry.loading = true
            imageCache.decoder.decodeImage(bytes, onCompletion = { onDecoded.invoke(it, false) })
            imageCache.decoder.decodeCircularImage(bytes, onCompletion = { onDecoded.invoke(it, true) })
        }
    }
}
