/*
 * Callbacks for an upload, reporting byte progress, the resulting URL and any failure.
 */
package app.util3

import network.NetworkError

interface UploadListener {
    fun onProgress(bytesUploaded: Long, totalBytes: Long)
    fun onUploadUrl(url: String)
    fun onError(error: NetworkError)

    @Deprecated("onProgress with percentage progress is deprecated. Use " +
            "onProgress(bytesUploaded: Long, totalLength: Long) instead.",
        level = DeprecationLevel.WARNING
    )
    /**
     * The empty default body means implementers need not override this deprecated percentage
     * callback.
     */
    fun onProgress(progress: Long) {}
}
