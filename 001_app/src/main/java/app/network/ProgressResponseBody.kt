/*
 * Wraps a response body so that each read through its source reports cumulative progress to a
 * ProgressListener. Length and content type pass straight through from the wrapped body.
 */
package app.network

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: ProgressListener
) : ResponseBody() {

    private var bodySource: BufferedSource? = null

    override fun source(): BufferedSource {
        // The wrapping source is created once and cached, so repeated source() calls share one
        // buffer and one running total.
        if (bodySource == null) {
            bodySource = wrapSource(responseBody.source()).buffer()
        }

        return bodySource!!
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    private fun wrapSource(source: Source): Source {
        return object : ForwardingSource(source) {
            private var totalRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream returns -1, which adds nothing and marks done. For example, reads
                // of 4096, 1000 and -1 report 4096, 5096, then 5096 with done set.
                totalRead += if (bytesRead != -1L) bytesRead else 0
                progressListener.onProgress(
                    totalRead,
                    responseBody.contentLength(),
                    bytesRead == -1L
                )
                return bytesRead
            }
        }
    }
}
