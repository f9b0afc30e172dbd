/*
 * Builds ImageKit URL pairs synchronously from caller-supplied dimensions instead of measuring a
 * view, so no callback or layout wait is involved. getImageUrls passes absolute URIs through and
 * sends Facebook paths to getFacebookImageUrls. Other paths are resized by buildUrlPair and
 * prefixed with the ImageKit base URL, and paths starting with "/tr:" skip resizing. Unlike the
 * view-based loader, it checks no config flags, always applies a crop or default image, and always
 * sets an aspect ratio.
 */
package app.image

import android.net.Uri
import app.config.RemoteConfigProvider
import com.google.gson.Gson
import com.pribenia.app.epoxycomponent.media.ImageRequestConfig
import com.pribenia.app.epoxycomponent.media.imagekit.CropType
import media.urlbuilder.UrlBuilder
import kotlin.ranges.coerceAtMost

private val config: ImageRequestConfig =
    Gson().fromJson(
        RemoteConfigProvider.getInstance().getString("image_request_config"),
        ImageRequestConfig::class.java
    )
private val step = config.stepSize

private fun alignToStep(value: Float): Float = if (value % step != 0f) value - (value % step) + step else value

private fun buildResizedPair(
    dimensions: Pair<Float, Float>,
    imgPath: String,
    isForFB: Boolean
): ImageUrlPair {
    var urlBuilder =
        UrlBuilder(imgPath).width(alignToStep(dimensions.first)).height(alignToStep(dimensions.second))

    if (isForFB) {
        urlBuilder = urlBuilder.defaultImage("default_user_dp.png")
    } else {
        // Non-Facebook images always get MAINTAIN_RATIO, with no check for zero dimensions.
        urlBuilder = urlBuilder.crop(CropType.MAINTAIN_RATIO)
    }

    val placeholderBuilder = if (dimensions.first > dimensions.second) {
        urlBuilder.copy().width(alignToStep(dimensions.first / 2).coerceAtMost(64f))
    } else {
        urlBuilder.copy().height(alignToStep(dimensions.second / 2).coerceAtMost(64f))
    }

    // The aspect ratio is always taken from the given dimensions, even when one of them is zero.
    val placeholderUrl = placeholderBuilder.aspectRatio(
        width = dimensions.first.toInt(),
        height = dimensions.second.toInt()
    ).blur(6).build()

    return ImageUrlPair(urlBuilder.build(), placeholderUrl)
}

private fun buildUrlPair(
    dimensions: Pair<Float, Float>,
    imgPath: String,
    isForFB: Boolean = false
): ImageUrlPair {
    if (imgPath.startsWith("/tr:")) { //imagekit
        return ImageUrlPair(imgPath, null)
    } else {
        return buildResizedPair(dimensions, imgPath, isForFB)
    }
}

fun getImageUrls(dimensions: Pair<Float, Float>, imgPath: String?): ImageUrlPair {
    // A null path yields an empty URL and no thumbnail.
    imgPath ?: return ImageUrlPair("", null)
    val urlPair = Uri.parse(imgPath)

    return when {
        urlPair.isAbsolute -> {
            ImageUrlPair(url = urlPair.toString(), null)
        }

        imgPath.startsWith("/image/facebook") -> {
            getFacebookImageUrls(dimensions, imgPath)
        }

        else -> {
            buildUrlPair(dimensions, imgPath).run {
                ImageUrlPair(
                    url = (config.imageKitBaseUrl + this.url),
                    thumbnail = this.thumbnail?.let { config.imageKitBaseUrl + it }
                )
            }
        }
    }
}

fun getFacebookImageUrls(dimensions: Pair<Float, Float>, imgPath: String): ImageUrlPair {
    return buildUrlPair(dimensions, imgPath, true).run {
        ImageUrlPair(
            url = (config.imageKitBaseUrl + url),
            thumbnail = config.imageKitBaseUrl + thumbnail
        )
    }
}
