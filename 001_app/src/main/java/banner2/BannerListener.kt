/*
 * Callback for reporting a change in a banner type's state.
 */
package banner2

import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.BannerType

fun interface BannerListener {
    fun onBannerStateChanged(type: BannerType, state: BannerState)
}
