package com.pribenia.app.epoxycomponent.media

/**
 * How images are requested (remote config `image_request_config`): through ImageKit, through
 * Cloudinary, or from the CDN's own host. The defaults apply to keys the config leaves out.
 */
data class ImageRequestConfig(
    val stepSize: Int = 50,
    val imageKitEnabled: Boolean = false,
    val imageKitFbEnabled: Boolean = false,
    val imageKitBaseUrl: String = "",
    val cloudinaryEnabled: Boolean = false,
    val cloudinaryFbEnabled: Boolean = false,
    val cdnScheme: String = "https",
    val cdnHost: String = "",
    val cdnPath: String = ""
)
