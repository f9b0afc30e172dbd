/*
 * Declares a callback that receives progress reports as an Int percent.
 */
package app.callback

interface ProgressCallback {
    fun onProgress(percent: Int)
}
