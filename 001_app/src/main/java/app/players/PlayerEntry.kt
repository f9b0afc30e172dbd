/*
 * Sealed base shared by the two player entry types, each passing its public pid as playerId.
 */
package app.players

sealed class PlayerEntry(
    val playerId: String?,
    val publicInfo: PlayerPublicInfo
) {
    // Handle in lower case with the first letter title-cased
    val handle: String
        get() =
            when (this) {
                is PlayerWithPrivateInfo -> {
                    // Private entries take the handle from contact info, so "mIKE" yields "Mike".
                    playerPrivateInfo.handle
                }

                is MutualPlayerEntry -> {
                    // A null public handle becomes empty, and formatting leaves it empty.
                    playerPublicInfo.handle ?: ""
                }
            }
                .lowercase().replaceFirstChar { it.titlecase() }
}
