package belvenia

import app.core.GameDiModule
import app.di.DiContainer
import app.scene.support.imageFetcher
import app.scene.support.playerDb
import app.scene.support.ugcM
import social.hud.SocialRenderParams

/**
 * The poker seats' render params: the table assets' seat style and batch, and the table's
 * container, which the additional component factories build their seat widgets from.
 */
class PlayerParams(val di: DiContainer) : SocialRenderParams(
    style = GameDiModule.getGameAssets2(di).personWidgetStyle,
    imageFetcher = di.imageFetcher,
    netM = di.playerDb,
    ugcM = di.ugcM,
    polygonBatch = GameDiModule.getGameAssets2(di).spriteBatch,
    timerEndCb = {}
)
