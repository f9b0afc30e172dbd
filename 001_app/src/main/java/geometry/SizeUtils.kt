package geometry

/** Reads a size packed as Compose packs `Size`: the width's float bits high, the height's low. */
object SizeUtils {
    fun width(packedSize: Long): Float = Float.fromBits((packedSize ushr 32).toInt())

    fun height(packedSize: Long): Float = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())

    /** The smaller of the two sides, as `Size.minDimension`. */
    fun minDimension(packedSize: Long): Float = minOf(width(packedSize), height(packedSize))
}
