/*
 * Wraps the SignedUrls object under the field signed_urls.
 */
package app.lobby

data class UploadUrls(
    val signed_urls: SignedUrls
)
