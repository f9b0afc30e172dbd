/*
 * Pairs APK, poster and video URLs with one SHA-256 string each; only the poster and video URLs
 * may be null.
 */
package app.game

class MediaAssets(
    val apkUrl: String,
    val apkSha256: String,
    val posterUrl: String?,
    val posterSha256: String,
    val videoUrl: String?,
    val videoSha256: String
    )
