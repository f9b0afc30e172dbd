/*
 * Groups the styles, image cache, player registry, optional video chat manager, batch and timer
 * callback passed to HUD builders.
 */
package social.hud

import app.images.ImageCache
import app.multiplay.PlayerRegistry
import com.badlogic.gdx.graphics.g2d.PolygonBatch
import videochat.VideoChatManager

open class SocialRenderParams(
    val style: BelveNiaComponents,
    val imageFetcher: ImageCache,
    val netM: PlayerRegistry,
    val ugcM: VideoChatManager?,
    val polygonBatch: PolygonBatch,
    val timerEndCb: (String) -> Unit
)
