package checksum

import logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

object Checksum {

    /**
     * Resolved on first use and reused as the log tag for every call.
     */
    private val tag by lazy { Checksum::class.java.canonicalName }

    /**
     * Calculate hex representation of sha256 digested data in [data].
     * @throws IOException [InputStream]
     * @param data Source stream to digest
     * @return hex representation SHA-256 of [data]
     */
    fun computeSha256(data: InputStream): String {
        // A new digest per call means concurrent calls never share digest state.
        val messageDigest = MessageDigest.getInstance("SHA-256")
        return HexEncoder.toHex(StreamDigester.digest(messageDigest, data))
    }

    /**
     * Calculate file checksum and compare it to [checkSum]. Any error is logged and reported as a mismatch.
     * @see computeSha256.
     * @param file to compute checksum
     * @param checkSum expected checksum
     * @return true if calculated ckeksum equals [checkSum]
     */
    fun verifyChecksum(file: File, checkSum: String): Boolean {
        Logger.d(tag, "Verifying checksum of file: ${file.absolutePath} against checksum=$checkSum")
        // Any failure, including a missing file, is logged and returned as false rather than
        // thrown.
        return try {
            // `use` closes the file stream even when hashing throws.
            FileInputStream(file).use {
                val calculated = computeSha256(it)
                Logger.d(tag, "Calculated checksum: $calculated of file: ${file.absolutePath} with provided checksum: $checkSum")
                // Case-sensitive comparison, and HexEncoder emits lowercase, so an uppercase
                // expected value never matches.
                calculated == checkSum
            }
        } catch(t: Throwable) {
            Logger.e(tag, "checksum verification failed", t)
            false
        }
    }
}
