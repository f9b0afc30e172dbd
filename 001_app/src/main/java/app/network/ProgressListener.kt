package app.network

/**
 * This listener is used to listen to updates in download progress.
 */
interface ProgressListener {
    /**
     * Called when a piece of data has been downloaded
     *
     * @param bytesRead number of bytes downloaded
     * @param contentLength total number of bytes to download
     * @param done true if download is completed
     */
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
