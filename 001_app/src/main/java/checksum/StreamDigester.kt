/*
 * Feeds a stream into the given digest in 1024-byte reads until read returns -1, then finishes the
 * hash.
 */
package checksum

import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

object StreamDigester {
    @Throws(IOException::class)
    fun digest(digest: MessageDigest, data: InputStream): ByteArray {
        val bytes = ByteArray(1024)

        var count = data.read(bytes, 0, bytes.size)
        while (count > -1) {
            digest.update(bytes, 0, count)
            count = data.read(bytes, 0, bytes.size)
        }
        // digest() also resets the digest.
        return digest.digest()
    }
}
