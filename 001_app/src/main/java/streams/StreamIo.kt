package streams

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

/** Okio's sources, under the names the app reads its assets with. */
object StreamIo {
    fun source(input: InputStream): Source = input.source()

    fun buffer(source: Source): BufferedSource = source.buffer()
}
