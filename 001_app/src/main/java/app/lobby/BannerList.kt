package app.lobby

import androidx.annotation.Keep
import app.game.Banner

/**
 * Unlike JalnoToList, the list type here is declared non-null.
 */
@Keep
class BannerList(
    val banners: List<Banner>,
)
