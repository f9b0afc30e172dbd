/*
 * Turns an image path into a final URL and hands it, with an optional thumbnail URL, to a
 * callback. Depending on flags in a remote JSON config, it passes absolute URIs through, builds
 * ImageKit URLs sized to the view, builds Cloudinary CDN or responsive URLs, or returns the raw
 * path. The public load routes Facebook paths through loadFacebook and other paths by config flag.
 * For ImageKit, loadWhenSized waits until the view has a nonzero size, then buildUrlsForView
 * measures it with measureView and rounds with alignToStep. Results may arrive synchronously or
 * later, after layout or Cloudinary generation, so callers must handle either.
 */
package app.image

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import app.config.RemoteConfigProvider
import cdn.CloudinaryTransformation
import com.cloudinary.android.ResponsiveUrl
import com.cloudinary.android.MediaManager
import com.google.gson.Gson
import com.pribenia.app.epoxycomponent.media.ImageRequestConfig
import com.pribenia.app.epoxycomponent.media.imagekit.CropType
import media.urlbuilder.UrlBuilder
import kotlin.ranges.coerceAtMost
import logging.Logger

/**
 * Parsed once from remote config when this file's top-level members are first used; every routing
 * flag, base URL and the step size below come from it.
 */
private val config: ImageRequestConfig =
    Gson().fromJson(
        RemoteConfigProvider.getInstance().getString("image_request_config"),
        ImageRequestConfig::class.java
    )
private val step = config.stepSize

private fun measureView(
    view: View,
    multiplier: Float
): Pair<Float, Float> {
    val density = view.resources.displayMetrics.density
    // Returns the view's size in dp scaled by the lower of multiplier and density. For example, a
    // 300px width at density 3 with multiplier 2.5 gives 100dp × 2.5 = 250, while a 200px width at
    // density 2 gives 100 × 2 = 200.
    val factor = multiplier.coerceAtMost(density)

    val widthPx = view.width / density * factor
    val heightPx = view.height / density * factor

    return Pair(widthPx, heightPx)
}

private fun loadWhenSized(
    view: ImageView,
    imgPath: String,
    isForFB: Boolean,
    onReady: (String, String?) -> Unit
) {
    // if imgPath is imagekit, there is no need to load when sized
    if (imgPath.startsWith("/tr:")) {
        onReady(imgPath, null)
    } else {
        // Already laid out: build now and return, so the callback is not run a second time from
        // the pre-draw hook.
        if (view.height != 0 && view.width != 0) {
            buildUrlsForView(view, imgPath, isForFB).run {
                onReady(url, thumbnail)
            }
            return
        }

        // A zero width or height means layout has not happened yet; doOnPreDraw defers building
        // until just before the next draw, when the size is known.
        view.doOnPreDraw {
            buildUrlsForView(view, imgPath, isForFB).run {
                onReady(url, thumbnail)
            }
        }
    }
}

private fun buildUrlsForView(
    view: ImageView,
    imgPath: String,
    isForFB: Boolean
): ImageUrlPair {
    //requested size is the view's size in dp times 2.5, or times the density when that is lower
    val dimensions = measureView(view, 2.5f)

    Logger.d("ImageKit", "actual: width=${view.width} height=${view.height}")

    // Both sides are rounded up to a step multiple, so nearby view sizes share URLs.
    var urlBuilder =
        UrlBuilder(imgPath).width(alignToStep(dimensions.first)).height(alignToStep(dimensions.second))

    //facebook profile images get a default image instead of a crop mode
    if (isForFB) {
        urlBuilder = urlBuilder.defaultImage("default_user_dp.png")
    } else if (dimensions.first != 0f && dimensions.second != 0f) {
        urlBuilder = urlBuilder.crop(CropType.FORCE)
    }

    // The thumbnail halves the longer side, aligns it and caps it at 64, and keeps the other side
    // from the main builder. For example, 250×100 with step 50 gives width alignToStep(125) = 150,
    // which is capped to 64.
    val placeholderBuilder = if (dimensions.first > dimensions.second) {
        urlBuilder.copy().width(alignToStep(dimensions.first / 2).coerceAtMost(64f))
    } else {
        urlBuilder.copy().height(alignToStep(dimensions.second / 2).coerceAtMost(64f))
    }

    // aspectRatio is passed only when both sides are nonzero; otherwise the thumbnail is built
    // with blur alone.
    val placeholderUrl = if (dimensions.first != 0f && dimensions.second != 0f) placeholderBuilder.aspectRatio(
        width = dimensions.first.toInt(),
        height = dimensions.second.toInt()
    ).blur(6).build()
    else placeholderBuilder.blur(6).build()

    return ImageUrlPair(urlBuilder.build(), placeholderUrl)
}

/**
 * Rounds up to the next multiple of step and keeps exact multiples; for example, step 50 turns 230
 * into 250 and leaves 250 as is.
 */
private fun alignToStep(value: Float): Float = if (value % step != 0f) value - (value % step) + step else value

fun load(
    view: ImageView,
    imgPath: String,
    onReady: (String, String?) -> Unit
) {
    try {
        // Order matters: URIs with a scheme are passed through first, so only relative paths reach
        // the Facebook prefix check and the config-driven branches.
        when {
            Uri.parse(imgPath).isAbsolute -> {
                onReady(Uri.parse(imgPath).toString(), null)
            }

            imgPath.startsWith("/image/facebook") -> {
                loadFacebook(view, imgPath, onReady)
            }

            else -> {
                if (config.imageKitEnabled) {
                    loadWhenSized(view, imgPath, false) { url, thumb ->
                        val pair = ImageUrlPair((config.imageKitBaseUrl + url), config.imageKitBaseUrl + thumb)
                        Logger.d("ImageKit", pair.url)
                        onReady(pair.url, if (thumb != null) pair.thumbnail else null)
                    }
                } else if (config.cloudinaryEnabled) {
                    val urlPair = Uri.parse(imgPath)

                    // Paths starting with a slash are mapped onto the configured CDN; for example,
                    // cdnPath "/cdn" plus "/a/b.jpg" gives the path "/cdn/a/b.jpg". Anything else
                    // is treated as a Cloudinary public id.
                    if (imgPath.startsWith("/")) {
                        val url = urlPair.buildUpon().scheme(config.cdnScheme).authority(config.cdnHost)
                            .path(config.cdnPath + imgPath).build().toString()
                        onReady(url, null)
                    } else {
                        MediaManager.get().url().secure(true).transformation(
                            CloudinaryTransformation().quality("auto").fetchFormat("auto")
                                .flags("progressive")
                        )
                        .publicId(imgPath).run {
                            // The responsive URL is generated against the view's size, limited to
                            // 36–3000 with the config step, and onReady runs from its callback.
                            MediaManager.get().responsiveUrl(ResponsiveUrl.Preset.AUTO_FILL)
                                .minDimension(36).maxDimension(3000).stepSize(step)
                                .generate(this, view) { result ->
                                    val url = result.generate()
                                    Logger.d("cloudinary", "url=$url")
                                    Logger.d(
                                        "cloudinary",
                                        "view.width=${view.width}" + " height=${view.height}"
                                    )
                                    onReady(url, null)
                                }
                        }
                    }

                } else {
                    onReady((imgPath), null)
                }
            }
        }
    } catch (exception: Exception) {
        Logger.e("getImageUrl", exception.stackTrace.toString())
        onReady((imgPath), null)
    }
}

private fun loadFacebook(view: ImageView, imgPath: String, onReady: (String, String?) -> Unit) {
    // Makes the same three-way choice as load, but with Facebook-specific flags; ImageKit requests
    // set a default image instead of a crop.
    if (config.imageKitFbEnabled) {
        loadWhenSized(view, imgPath, true) { url, thumb ->
            val pair = ImageUrlPair((config.imageKitBaseUrl + url), config.imageKitBaseUrl + thumb)
            Logger.d("ImageKitFB", pair.url)
            onReady(pair.url, pair.thumbnail)
        }
    } else if (config.cloudinaryFbEnabled) {
        loadFacebookImage(view, imgPath, onReady)
    } else {
        onReady((imgPath), null)
    }
}

private fun loadFacebookImage(
    view: ImageView,
    imgPath: String,
    onReady: (String, String?) -> Unit,
) {
    // Keeps only the last path segment, which is used both as the Cloudinary id and as the final
    // file name.
    val file = imgPath.substring(imgPath.lastIndexOf("/") + 1)

    MediaManager.get().url().type("facebook")
        .transformation(
            CloudinaryTransformation().crop("fill").gravity("face").chain().quality("auto")
                .fetchFormat("auto").flags("progressive")
        )
        .generate(file).run {
            val urlPair = Uri.parse(imgPath)

            MediaManager.get().responsiveUrl(ResponsiveUrl.Preset.AUTO_FILL)
                .minDimension(36).maxDimension(3000).stepSize(step)
                .generate(this, view) { result ->
                    val url = result.generate()
                    Logger.d("cloudinary", "url=$url")
                    Logger.d(
                        "cloudinary",
                        "view.width=${view.width}" + " height=${view.height}"
                    )

                    // Cuts the transformation segment out of the generated URL, from "c_fill" up
                    // to the slash after the last comma, and re-hosts it on the CDN under
                    // /image/facebook followed by the file name.
                    val assetPath = url.substring(url.indexOf("c_fill"), url.indexOf("/", url.lastIndexOf(",")))
                    val cloudinaryFBUrl = urlPair.buildUpon().scheme(config.cdnScheme).authority(config.cdnHost)
                        .path("${config.cdnPath}/image/facebook/$assetPath/$file").build().toString()
                    Logger.d("CloudinaryFB", cloudinaryFBUrl)
                    onReady(cloudinaryFBUrl, null)
                }
        }
}
