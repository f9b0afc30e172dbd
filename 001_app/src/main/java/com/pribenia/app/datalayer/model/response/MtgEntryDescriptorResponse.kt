/*
 * Parcelable overall enable flag plus string-keyed per-game flags; the map, its values and the
 * flags may be null.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MtgEntryDescriptorResponse(val isEnabled: Boolean?, val gamesInfo: Map<String, GameMtgInfo?>?) :
    Parcelable {
    @Parcelize
    class GameMtgInfo(val isEnabled: Boolean?) : Parcelable
}
