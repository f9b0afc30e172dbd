/*
 * Turns bytes into lowercase hex, two characters per byte, high nibble first.
 */
package checksum

object HexEncoder {
    private val HEX_DIGITS = "0123456789abcdef".toCharArray()

    fun toHex(data: ByteArray): String {
        val result = CharArray(data.size * 2)
        var idx = 0
        data.forEach { byte ->
            val i = byte.toInt()
            // Masking drops sign-extended bits, so byte -1 gives "ff".
            result[idx++] = HEX_DIGITS[(i shr 4) and 0x0f]
            result[idx++] = HEX_DIGITS[(i) and 0x0f]
        }
        return String(result)
    }
}
