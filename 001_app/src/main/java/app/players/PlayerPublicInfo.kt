/*
 * Holds the public profile of a player, including stats, a colored label and an optional handle.
 */
package app.players

class PlayerPublicInfo(
    val pid: String,
    val displayName: String,
    val infoStats: List<StatItem>,
    val verified: Boolean,
    val bio: String,
    val locationString: String,
    val imgUrl: String,
    val pill: LabelTag,
    val state: String,
    val handle: String?,
) {
    /**
     * One stat on the profile, given as an id with a key and value as strings.
     */
    class StatItem(
        val id: String,
        val value: String,
        val key: String,
    )

    /**
     * Label shown on the profile, with its colors kept as strings.
     */
    class LabelTag(
        val text: String,
        val bgColor: String,
        val textColor: String,
    )
}
