package channel.config

/**
 * cachedHash is a body property, so equals, hashCode and copy ignore it; copy recomputes it.
 */
data class CommandInnerEntity(
    val name: String,
    val description: String,
    val args: String,
    val set: String,
    val channelType: String
) {
    // Starts as the hash of the constructor fields; may be overwritten later.
    var cachedHash: Int = hashCode()
}
